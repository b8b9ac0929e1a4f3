// Stand-in for CameraX's ThreadConfigModule: quits, clears or shuts down.
package androidx.camera.camera2.pipe.config;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.u_2;

public class ThreadConfigModule {
    public static void c(HandlerThread t) {
        t.quitSafely();
    }

    public static void d(ArrayList<?> l) {
        l.clear();
    }

    public static void e(u_2 t, u_2 v) {
        t.value = v;
    }

    public static void h(ExecutorService e) {
        e.shutdown();
    }
}
