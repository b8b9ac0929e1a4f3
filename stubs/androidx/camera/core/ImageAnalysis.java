// Stand-in for CameraX's ImageAnalysis: keeps the target rotation it is given.
package androidx.camera.core;

public class ImageAnalysis {
    public int targetRotation;

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }
}
