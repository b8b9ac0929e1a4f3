// Stand-in for CameraX's SurfaceRequest: invalidate marks it; Result carries the outcome code.
package androidx.camera.core;

public class SurfaceRequest {
    public boolean invalidated;

    public void invalidate() {
        invalidated = true;
    }

    public interface Result {
        int getResultCode();
    }
}
