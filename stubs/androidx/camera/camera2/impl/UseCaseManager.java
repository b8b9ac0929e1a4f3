// Stand-in for CameraX's UseCaseManager: passes a graph config on.
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.CameraGraph;

public class UseCaseManager {
    public Object value;

    public static Object a(CameraGraph g, CameraGraph.Config c) {
        return g.value = c;
    }

    public static Object c(UseCaseManager m, CameraGraph.Config c) {
        return m.value = c;
    }
}
