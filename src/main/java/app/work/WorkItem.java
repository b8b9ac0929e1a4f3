/*
 * Bundles a task with an executor object and a serial scheduler.
 */
package app.work;

import app.workexec.SerialBackgroundExecutor;

// Also SessionClient's channel.
public final class WorkItem {
    public Object executor;
    public SerialBackgroundExecutor scheduler;
    public Runnable task;
}
