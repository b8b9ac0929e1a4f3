/*
 * Drives the scanner's Dart-facing classes on Robolectric's main looper. It attaches a printing
 * sink to the scanner event channel, sends a barcode event, then posts a SwitchRunnable and idles
 * the looper. It then feeds a granted camera-permission result through PermissionResultListener
 * and prints whether the session is still pending.
 */
package app;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.SwitchRunnable;
import app.scanner.PermissionReplier;
import app.scanner.PermissionResultListener;
import app.scanner.ScanRequest;
import app.scanner.ScanSession;
import app.scanner.ScannerEventChannel;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The host's part: run with `mvn -B test -Dtest=Example`. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // The engine attaches a sink when Dart listens on the scanner's event channel.
        ScannerEventChannel events = new ScannerEventChannel(new BinaryMessenger() {});
        // Both sink callbacks print, so the output shows each event or error in the order it was
        // delivered.
        events.channel.handler.onListen(null, new EventChannel.EventSink() {
            public void success(Object event) { System.out.println("event: " + event); }
            public void error(String code, String message, Object details) { System.out.println("error: " + code + " " + message); }
        });
        // The sample event is a map named barcode whose data list holds one barcode with rawValue
        // 12345.
        events.sendEvent(Map.of("name", "barcode", "data", List.of(Map.of("rawValue", "12345"))));
        // Posting only queues the runnable; nothing runs until the looper is idled.
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(2, events, "Decoding failed"));
        // idle runs everything queued on the main looper, including any sink call the posted
        // runnable itself posts.
        shadowOf(Looper.getMainLooper()).idle();

        // Dart asked for the camera permission; the host hands the user's answer to the listener.
        ScanSession session = new ScanSession();
        // The listener finishes a ScanRequest that replies through PermissionReplier to a
        // MethodChannel.Result that prints.
        PermissionResultListener listener = new PermissionResultListener(new ScanRequest(session, new PermissionReplier(new MethodChannel.Result() {
            public void success(Object result) { System.out.println("permission: " + result); }
            public void error(String code, String message, Object details) { System.out.println("permission error: " + code); }
            public void notImplemented() { }
        })));
        // The session is marked as waiting on this listener before the result arrives.
        session.session = listener;
        session.pending = true;
        // REQUEST_CODE with PERMISSION_GRANTED takes the granted path, so finish receives null.
        listener.onRequestPermissionsResult(PermissionResultListener.REQUEST_CODE,
                new String[] {"android.permission.CAMERA"}, new int[] {PackageManager.PERMISSION_GRANTED});
        // Prints the pending flag as it stands after the granted result has been handled.
        System.out.println("request pending: " + session.pending);
    }
}
