// Stand-in for CameraX's AudioRestrictionControllerImpl: counts calls.
package androidx.camera.camera2.pipe.compat;

public class AudioRestrictionControllerImpl {
    public int calls;

    public static void a(AudioRestrictionControllerImpl t) {
        t.calls++;
    }
}
