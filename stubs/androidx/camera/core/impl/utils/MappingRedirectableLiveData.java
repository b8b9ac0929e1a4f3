// Stand-in for CameraX's MappingRedirectableLiveData: keeps the value.
package androidx.camera.core.impl.utils;

public class MappingRedirectableLiveData {
    public Object value;

    public static Object d(MappingRedirectableLiveData d, Object o) {
        return d.value = o;
    }
}
