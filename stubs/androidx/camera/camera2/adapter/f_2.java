// Stand-in for CameraX's camera2 adapter f_2: keeps a mapped value.
package androidx.camera.camera2.adapter;

public class f_2 {
    public Object value;
}
