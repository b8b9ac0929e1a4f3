// Stand-in for CameraX's Camera2DeviceCache: counts calls.
package androidx.camera.camera2.pipe.compat;

public class Camera2DeviceCache {
    public int calls;

    public static void a(Camera2DeviceCache t) {
        t.calls++;
    }
}
