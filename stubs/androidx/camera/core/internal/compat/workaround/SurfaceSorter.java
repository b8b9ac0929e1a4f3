// Stand-in for CameraX's SurfaceSorter: orders outputs by priority.
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

public class SurfaceSorter {
    public static int a(SurfaceSorter s, SessionConfig.OutputConfig a, SessionConfig.OutputConfig b) {
        return Integer.compare(a.priority, b.priority);
    }
}
