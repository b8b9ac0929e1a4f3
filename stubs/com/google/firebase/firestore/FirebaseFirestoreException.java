// Stand-in for Firestore's FirebaseFirestoreException: a checked error.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
