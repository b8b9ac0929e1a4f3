// Stand-in for CameraX's ProcessingQueue: keeps the item.
package androidx.camera.camera2.pipe.core;

public class ProcessingQueue {
    public Object value;

    public static Object a(ProcessingQueue q, Object o) {
        return q.value = o;
    }
}
