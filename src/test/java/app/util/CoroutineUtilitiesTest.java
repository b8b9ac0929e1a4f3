/*
 * Tests small concurrency helpers: HandlerExecutor's ways of running or rejecting work, and
 * ScopedProvider's single computation and reentry guard. It also covers the select-clause disposer
 * and state continuation, several DispatchFunction kinds, SurfaceResultConsumer kind 1, the
 * SelectionResult entries list and the CameraFactory builders. Each helper is called directly and
 * its effect checked on plain objects or on Robolectric's main looper.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.MultiResolutionImageReader;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import app.coroutine.*;
import app.scanner.DispatchFunction;
import app.scanner.SurfaceResultConsumer;
import app.scoped.ScopedProvider;
import concurrent.SlotSegment;
import descriptors.GeneratedDescriptor;
import inject.Provider2;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.sync.MutexImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineUtilitiesTest {
    @Test
    public void handlerExecutor() {
        List<Integer> ran = new ArrayList<>();
        // Kinds 0 and 3 post to the main looper, so their lambdas run only at the idle below.
        new HandlerExecutor(0).execute(() -> ran.add(0));
        new HandlerExecutor(3).execute(() -> ran.add(3));
        shadowOf(Looper.getMainLooper()).idle();
        // Kind 4 hands the task to the given executor, here a direct one, so 4 is added at once
        // after 0 and 3.
        new HandlerExecutor((Executor) Runnable::run, 4).execute(() -> ran.add(4));
        HandlerThread t = new HandlerThread("t");
        t.start();
        Handler h = new Handler(t.getLooper());
        // The handler's looper is quit, so posting to it fails.
        t.quit();
        // Kind 2 on a dead handler drops the task without throwing; kinds 0 and 1 throw
        // RejectedExecutionException instead.
        new HandlerExecutor(h, 2).execute(() -> ran.add(2));
        for (int k = 0; k < 2; k++) {
            HandlerExecutor e = new HandlerExecutor(h, k);
            assertThrows(RejectedExecutionException.class, () -> e.execute(() -> {}));
        }
        // A null task is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> new HandlerExecutor(0).execute(null));
        assertEquals(List.of(0, 3, 4), ran);
        assertEquals("gone", new ShutdownException("gone").getMessage());
    }

    @Test
    public void scopedProvider() {
        int[] n = {0};
        Provider2 p = ScopedProvider.of(() -> { n[0]++; return null; });
        // The supplier runs once; the second get returns the remembered null without calling it
        // again.
        assertNull(p.get());
        assertNull(p.get());
        assertEquals(1, n[0]);
        // Wrapping an already scoped provider returns it unchanged.
        assertSame(p, ScopedProvider.of(p));
        Provider2[] r = {null};
        // On the first call n goes from 1 to 2, so the supplier calls get on its own provider;
        // that reentrant call is rejected with IllegalStateException.
        r[0] = ScopedProvider.of(() -> ++n[0] == 2 ? r[0].get() + "x" : "y");
        assertThrows(IllegalStateException.class, r[0]::get);
    }

    @Test
    public void select() {
        Selector s = new Selector("ctx");
        ContinuationDisposer d = new ContinuationDisposer(s, null, null, null, null, null, null);
        SlotSegment seg = new SlotSegment();
        d.pending = seg;
        d.stateIndex = 3;
        // A SlotSegment pending value is cancelled at stateIndex with the selector's context.
        d.dispose();
        assertEquals(Map.of(3, "ctx"), seg.cancelled);
        d.pending = "other";
        // Any other pending type is ignored by dispose.
        d.dispose();
        int[] n = {0};
        d.pending = (DisposableHandle) () -> n[0]++;
        s.clauses.add(d);
        StateContinuation c = new StateContinuation(s, null);
        c.label = 5;
        // invokeSuspend returns its argument, sets the sign bit on the label (5 | MIN_VALUE) and
        // disposes the registered clause, running its handle once.
        assertEquals("r", c.invokeSuspend("r"));
        assertEquals(5 | Integer.MIN_VALUE, c.label);
        assertEquals(1, n[0]);
    }

    @Test
    public void smallFunctions() throws Exception {
        MutexImpl m = new MutexImpl(true);
        // With a null kind on a locked mutex, the function unlocks it and returns Unit.
        assertSame(Unit.INSTANCE, new DispatchFunction(m, null).invoke(new Exception()));
        assertFalse(m.isLocked());
        GeneratedDescriptor g = new GeneratedDescriptor("P", new String[] {"name", "id"}, null, new GeneratedDescriptor("kotlin.Int", null));
        // Kind 2 formats index 1 as its name and the element type's serial name: "id: kotlin.Int".
        assertEquals("id: kotlin.Int", new DispatchFunction(g, 2).invoke(1));
        assertNull(NoOpInvoker.instance.invoke(1, 2, 3));
        channels.ChannelSender c = new channels.ChannelSender();
        state.StateValue v = new state.StateValue();
        // Kind 1 hands the value to the sender's delivered field.
        new SurfaceResultConsumer(c, 1).accept(v);
        assertSame(v, c.delivered);
        // $ENTRIES is a private static field, read reflectively; it must list the values in
        // declaration order.
        Field e = SelectionResult.class.getDeclaredField("$ENTRIES");
        e.setAccessible(true);
        Object entries = e.get(null);
        assertEquals(List.of(SelectionResult.values()), entries);
        DispatchFunction f = new DispatchFunction(entries, 3);
        // Kind 3 writes the collection itself as "(this Collection)" and other values in their
        // string form.
        assertEquals("(this Collection)", f.invoke(entries));
        assertEquals("7", f.invoke(7));
    }

    @Test
    public void cameraFactory() {
        Set<MultiResolutionStreamInfo> s = Set.of(new MultiResolutionStreamInfo(64, 48, "0"), new MultiResolutionStreamInfo(32, 24, "1"));
        // One reader per stream info, each with format 35, max images 2 and usage 3 as passed.
        MultiResolutionImageReader r = CameraFactory.createImageReader(s, 35, 2, 3L);
        for (ImageReader x : r.getReaders()) {
            assertTrue(s.contains(r.getStreamInfoForImageReader(x)));
            assertEquals(35, x.getImageFormat());
            assertEquals(2, x.getMaxImages());
            assertEquals(3L, x.getUsage());
        }
        // Each builder sets its trigger type to the number in its name.
        assertEquals(7, CameraFactory.createTriggerBuilderFor7().triggerType);
        assertEquals(8, CameraFactory.createTriggerBuilderFor8().triggerType);
    }
}
