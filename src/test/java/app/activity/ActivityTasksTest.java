package app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.M_2;
import androidx.lifecycle.o_2;

import app.callbacks.SwitchRunnable;
import app.callbacks.TaskRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTasksTest {
    // J13
    @Test
    public void recreatesRunningActivityNotFinishingOne() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Activity a = c.get();
        new TaskRunnable(a, 28).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(a, c.get());
        a = c.get();
        a.finish();
        new TaskRunnable(a, 28).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(a, c.get());
    }

    // J14
    @Test
    public void pausesAndStopsOnlyWhenNothingResumedOrStarted() {
        M_2 o = new M_2();
        new TaskRunnable(o, 20).run();
        assertEquals(o_2.ON_STOP, o.f.event);
        assertTrue(o.c && o.d);
        o = new M_2();
        o.a = 1;
        new TaskRunnable(o, 20).run();
        assertEquals(o_2.ON_PAUSE, o.f.event);
        assertFalse(o.d);
        o = new M_2();
        o.a = o.b = 1;
        new TaskRunnable(o, 20).run();
        assertNull(o.f.event);
        assertFalse(o.c || o.d);
    }

    // J15
    @Test
    public void activityTasks() {
        androidx.fragment.app.M_2 a = Robolectric.buildActivity(androidx.fragment.app.M_2.class).setup().get();
        BackDispatcher d = new BackDispatcher();
        new SwitchRunnable(26, a, d).run();
        assertNotNull(d.invoker);
        assertSame(a.getOnBackInvokedDispatcher(), d.invoker);

        int[] n = {0};
        PendingRunnableHolder h = new PendingRunnableHolder();
        h.pendingRunnable = () -> n[0]++;
        new TaskRunnable(h, 21).run();
        new TaskRunnable(h, 21).run();
        assertEquals(1, n[0]);

        ActivityTask t = new ActivityTask();
        t.activity = a;
        t.action = () -> n[0] += 10;
        new TaskRunnable(t, 22).run();
        assertEquals(11, n[0]);
    }
}
