/*
 * Drives TaskRunnable and SwitchRunnable with activity-related kind numbers under Robolectric and
 * checks each side effect. The effects are recreating a live activity (kind 28), process pause and
 * stop dispatch (kind 20), back-dispatcher registration (SwitchRunnable 26), a one-shot pending
 * runnable (kind 21) and an activity-bound action (kind 22). Each callback is run directly on the
 * test thread. The main looper is idled wherever the effect is posted rather than immediate.
 */
package app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.callbacks.SwitchRunnable;
import app.callbacks.TaskRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTasksTest {
    @Test
    public void recreatesRunningActivityNotFinishingOne() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Activity a = c.get();
        // Recreation is posted, so the looper must be idled before the controller hands out the
        // new instance.
        new TaskRunnable(a, 28).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(a, c.get());
        a = c.get();
        // A finishing activity must be left alone, so the controller still returns the same object
        // after kind 28.
        a.finish();
        new TaskRunnable(a, 28).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(a, c.get());
    }

    @Test
    public void pausesAndStopsOnlyWhenNothingResumedOrStarted() {
        ProcessLifecycleOwner o = new ProcessLifecycleOwner();
        // With both counters at zero the owner sends ON_PAUSE and then ON_STOP; the registry keeps
        // only the last event.
        new TaskRunnable(o, 20).run();
        assertEquals(Lifecycle.Event.ON_STOP, o.registry.event);
        assertTrue(o.pauseSent && o.stopSent);
        o = new ProcessLifecycleOwner();
        // One started activity keeps the process started, so only the pause is sent.
        o.startedCounter = 1;
        new TaskRunnable(o, 20).run();
        assertEquals(Lifecycle.Event.ON_PAUSE, o.registry.event);
        assertFalse(o.stopSent);
        o = new ProcessLifecycleOwner();
        // Resumed and started both nonzero: no event is dispatched at all.
        o.startedCounter = o.resumedCounter = 1;
        new TaskRunnable(o, 20).run();
        assertNull(o.registry.event);
        assertFalse(o.pauseSent || o.stopSent);
    }

    @Test
    public void activityTasks() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BackDispatcher d = new BackDispatcher();
        new SwitchRunnable(26, a, d).run();
        assertNotNull(d.invoker);
        assertSame(a.getOnBackInvokedDispatcher(), d.invoker);

        int[] n = {0};
        PendingRunnableHolder h = new PendingRunnableHolder();
        h.pendingRunnable = () -> n[0]++;
        new TaskRunnable(h, 21).run();
        // The test requires the pending runnable to run once across two runs, so n stays 1.
        new TaskRunnable(h, 21).run();
        assertEquals(1, n[0]);

        ActivityTask t = new ActivityTask();
        t.activity = a;
        t.action = () -> n[0] += 10;
        new TaskRunnable(t, 22).run();
        // n was 1 after the kind-21 runs; the action adds 10, giving 11.
        assertEquals(11, n[0]);
    }
}
