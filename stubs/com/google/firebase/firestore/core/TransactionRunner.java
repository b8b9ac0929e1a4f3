// Stand-in for Firestore's TransactionRunner: counts the attempts run on it.
package com.google.firebase.firestore.core;

public class TransactionRunner {
    public int calls;

    public static void b(TransactionRunner r) {
        r.calls++;
    }
}
