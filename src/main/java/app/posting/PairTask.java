/*
 * A posted runnable that either arms a RecreationCallbacks with its token or removes it from an
 * application.
 */
package app.posting;

import app.recreate.RecreationCallbacks;

import android.app.Application;

// Kind 8 hands the token to the callbacks, else they are unregistered. flag is unused.
public final class PairTask implements Runnable {
    final Object first, second;
    final int kind;

    public PairTask(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With kind 8, first must be a RecreationCallbacks and second the token; any other kind
        // needs an Application first and the callbacks second, or the casts throw
        // ClassCastException.
        if (kind == 8) ((RecreationCallbacks) first).token = second;
        else ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
    }
}
