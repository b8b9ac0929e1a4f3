// Stand-in for Firestore's IntFunction: a function of an int.
package com.google.firebase.firestore.util;

public interface IntFunction {
    Object apply(int value);
}
