/*
 * Checks two session task kinds, work handed to background executors, and a one-shot pending
 * update. The session kinds cover running work through a client and stopping an owner's handle.
 * Plain JUnit, with no Robolectric runner.
 */
package app.session;

import static org.junit.Assert.*;

import app.callbacks.TaskRunnable;
import app.taskstate.TaskState;
import app.work.WorkItem;
import app.workexec.SerialBackgroundExecutor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SessionTasksTest {
    @Test
    public void sessionAndWorkTasks() throws Exception {
        Thread test = Thread.currentThread();
        // Counts runs that happened off the test thread: one from the work item and one through
        // the session client.
        CountDownLatch ran = new CountDownLatch(2);
        WorkItem w = new WorkItem();
        w.executor = new SerialBackgroundExecutor();
        w.scheduler = new SerialBackgroundExecutor();
        w.task = () -> {
            if (Thread.currentThread() != test) ran.countDown();
        };
        new TaskRunnable(w, 2).run();
        SessionClient c = new SessionClient();
        c.channel = w;
        // The client uses w as its channel, so kind 5 supplies the second off-thread run.
        new TaskRunnable(c, 5).run();
        // Both runs happen on executor threads, so the test waits up to five seconds.
        assertTrue(ran.await(5, TimeUnit.SECONDS));

        // Running, finished, stopped: only the running one is stopped; current is always cleared.
        int[] n = {0};
        TaskOwner o = new TaskOwner();
        for (int i = 0; i < 3; i++) {
            // Each pass installs a fresh handle whose stop counts calls before delegating.
            o.handle = new TaskOwner.Session() {
                @Override
                public void stop() {
                    n[0]++;
                    super.stop();
                }
            };
            o.handle.state = new TaskState();
            o.handle.state.finished = i == 1;
            o.handle.state.stopped = i == 2;
            o.current = o;
            new TaskRunnable(o, 3).run();
            assertNull(o.current);
            // A finished handle stays not stopped; the running and already stopped ones end
            // stopped.
            assertTrue(o.handle.state.stopped != (i == 1));
        }
        // Only the running handle had stop called, once.
        assertEquals(1, n[0]);
        // A null handle must still clear current without throwing.
        o.handle = null;
        o.current = o;
        new TaskRunnable(o, 3).run();
        assertNull(o.current);

        PendingUpdate p = new PendingUpdate();
        p.pending = () -> n[0]++;
        new TaskRunnable(p, 4).run();
        new TaskRunnable(p, 4).run();
        // n was 1; the second run finds nothing pending, so n ends at 2.
        assertEquals(2, n[0]);
    }
}
