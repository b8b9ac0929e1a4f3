// Stand-in for CameraX's SilentAudioStream: notifies the callback.
package androidx.camera.video.internal.audio;

public class SilentAudioStream {
    public static void a(AudioStream.AudioStreamCallback c) {
        c.calls++;
    }
}
