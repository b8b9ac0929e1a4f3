// Stand-in for CameraX's CameraRequest: keeps the error.
package androidx.camera.camera2.pipe.compat;

public class CameraRequest {
    public Object value;
}
