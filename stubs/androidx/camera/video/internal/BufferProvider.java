// Stand-in for CameraX's BufferProvider: a buffer provider.
package androidx.camera.video.internal;

public class BufferProvider<T> {
}
