/*
 * Display listener that reacts only to display changes; additions and removals do nothing. On each
 * change it forwards the display's current rotation to the owner's rotation callback, if one is
 * set. It then compares the owner's device orientation with the last one recorded. If they differ,
 * it stores the new one and posts a runnable to the main thread to report it.
 */
package app.scanner;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.SwitchRunnable;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public final class OrientationListener implements DisplayManager.DisplayListener {
    public final OrientationStreamHandler owner;

    public OrientationListener(OrientationStreamHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        DispatchFunction dispatch = owner.rotationCallback;
        if (dispatch != null) {
            dispatch.invoke(owner.getDisplay().getRotation());
        }

        // Only report the orientation when it actually changed.
        PlatformChannel.DeviceOrientation current = owner.getDeviceOrientation();
        if (current != owner.lastOrientation) {
            owner.lastOrientation = current;
            // Posting through a main-looper Handler makes the report run on the main thread
            // whatever thread delivered the display event.
            new Handler(Looper.getMainLooper()).post(new SwitchRunnable(3, owner, current));
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
