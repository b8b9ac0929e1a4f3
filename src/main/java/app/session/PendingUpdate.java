/*
 * Holds one deferred runnable; flush clears it before running it, so each one runs once.
 */
package app.session;

public final class PendingUpdate {
    public Runnable pending;

    public void flush() {
        Runnable r = pending;
        pending = null;
        if (r != null) r.run();
    }
}
