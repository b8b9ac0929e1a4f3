// Stand-in for CameraX's DeferrableSurfaces: releases the surface group.
package androidx.camera.core.impl;

import app.surfaces.SurfaceGroup;

public class DeferrableSurfaces {
    public static void b(SurfaceGroup group) {
        group.release();
    }
}
