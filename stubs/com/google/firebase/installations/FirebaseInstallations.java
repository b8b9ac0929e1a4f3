// Stand-in for Firebase's FirebaseInstallations: counts the refreshes run on it.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public int calls;

    public static void d(FirebaseInstallations f) {
        f.calls++;
    }
}
