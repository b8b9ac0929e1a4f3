// Stand-in for Firestore's Util: passes a finished task's result on.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;

public class Util {
    public static Object e(Task t) {
        return t.result;
    }
}
