// Stand-in for CameraX's ResolvedFeatureGroup: keeps the session config.
package androidx.camera.core.featuregroup.impl;

public class ResolvedFeatureGroup {
    public Object value;
}
