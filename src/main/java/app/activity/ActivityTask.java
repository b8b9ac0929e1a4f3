/*
 * Pairs an activity with an action; dispatch posts that action to the activity's UI thread.
 */
package app.activity;

import android.app.Activity;

public final class ActivityTask {
    public Activity activity;
    public Runnable action;

    public static void dispatch(ActivityTask task) {
        task.activity.runOnUiThread(task.action);
    }
}
