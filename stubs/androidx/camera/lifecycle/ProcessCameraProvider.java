// Stand-in for CameraX's ProcessCameraProvider: passes the value on.
package androidx.camera.lifecycle;

import androidx.camera.camera2.adapter.b_2;

public class ProcessCameraProvider {
    public static final class Companion {
        public static Object a(b_2 t, Object v) {
            return t.value = v;
        }
    }
}
