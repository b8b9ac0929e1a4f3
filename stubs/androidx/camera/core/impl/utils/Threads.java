// Stand-in for CameraX's Threads: runs, then counts down.
package androidx.camera.core.impl.utils;

import java.util.concurrent.CountDownLatch;

public class Threads {
    public static void a(Runnable r, CountDownLatch l) {
        r.run();
        l.countDown();
    }
}
