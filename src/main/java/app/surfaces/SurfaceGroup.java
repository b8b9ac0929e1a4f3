/*
 * Collects surfaces and releases all of them in insertion order.
 */
package app.surfaces;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Surfaces that are released together.
 */
public final class SurfaceGroup {
    public final List<Surface> surfaces = new ArrayList<>();

    /**
     * The list is kept after release, so a second call releases the same surfaces again.
     */
    public void release() {
        for (Surface surface : surfaces) {
            surface.release();
        }
    }
}
