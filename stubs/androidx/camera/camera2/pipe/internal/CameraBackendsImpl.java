// Stand-in for CameraX's CameraBackendsImpl: counts calls.
package androidx.camera.camera2.pipe.internal;

public class CameraBackendsImpl {
    public int calls;

    public static void a(CameraBackendsImpl t) {
        t.calls++;
    }
}
