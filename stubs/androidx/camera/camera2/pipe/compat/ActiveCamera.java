// Stand-in for CameraX's ActiveCamera: an open camera.
package androidx.camera.camera2.pipe.compat;

public class ActiveCamera {
}
