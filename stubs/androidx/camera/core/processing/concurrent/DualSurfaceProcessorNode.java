// Stand-in for CameraX's DualSurfaceProcessorNode: counts calls.
package androidx.camera.core.processing.concurrent;

public class DualSurfaceProcessorNode {
    public int calls;

    public static void a(DualSurfaceProcessorNode n) {
        n.calls++;
    }
}
