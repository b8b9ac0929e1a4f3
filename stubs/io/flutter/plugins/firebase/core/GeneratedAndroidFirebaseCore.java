// Stand-in for the Firebase Core plugin's generated API: its result callbacks.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore {
    public interface Result {
        void success(Object result);
    }

    public interface VoidResult {
        void success();
    }
}
