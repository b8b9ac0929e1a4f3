// Stand-in for CameraX's CameraCallbackMap: passes the session on.
package androidx.camera.camera2.impl;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

public class CameraCallbackMap {
    public static void n(CameraCaptureCallback c, CameraCaptureSession s) {
        c.value = s;
    }
}
