// Stand-in for Firestore's FirebaseAppCheckTokenProvider: takes the token from the finished task.
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAppCheckTokenProvider {
    public static Object c(Task t) {
        return t.result;
    }
}
