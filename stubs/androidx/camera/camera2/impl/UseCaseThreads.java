// Stand-in for CameraX's UseCaseThreads: runs the task on its executor.
package androidx.camera.camera2.impl;

import java.util.concurrent.Executor;

public class UseCaseThreads {
    public Executor executor;

    public static void a(UseCaseThreads t, Runnable r) {
        t.executor.execute(r);
    }
}
