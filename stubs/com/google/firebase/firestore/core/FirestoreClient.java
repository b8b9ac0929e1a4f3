// Stand-in for Firestore's FirestoreClient: keeps the token, passes results on.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class FirestoreClient {
    public static String token;

    public static void k(String t) {
        token = t;
    }

    public static Object g(Task t) {
        return t.result;
    }
}
