// Stand-in for Firestore's Listener: told each new value.
package com.google.firebase.firestore.util;

public interface Listener {
    void onValue(Object value);
}
