/*
 * Ties a current object to a session whose stop marks its shared TaskState as stopped.
 */
package app.session;

import app.taskstate.TaskState;

public final class TaskOwner {
    public Session handle;
    public Object current;

    public static class Session {
        public TaskState state;

        public void stop() {
            state.stopped = true;
        }
    }
}
