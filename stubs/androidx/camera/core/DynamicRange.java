// Stand-in for CameraX's DynamicRange: a dynamic range.
package androidx.camera.core;

public class DynamicRange {
}
