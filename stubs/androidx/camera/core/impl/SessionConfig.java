// Stand-in for CameraX's impl SessionConfig: outputs with a priority.
package androidx.camera.core.impl;

public class SessionConfig {
    public static class OutputConfig {
        public int priority;
    }
}
