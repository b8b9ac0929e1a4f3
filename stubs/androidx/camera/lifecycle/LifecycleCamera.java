// Stand-in for CameraX's LifecycleCamera: passes the config on.
package androidx.camera.lifecycle;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;

public class LifecycleCamera {
    public static void b(ResolvedFeatureGroup g, SessionConfig c) {
        g.value = c;
    }
}
