// Stand-in for CameraX's CameraGraph: keeps the config.
package androidx.camera.camera2.pipe;

public class CameraGraph {
    public Object value;

    public static class Config {
    }
}
