// Stand-in for CameraX's DualSurfaceProcessor: keeps its input till release.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

public class DualSurfaceProcessor {
    public Object value;

    public static void d(DualSurfaceProcessor p) {
        p.value = null;
    }

    public static void f(DualSurfaceProcessor p, SurfaceOutput output) {
        p.value = output;
    }

    public static void g(DualSurfaceProcessor p, SurfaceRequest request) {
        p.value = request;
    }
}
