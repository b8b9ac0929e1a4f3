/*
 * Streams display orientation to Dart. onListen keeps the event sink and registers a display
 * listener whose callbacks run on the main thread; onCancel removes the listener and drops the
 * sink. getDeviceOrientation turns the default display's rotation into a DeviceOrientation, taking
 * into account whether the device's natural orientation is landscape. rotationCallback and
 * lastOrientation are public fields for other code to set and read.
 */
package app.scanner;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation;
import io.flutter.plugin.common.EventChannel;

import static io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation.*;

public final class OrientationStreamHandler implements EventChannel.StreamHandler {
    public final Context context;
    public EventChannel.EventSink sink;
    public DispatchFunction rotationCallback;
    public DeviceOrientation lastOrientation;
    private OrientationListener listener;

    public OrientationStreamHandler(Context context) {
        this.context = context;
    }

    private DisplayManager displayManager() {
        return (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public Display getDisplay() {
        return displayManager().getDisplay(Display.DEFAULT_DISPLAY);
    }

    public DeviceOrientation getDeviceOrientation() {
        // getRotation gives the number of quarter turns, from 0 to 3.
        int rotation = getDisplay().getRotation();
        boolean land = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // A naturally landscape device (landscape at rotation 0 or 180) starts one step on.
        rotation += (rotation % 2 == 0) == land ? 1 : 0;
        // For example, a phone at rotation 1 is landscape, so it stays 1 and maps to
        // LANDSCAPE_LEFT; a landscape-natural tablet at rotation 1 is portrait, so it becomes 2
        // and maps to PORTRAIT_DOWN. The modulo wraps 3 + 1 back to PORTRAIT_UP.
        return new DeviceOrientation[] {PORTRAIT_UP, LANDSCAPE_LEFT, PORTRAIT_DOWN, LANDSCAPE_RIGHT}[rotation % 4];
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        sink = events;
        listener = new OrientationListener(this);
        // The Handler makes display callbacks arrive on the main thread, where the event sink must
        // be used.
        displayManager().registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onCancel(Object arguments) {
        displayManager().unregisterDisplayListener(listener);
        listener = null;
        // Clearing the sink after unregistering keeps events from reaching a cancelled stream.
        sink = null;
    }
}
