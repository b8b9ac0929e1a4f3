/*
 * Executor that dispatches by kind. Kinds 0 to 3 post each runnable to an Android Handler. Other
 * kinds wrap the runnable and pass it to the Executor held in target. The one-argument constructor
 * always builds a Handler on the main looper. The two-argument one stores whatever object it is
 * given.
 */
package app.util;

import tasks.RunnableWrapper;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    /**
     * Every kind gets a main-looper Handler here, so with a kind outside 0 to 3 execute would fail
     * casting it to Executor.
     */
    public HandlerExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = new Handler(Looper.getMainLooper());
                break;
            default:
                target = new Handler(Looper.getMainLooper());
                break;
        }
    }

    /**
     * The object must be a Handler for kinds 0 to 3 and an Executor for any other kind, or execute
     * fails with ClassCastException.
     */
    public HandlerExecutor(Object handler, int kind) {
        this.kind = kind;
        this.target = handler;
    }

    // Kinds 0-3 post to a Handler; any other kind delegates to a wrapped Executor.
    @Override
    public final void execute(Runnable command) {
        switch (kind) {
            // Kinds 0 and 1 reject null commands and turn a failed post, which Handler reports
            // when its looper is quitting, into RejectedExecutionException as the Executor
            // contract expects.
            case 0: {
                Handler handler = (Handler) target;
                Objects.requireNonNull(command);
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            }
            case 1: {
                Handler handler = (Handler) target;
                Objects.requireNonNull(command);
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            }
            // Kinds 2 and 3 do not check post's return value, so no exception is raised when the
            // post fails.
            case 2:
                ((Handler) this.target).post(command);
                break;
            case 3:
                ((Handler) this.target).post(command);
                break;
            default:
                ((Executor) this.target).execute(new RunnableWrapper(command, 0));
                break;
        }
    }
}
