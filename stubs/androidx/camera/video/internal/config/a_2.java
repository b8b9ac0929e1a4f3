// Stand-in for CameraX's audio config target: the target sample rate.
package androidx.camera.video.internal.config;

public class a_2 {
    public int a;
}
