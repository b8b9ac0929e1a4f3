// Stand-in for Firestore's Query: makes a query array of the asked size.
package com.google.firebase.firestore.core;

public class Query {
    public static Object a(int size) {
        return new Query[size];
    }
}
