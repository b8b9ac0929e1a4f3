/*
 * A mutable slot for one pending runnable, shared by whoever holds the instance.
 */
package app.activity;

public final class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
