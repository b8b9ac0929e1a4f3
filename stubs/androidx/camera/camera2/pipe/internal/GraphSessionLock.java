// Stand-in for CameraX's GraphSessionLock: passes the error on.
package androidx.camera.camera2.pipe.internal;

import jobs.Waiter;

public class GraphSessionLock {
    public static Object a(Waiter w, Throwable e) {
        return w.value = e;
    }
}
