// Stand-in for the Firestore plugin's TransactionStreamHandler: names its completion listener.
package io.flutter.plugins.firebase.firestore.streamhandler;

public class TransactionStreamHandler {
    public interface OnTransactionCompleteListener {
        void onComplete(String transactionId);
    }
}
