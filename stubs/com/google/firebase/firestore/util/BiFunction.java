// Stand-in for Firestore's BiFunction: a function of two values.
package com.google.firebase.firestore.util;

public interface BiFunction {
    Object apply(Object left, Object right);
}
