// Stand-in for CameraX's CameraX: the camera runtime.
package androidx.camera.core;

public class CameraX {
}
