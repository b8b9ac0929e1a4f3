// Stand-in for Firestore's MutableDocument: a document an expression is evaluated on.
package com.google.firebase.firestore.model;

public class MutableDocument {
}
