// Stand-in for CameraX's AudioSource: keeps inputs, reports errors.
package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.k_2;

public class AudioSource {
    public Object value;

    public static Object a(AudioSource s, CallbackToFutureAdapter.Completer c) {
        return s.value = c;
    }

    public static void c(AudioSourceCallback c, Throwable e) {
        c.onError(e);
    }

    public static void d(AudioSource s, BufferProvider<?> b) {
        s.value = b;
    }

    public static void f(AudioSource s, k_2<?> f) {
        s.value = f;
    }

    public static void i(AudioSource s, AudioSourceCallback c) {
        s.value = c;
    }

    public interface AudioSourceCallback {
        void onError(Throwable e);
    }
}
