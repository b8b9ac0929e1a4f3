// Stand-in for CameraX's PruningCamera2DeviceManager: passes errors and cameras on.
package androidx.camera.camera2.pipe.compat;

import kotlinx.coroutines.CompletableDeferred;

public class PruningCamera2DeviceManager {
    public Object value;

    public static Object a(CameraRequest r, Throwable e) {
        return r.value = e;
    }

    public static Object c(CompletableDeferred r, Throwable e) {
        return r.completeExceptionally(e);
    }

    public static Object d(PruningCamera2DeviceManager m, ActiveCamera c) {
        return m.value = c;
    }
}
