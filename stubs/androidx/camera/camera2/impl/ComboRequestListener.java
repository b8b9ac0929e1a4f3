// Stand-in for CameraX's ComboRequestListener: forwards the request.
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.Request;

public class ComboRequestListener {
    public static void d(Request.Listener l, Request r) {
        l.onAborted(r);
    }
}
