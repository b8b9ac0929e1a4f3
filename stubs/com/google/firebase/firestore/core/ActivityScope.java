// Stand-in for Firestore's ActivityScope: keeps the activity and runs its stop callback.
package com.google.firebase.firestore.core;

import android.app.Activity;

public class ActivityScope {
    public static Activity activity;

    public static void a(Activity a, Runnable callback) {
        activity = a;
        callback.run();
    }

    public static void b(Activity act, Runnable callback) {
        a(act, callback);
    }
}
