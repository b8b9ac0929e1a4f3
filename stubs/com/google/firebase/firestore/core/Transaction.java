// Stand-in for Firestore's Transaction: keeps what its lookup task gave.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class Transaction {
    public Object result;

    public static Object a(Transaction tx, Task t) {
        return tx.result = t.result;
    }

    public static Object b(Task t) {
        return t.result;
    }
}
