// Stand-in for the Firestore plugin: keeps the id of the completed transaction.
package io.flutter.plugins.firebase.firestore;

public class FlutterFirebaseFirestorePlugin {
    public String transactionId;

    public static void C(FlutterFirebaseFirestorePlugin p, String transactionId) {
        p.transactionId = transactionId;
    }
}
