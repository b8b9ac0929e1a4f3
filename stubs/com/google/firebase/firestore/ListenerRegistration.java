// Stand-in for Firestore's ListenerRegistration: removes a listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
