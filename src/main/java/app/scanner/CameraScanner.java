/*
 * Holds the CameraX ImageAnalysis use case that scanning frames go through.
 */
package app.scanner;

import androidx.camera.core.ImageAnalysis;

public final class CameraScanner {
    // Null until analysis is set up.
    public ImageAnalysis imageAnalysis;
}
