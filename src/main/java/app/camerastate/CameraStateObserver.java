/*
 * The state field starts null until the first CameraState is stored.
 */
package app.camerastate;

import androidx.camera.core.CameraState;

/**
 * Keeps the latest camera state that CameraX reports.
 */
public final class CameraStateObserver {
    public CameraState state;
}
