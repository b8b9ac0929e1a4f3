// Stand-in for CameraX's DefaultSurfaceProcessor: keeps its range.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;

public class DefaultSurfaceProcessor {
    public final DynamicRange range;

    public DefaultSurfaceProcessor(DynamicRange range) {
        this.range = range;
    }
}
