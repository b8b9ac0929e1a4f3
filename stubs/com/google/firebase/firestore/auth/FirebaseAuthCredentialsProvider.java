// Stand-in for Firestore's FirebaseAuthCredentialsProvider: keeps the auth provider once available.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public class FirebaseAuthCredentialsProvider {
    public Provider provider;

    public static void b(FirebaseAuthCredentialsProvider p, Provider provider) {
        p.provider = provider;
    }
}
