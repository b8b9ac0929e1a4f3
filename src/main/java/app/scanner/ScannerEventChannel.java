/*
 * Registers itself as the stream handler of a Flutter event channel and keeps the current sink:
 * onListen stores it and onCancel sets it back to null. sendEvent does not write to the sink
 * itself; it posts a runnable carrying the event map to the main thread.
 */
package app.scanner;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.SwitchRunnable;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.Map;

public final class ScannerEventChannel implements EventChannel.StreamHandler {
    public EventChannel.EventSink sink;
    public final EventChannel channel;

    public ScannerEventChannel(BinaryMessenger binaryMessenger) {
        this.channel = new EventChannel(binaryMessenger, "dev.steenbakker.mobile_scanner/scanner/event");
        channel.setStreamHandler(this);
    }

    public final void sendEvent(Map<String, Object> event) {
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(1, this, event));
    }

    @Override
    public void onCancel(Object obj) {
        this.sink = null;
    }

    @Override
    public void onListen(Object obj, EventChannel.EventSink eventSink) {
        this.sink = eventSink;
    }
}
