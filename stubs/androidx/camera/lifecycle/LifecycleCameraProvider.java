// Stand-in for CameraX's LifecycleCameraProvider: gives the provider.
package androidx.camera.lifecycle;

public class LifecycleCameraProvider {
    public static final class Companion {
        public static Object a(LifecycleCameraProviderImpl p, Void ready) {
            return p;
        }
    }
}
