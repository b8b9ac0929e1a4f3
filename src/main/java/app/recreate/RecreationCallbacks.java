/*
 * Watches one activity's lifecycle. On that activity's first pause after a token is set, it stops
 * the activity through the ActivityThread methods that RecreatorReflection finds.
 */
package app.recreate;

import static app.recreate.RecreatorReflection.*;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Stops the watched activity when it is paused while it holds the relaunch token.
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object token;
    final Activity activity;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity a) {
        // The token is read once into a local, so the posted task uses the value seen here even if
        // the field changes.
        Object t = token;
        // Other activities, and pauses with no token set, pass through untouched.
        if (a != activity || t == null) return;
        // Clearing the token makes later pauses no-ops, so the stop runs at most once per token.
        token = null;
        // Not inside the pause being dispatched.
        mainHandler.postAtFrontOfQueue(() -> {
            // Any reflection failure is swallowed, and the activity is then simply not stopped.
            try {
                // The ActivityThread instance is read from the activity's mMainThread field.
                Object thread = mainThreadField.get(a);
                // The three-parameter performStopActivity takes a reason string; the two-parameter
                // form is used when the three-parameter one wasn't found.
                if (stopActivityMethod != null) stopActivityMethod.invoke(thread, t, false, "recreate");
                else stopActivityLegacyMethod.invoke(thread, t, false);
            } catch (Throwable ignore) {
            }
        });
    }

    /**
     * The remaining lifecycle callbacks do nothing.
     */
    public void onActivityCreated(Activity a, Bundle b) {}
    public void onActivityStarted(Activity a) {}
    public void onActivityResumed(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    public void onActivityDestroyed(Activity a) {}
}
