// Stand-in for CameraX's MeteringRepeating: releases surface and texture.
package androidx.camera.camera2.impl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class MeteringRepeating {
    public static void b(Surface s, SurfaceTexture t) {
        s.release();
        t.release();
    }
}
