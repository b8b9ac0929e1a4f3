// Stand-in for CameraX's CoroutineAdapters: fails the future.
package androidx.camera.camera2.adapter;

import androidx.concurrent.futures.k_2;

public class CoroutineAdaptersKt {
    public static Object g(k_2<?> f, Throwable e) {
        return f.completeExceptionally(e);
    }
}
