// Stand-in for CameraX's AudioStream: its callback counts calls.
package androidx.camera.video.internal.audio;

public interface AudioStream {
    class AudioStreamCallback {
        public int calls;
    }
}
