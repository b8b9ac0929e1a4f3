// Stand-in for CameraX's SessionConfig: a session config.
package androidx.camera.core;

public class SessionConfig {
}
