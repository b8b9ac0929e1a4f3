/*
 * submit and schedule do the same thing: both queue the task on one background thread.
 */
package app.workexec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// One task at a time, in order, on its own thread.
public final class SerialBackgroundExecutor {
    final Executor thread = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        // A task that throws doesn't stop later tasks, because the executor replaces its worker
        // thread.
        thread.execute(task);
    }

    public void schedule(Runnable task) {
        submit(task);
    }
}
