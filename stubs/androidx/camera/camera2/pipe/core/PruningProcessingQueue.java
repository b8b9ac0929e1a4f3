// Stand-in for CameraX's PruningProcessingQueue: keeps the item.
package androidx.camera.camera2.pipe.core;

public class PruningProcessingQueue {
    public Object value;

    public static Object a(PruningProcessingQueue q, Object o) {
        return q.value = o;
    }
}
