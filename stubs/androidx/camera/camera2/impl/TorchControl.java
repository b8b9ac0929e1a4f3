// Stand-in for CameraX's TorchControl: keeps the error.
package androidx.camera.camera2.impl;

public class TorchControl {
    public Object value;

    public static Object a(TorchControl c, Throwable e) {
        return c.value = e;
    }
}
