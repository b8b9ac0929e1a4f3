/*
 * Two progress flags for a task; TaskOwner.Session.stop sets stopped.
 */
package app.taskstate;

public final class TaskState {
    public boolean finished, stopped;
}
