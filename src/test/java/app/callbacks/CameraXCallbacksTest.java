/*
 * Checks that DispatchFunction, SwitchRunnable and TaskRunnable, given CameraX-related targets,
 * forward their argument or trigger the expected effect for each kind number. It also checks the
 * function and comparator objects b_2 and the two a_2 classes. The static run helper takes flat
 * (kind, target, value) triples and builds the callback type chosen by mode m. It fires the
 * callback and, when a field name is given, reads that public field reflectively and compares it
 * with the value. Tests whose effects are not a single field pass null and assert on lists,
 * latches or object states afterwards.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.graphics.*;
import android.os.*;
import android.view.*;
import androidx.camera.camera2.impl.*;
import androidx.camera.camera2.pipe.*;
import androidx.camera.camera2.pipe.compat.*;
import androidx.camera.camera2.pipe.core.*;
import androidx.camera.camera2.pipe.internal.*;
import androidx.camera.core.*;
import androidx.camera.core.featuregroup.impl.*;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig.OutputConfig;
import androidx.camera.core.impl.utils.*;
import androidx.camera.core.internal.b_2;
import androidx.camera.core.internal.compat.workaround.*;
import androidx.camera.core.processing.concurrent.*;
import androidx.camera.lifecycle.*;
import androidx.camera.lifecycle.a_2;
import androidx.camera.video.internal.*;
import androidx.camera.video.internal.audio.*;
import androidx.concurrent.futures.*;
import app.scanner.*;
import java.util.*;
import java.util.concurrent.*;
import jobs.*;
import kotlin.jvm.internal.u_2;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CameraXCallbacksTest {
    /**
     * One shared exception instance, so targets can be checked by equality against whatever they
     * stored or completed with.
     */
    Exception e = new Exception();

    // (kind, target, value) triples; target.f must then equal value.
    static void run(int m, String f, Object... c) throws Exception {
        // c must hold a multiple of three entries; a partial triple at the end throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < c.length; i += 3) {
            int k = (int) c[i];
            Object t = c[i + 1], v = c[i + 2];
            // Mode 0 invokes a DispatchFunction with the value, mode 1 runs a SwitchRunnable with
            // the kind first, and any other mode runs a TaskRunnable, where the value serves only
            // as the expected field content.
            if (m == 0) new DispatchFunction(t, k).invoke(v);
            else if (m == 1) new SwitchRunnable(k, t, v).run();
            else new TaskRunnable(t, k).run();
            // The kind is the assertion message, so a failing triple can be identified; getField
            // finds only public fields.
            if (f != null) assertEquals("" + k, v, t.getClass().getField(f).get(t));
        }
    }

    @Test
    public void dispatchFunction() throws Exception {
        var c = new CameraGraph.Config();
        // Kinds 6 and 7 share one config instance, so both targets must store that exact object.
        run(0, "value", 5, new TorchControl(), e, 6, new CameraGraph(), c, 7, new UseCaseManager(), c, 9, new CameraRequest(), e,
            10, new PruningCamera2DeviceManager(), new ActiveCamera(), 11, new ProcessingQueue(), e, 12, new PruningProcessingQueue(),
            e, 13, new Waiter(), e, 14, new MappingRedirectableLiveData(), e);
        var f = new k_2<>();
        var r = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        // Kinds 4 and 8 complete a future and a deferred rather than set a field, so no field name
        // is given; the next line checks both completed exceptionally with e.
        run(0, null, 4, f, e, 8, r, e);
        assertEquals(List.of(e, e), List.of(f.exceptionally(t -> t).join(), r.getCompletionExceptionOrNull()));
        var p = new LifecycleCameraProviderImpl();
        var x = new CameraX();
        // Kinds 15 and 16 return their own target when invoked with null.
        assertEquals(List.of(p, x), List.of(new DispatchFunction(p, 15).invoke(null), new DispatchFunction(x, 16).invoke(null)));
    }

    @Test
    public void switchRunnable() throws Exception {
        var got = new ArrayList<>();
        var s = new AudioSource();
        AudioSource.AudioSourceCallback cb = got::add;
        var d = new DualSurfaceProcessor();
        var cc = new CameraCaptureCallback();
        // Kind 13 with a null value must leave value null, so it first points at cc itself to make
        // the change visible.
        cc.value = cc;
        run(1, "value", 13, cc, null, 17, new u_2(), new u_2(), 19, d, new SurfaceRequest(), 20, d, new SurfaceOutput(),
            21, new ResolvedFeatureGroup(), new SessionConfig(), 22, s, new BufferProvider<>(), 24, s, new k_2<>(), 25, s, cb);
        // Kind 12 stores the CameraState in the observer's state field.
        run(1, "state", 12, new app.camerastate.CameraStateObserver(), new CameraState());
        var q = new Request();
        Runnable r = () -> got.add("ran");
        var u = new UseCaseThreads();
        u.executor = got::add;
        var l = new CountDownLatch(1);
        var t = new SurfaceTexture(0);
        var sf = new Surface(t);
        // Triples run in order, so got fills as: listener receives q (14), executor receives r
        // (16), running r adds "ran" and counts down l (18), callback receives e (23); kind 15
        // releases sf.
        run(1, null, 14, (Request.Listener) got::add, q, 15, sf, t, 16, u, r, 18, r, l, 23, cb, e);
        assertEquals(List.of(q, r, "ran", e), got);
        assertEquals(0, l.getCount());
        assertFalse(sf.isValid());
    }

    @Test
    public void taskRunnable() throws Exception {
        // Each target counts its invocations in calls; one run must leave exactly 1, which the
        // value slot holds.
        run(2, "calls", 8, new AudioRestrictionControllerImpl(), 1, 9, new Camera2DeviceCache(), 1, 13, new CameraBackendsImpl(), 1,
            17, new DualSurfaceProcessorNode(), 1, 18, new LifecycleCameraProviderImpl(), 1, 19, new AudioStream.AudioStreamCallback(), 1);
        var h = new HandlerThread("t");
        h.start();
        var l = new ArrayList<>(List.of(1));
        var x = new ForkJoinPool();
        var g = new app.surfaces.SurfaceGroup();
        g.surfaces.add(new Surface(new SurfaceTexture(0)));
        var f = new k_2<>();
        var d = new DualSurfaceProcessor();
        d.value = d;
        // Cleanup kinds: quit a HandlerThread, clear a list, shut down a pool, release a group's
        // surfaces, cancel a future; the 0 values are never read since no field is given.
        run(2, null, 10, h, 0, 11, l, 0, 12, x, 0, 14, g, 0, 15, f, 0);
        // d.value starts as d so that kind 16 setting it to null is observable.
        run(2, "value", 16, d, null);
        // Quitting the looper lets the thread end; join waits up to five seconds before isAlive is
        // checked.
        h.join(5000);
        assertTrue(!h.isAlive() && l.isEmpty() && x.isShutdown() && f.isCancelled() && !g.surfaces.get(0).isValid());
    }

    @Test
    public void b2() {
        var q = new SurfaceRequest();
        // Tag 0 used as a surface-request listener must invalidate the request.
        new b_2(0).onSurfaceRequested(q);
        assertTrue(q.invalidated);
        var r = new DynamicRange();
        // Tag 1 used as a function must return a DefaultSurfaceProcessor holding the same
        // DynamicRange object.
        assertSame(r, ((androidx.camera.core.processing.DefaultSurfaceProcessor) new b_2(1).apply(r)).range);
    }

    @Test
    public void workaroundA2() {
        var hi = new OutputConfig();
        hi.priority = 1;
        // Tag 0 compares outputs by priority: a config with priority left unset sorts before one
        // with priority 1.
        assertTrue(new androidx.camera.core.internal.compat.workaround.a_2(new SurfaceSorter(), 0).compare(new OutputConfig(), hi) < 0);
        var t = new androidx.camera.video.internal.config.a_2();
        t.a = 44100;
        var n = Arrays.asList(8000, 48000, 44100);
        // The order matches distance from t.a: 44100 (0 away), 48000 (3900), 8000 (36100).
        n.sort(new androidx.camera.core.internal.compat.workaround.a_2(t, 1));
        assertEquals(List.of(44100, 48000, 8000), n);
    }

    @Test
    public void lifecycleA2() {
        var f = new androidx.camera.camera2.adapter.f_2();
        var b = new androidx.camera.camera2.adapter.b_2();
        var s = new AudioSource();
        var c = new CallbackToFutureAdapter.Completer();
        new a_2(f, 0).apply(e);
        new a_2(b, 1).apply(e);
        new a_2(s, 0).attachCompleter(c);
        // Each a_2 puts its argument into its target's value field, through apply or
        // attachCompleter alike.
        assertEquals(List.of(e, e, c), List.of(f.value, b.value, s.value));
    }
}
