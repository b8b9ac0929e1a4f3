// Stand-in for CameraX's LifecycleCameraProviderImpl: counts calls, maps values.
package androidx.camera.lifecycle;

import androidx.camera.camera2.adapter.f_2;
import androidx.camera.core.CameraX;

public class LifecycleCameraProviderImpl {
    public int calls;

    public static void b(LifecycleCameraProviderImpl p) {
        p.calls++;
    }

    public static Object c(CameraX cameraX, Void ready) {
        return cameraX;
    }

    public static Object e(f_2 t, Object v) {
        return t.value = v;
    }
}
