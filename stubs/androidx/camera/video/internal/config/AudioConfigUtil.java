// Stand-in for CameraX's AudioConfigUtil: orders rates by distance to the target.
package androidx.camera.video.internal.config;

public class AudioConfigUtil {
    public static int a(a_2 t, Object a, Object b) {
        return Integer.compare(Math.abs((Integer) a - t.a), Math.abs((Integer) b - t.a));
    }
}
