/*
 * Copies an activity's back-invocation dispatcher into a BackDispatcher;
 * getOnBackInvokedDispatcher needs API 33.
 */
package app.activity;

import android.app.Activity;

public class BackInvokerActivity extends Activity {
    public static void _access$addObserverForBackInvoker(BackInvokerActivity a, BackDispatcher d) {
        d.invoker = a.getOnBackInvokedDispatcher();
    }
}
