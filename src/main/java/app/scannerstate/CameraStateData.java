/*
 * An immutable record of a started camera: its texture, preview size, natural orientation, sensor
 * orientation, torch state, camera count and direction. Every field is final, so any change needs
 * a new instance built through the constructor.
 */
package app.scannerstate;

/**
 * What a started camera reports to the Dart side (SwitchRunnable 4).
 */
public final class CameraStateData {
    public final long textureId;
    public final double width;
    public final double height;
    public final String naturalDeviceOrientation;
    public final boolean handlesCropAndRotation;
    public final int sensorOrientation;
    public final int currentTorchState;
    public final int numberOfCameras;
    public final int cameraDirection;

    /**
     * Arguments are stored exactly as given; no value is checked or converted.
     */
    public CameraStateData(long textureId, double width, double height, String naturalDeviceOrientation,
            boolean handlesCropAndRotation, int sensorOrientation, int currentTorchState, int numberOfCameras,
            int cameraDirection) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.naturalDeviceOrientation = naturalDeviceOrientation;
        this.handlesCropAndRotation = handlesCropAndRotation;
        this.sensorOrientation = sensorOrientation;
        this.currentTorchState = currentTorchState;
        this.numberOfCameras = numberOfCameras;
        this.cameraDirection = cameraDirection;
    }
}
