/*
 * Turns Flutter's DeviceOrientation into the string the Dart side uses for it.
 */
package app.orientation;

import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation;

public final class OrientationMapper {
    // The name of the Dart DeviceOrientation value; null stays null.
    public static String serialize(DeviceOrientation orientation) {
        // The switch covers all four constants, so every non-null value gets a name.
        return orientation == null ? null : switch (orientation) {
            case PORTRAIT_UP -> "portraitUp";
            case PORTRAIT_DOWN -> "portraitDown";
            case LANDSCAPE_LEFT -> "landscapeLeft";
            case LANDSCAPE_RIGHT -> "landscapeRight";
        };
    }
}
