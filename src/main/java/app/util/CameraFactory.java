/*
 * Static helpers that construct Android platform objects: a multi-resolution image reader from the
 * given stream infos, format, maximum image count and usage bits, and profiling trigger builders
 * for two fixed trigger values.
 */
package app.util;

import android.hardware.camera2.MultiResolutionImageReader;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.os.ProfilingTrigger;

import java.util.Set;

public abstract class CameraFactory {
    public static MultiResolutionImageReader createImageReader(Set<MultiResolutionStreamInfo> streamInfoSet, int format, int maxImages, long usageBits) {
        return new MultiResolutionImageReader(streamInfoSet, format, maxImages, usageBits);
    }

    public static ProfilingTrigger.Builder createTriggerBuilderFor7() {
        return new ProfilingTrigger.Builder(7);
    }

    public static ProfilingTrigger.Builder createTriggerBuilderFor8() {
        return new ProfilingTrigger.Builder(8);
    }
}
