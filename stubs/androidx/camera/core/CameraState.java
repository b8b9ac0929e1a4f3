// Stand-in for CameraX's CameraState: a camera state.
package androidx.camera.core;

public class CameraState {
}
