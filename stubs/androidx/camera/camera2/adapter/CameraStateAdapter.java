// Stand-in for CameraX's CameraStateAdapter: passes the state on.
package androidx.camera.camera2.adapter;

import androidx.camera.core.CameraState;

import app.camerastate.CameraStateObserver;

public class CameraStateAdapter {
    public static void a(CameraStateObserver o, CameraState s) {
        o.state = s;
    }
}
