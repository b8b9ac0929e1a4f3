// Stand-in for CameraX's CameraCaptureCallback: keeps the session.
package androidx.camera.core.impl;

public class CameraCaptureCallback {
    public Object value;
}
