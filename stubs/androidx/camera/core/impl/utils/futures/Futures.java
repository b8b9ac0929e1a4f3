// Stand-in for CameraX's Futures: cancels the future.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.k_2;

public class Futures {
    public static void g(k_2<?> f) {
        f.cancel(true);
    }
}
