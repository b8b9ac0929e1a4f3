/*
 * Ties a Flutter surface producer to a CameraX surface request: when Flutter cleans up the surface
 * the request is invalidated, and availability needs no action.
 */
package app.scanner;

import androidx.camera.core.SurfaceRequest;

import io.flutter.view.TextureRegistry;

public final class SurfaceCleanupCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final SurfaceRequest surfaceRequest;

    public SurfaceCleanupCallback(SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }

    @Override
    public void onSurfaceAvailable() {
    }

    @Override
    public void onSurfaceCleanup() {
        surfaceRequest.invalidate();
    }
}
