// Stand-in for CameraX's SurfaceOutput: a surface output.
package androidx.camera.core;

public class SurfaceOutput {
}
