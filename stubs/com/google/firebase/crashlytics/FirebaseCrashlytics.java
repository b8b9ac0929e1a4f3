// Stand-in for Firebase Crashlytics: keeps the last error reported to it.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    public static Exception error;

    public static void a(Exception e) {
        error = e;
    }
}
