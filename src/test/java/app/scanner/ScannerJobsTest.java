/*
 * Tests the scanner's platform-channel jobs: permission results, the barcode event channel,
 * display-rotation updates, start replies and error mapping. It also covers one-shot analysis
 * replies, throttle reset, preview surface cleanup and unknown methods. Rec implements both a
 * MethodChannel result and an event sink, logging successes and error codes into one list. Each
 * test can then assert exactly what reaches the Dart side and in which order. Most jobs are posted
 * to the main looper and run by idling it, because their replies are delivered there.
 */
package app.scanner;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.*;
import android.view.Surface;
import androidx.camera.core.*;
import app.callbacks.*;
import app.orientation.OrientationMapper;
import app.scannerstate.CameraStateData;
import io.flutter.plugin.common.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScannerJobsTest {
    /**
     * Prefix of every error code the plugin sends.
     */
    static final String M = "MOBILE_SCANNER_";
    final Rec r = new Rec();

    // What the Dart side got: values and error codes; the last error message.
    static class Rec implements MethodChannel.Result, EventChannel.EventSink {
        final List<Object> got = new ArrayList<>();
        /**
         * Only the latest error message survives; earlier ones are overwritten.
         */
        String msg;
        public void success(Object o) { got.add(o); }
        public void error(String c, String m, Object d) { got.add(c); msg = m; }
        public void notImplemented() { got.add("notImplemented"); }
    }

    /**
     * Posts and then drains the main looper, so on return the runnable and anything it posted have
     * run.
     */
    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); idle(); }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void j1PermissionResult() {
        var s = new ScanSession();
        var l = new PermissionResultListener(new ScanRequest(s, new PermissionReplier(r)));
        s.session = l;
        s.pending = true;
        String[] cam = {"c"};
        int code = PermissionResultListener.REQUEST_CODE;
        // Another request code is not claimed: false is returned and nothing is replied.
        assertFalse(l.onRequestPermissionsResult(code + 1, cam, new int[] {PERMISSION_GRANTED}));
        // The matching code is handled: true is replied, pending is cleared and the session
        // reference dropped.
        assertTrue(l.onRequestPermissionsResult(code, cam, new int[] {PERMISSION_GRANTED}));
        assertFalse(s.pending);
        assertNull(s.session);
        // Denied and an empty grants array both reply false.
        l.onRequestPermissionsResult(code, cam, new int[] {PERMISSION_DENIED});
        l.onRequestPermissionsResult(code, cam, new int[0]);
        // The pending status is sent as its own code; any other status string becomes
        // GENERIC_ERROR.
        l.request.replier.replyPermissionStatus(M + "CAMERA_PERMISSION_REQUEST_PENDING");
        l.request.replier.replyPermissionStatus("other");
        assertEquals(List.of(true, false, false, M + "CAMERA_PERMISSION_REQUEST_PENDING", M + "GENERIC_ERROR"), r.got);
    }

    @Test
    public void j2Events() {
        var ch = new ScannerEventChannel(new BinaryMessenger() {});
        // Sent before any listener exists, so it never reaches r.
        ch.sendEvent(Map.of("n", 0));
        idle();
        ch.channel.handler.onListen(null, r);
        // Events are posted, so r stays empty until the looper is idled.
        ch.sendEvent(Map.of("n", 1));
        assertTrue(r.got.isEmpty());
        idle();
        // Kind 2 sends an error with code BARCODE_ERROR and message "bad".
        post(new SwitchRunnable(2, ch, "bad"));
        ch.channel.handler.onCancel(null);
        // After cancel there is no sink, so the n=2 event is not delivered.
        ch.sendEvent(Map.of("n", 2));
        idle();
        assertEquals(List.of(Map.of("n", 1), M + "BARCODE_ERROR"), r.got);
        assertEquals("bad", r.msg);
    }

    @Test
    public void j3DisplayChange() {
        // Landscape configuration at rotation 0 is what makes the device orientation read
        // landscapeLeft at the end.
        RuntimeEnvironment.setQualifiers("+land");
        var h = new OrientationStreamHandler(RuntimeEnvironment.getApplication());
        var cs = new CameraScanner();
        // Rotation changes reach CameraScanner through DispatchFunction kind 0.
        h.rotationCallback = new DispatchFunction(cs, 0);
        h.onListen(null, r);
        var d = shadowOf(h.getDisplay());
        d.setRotation(Surface.ROTATION_270); // null analysis
        // This change arrives while imageAnalysis is null; only the orientation event is sent.
        idle();
        cs.imageAnalysis = new ImageAnalysis();
        // A display change that keeps the orientation sends no new event but still sets the
        // analysis target rotation to the display's ROTATION_270, which is 3.
        d.setDensityDpi(200); // unchanged orientation
        idle();
        assertEquals(3, cs.imageAnalysis.targetRotation);
        assertEquals(List.of("landscapeRight"), r.got);
        h.onCancel(null);
        // After cancel, rotation changes no longer reach the analysis, so target rotation stays 3.
        d.setRotation(Surface.ROTATION_0);
        idle();
        assertEquals(3, cs.imageAnalysis.targetRotation);
        // Landscape at rotation 0: naturally landscape.
        assertEquals("landscapeLeft", OrientationMapper.serialize(h.getDeviceOrientation()));
        // A null orientation serializes to null.
        assertNull(OrientationMapper.serialize(null));
    }

    @Test
    public void j4StartReply() {
        // Kind 4 replies with the start state as a map; textureId widens to long and the size
        // values to double.
        post(new SwitchRunnable(4, r, new CameraStateData(7, 640, 480, "portraitUp", true, 90, 1, 2, 0)));
        assertEquals(Map.of("textureId", 7L, "size", Map.of("width", 640.0, "height", 480.0),
                "naturalDeviceOrientation", "portraitUp", "handlesCropAndRotation", true, "sensorOrientation", 90,
                "currentTorchState", 1, "numberOfCameras", 2, "cameraDirection", 0), r.got.remove(0));
        // Kind 6 maps each exception type to an error code; analyzer failures give NO_CAMERA_ERROR
        // and a null exception GENERIC_ERROR.
        for (Exception e : new Exception[] {new AlreadyStartedException(), new CameraException(), new AnalyzerException(), null})
            post(new SwitchRunnable(6, e, r));
        assertEquals(List.of(M + "ALREADY_STARTED_ERROR", M + "CAMERA_ERROR", M + "NO_CAMERA_ERROR", M + "GENERIC_ERROR"), r.got);
    }

    @Test
    public void j5AnalysisReplyOnce() {
        var b = new BarcodeHandler();
        b.pendingResult = r;
        // Only the first reply uses the pending result; the second list is dropped.
        post(new SwitchRunnable(5, b, List.of("a")));
        post(new SwitchRunnable(5, b, List.of("b")));
        // With no pending result, error "c" is dropped too.
        post(new SwitchRunnable(7, b, "c"));
        b.pendingResult = r;
        // A fresh pending result takes error "d" and is then used up, so list "e" is dropped.
        post(new SwitchRunnable(7, b, "d"));
        post(new SwitchRunnable(5, b, List.of("e")));
        assertEquals(List.of(Map.of("name", "barcode", "data", List.of("a")), M + "BARCODE_ERROR"), r.got);
        assertEquals("d", r.msg);
    }

    @Test
    public void j6ThrottleReset() {
        Scanner s = new Scanner();
        s.busy = true;
        // Kind 1 clears the busy flag.
        post(new TaskRunnable(s, 1));
        assertFalse(s.busy);
    }

    @Test
    public void j7PreviewSurface() {
        var req = new SurfaceRequest();
        // Cleanup invalidates the surface request.
        post(() -> new SurfaceCleanupCallback(req).onSurfaceCleanup());
        assertTrue(req.invalidated);
        var surface = new Surface(new SurfaceTexture(0));
        // On a result with code 0 the consumer releases the surface.
        post(() -> new SurfaceResultConsumer(surface, 0).accept((SurfaceRequest.Result) () -> 0));
        assertFalse(surface.isValid());
    }

    @Test
    public void j8UnknownMethod() {
        // Kind 99 has no handler and answers notImplemented.
        post(new TaskRunnable(r, 99));
        assertEquals(List.of("notImplemented"), r.got);
    }
}
