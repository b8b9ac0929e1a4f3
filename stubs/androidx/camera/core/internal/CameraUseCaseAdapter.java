// Stand-in for CameraX's CameraUseCaseAdapter: invalidates the request.
package androidx.camera.core.internal;

import androidx.camera.core.SurfaceRequest;

public class CameraUseCaseAdapter {
    public static void a(SurfaceRequest r) {
        r.invalidate();
    }
}
