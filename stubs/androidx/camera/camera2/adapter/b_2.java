// Stand-in for CameraX's camera2 adapter b_2: keeps a mapped value.
package androidx.camera.camera2.adapter;

public class b_2 {
    public Object value;
}
