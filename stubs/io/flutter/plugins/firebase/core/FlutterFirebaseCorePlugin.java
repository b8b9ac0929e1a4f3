// Stand-in for the Firebase Core plugin: answers its result once the task is done.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;

public class FlutterFirebaseCorePlugin {
    public static void h(GeneratedAndroidFirebaseCore.VoidResult r, Task t) {
        r.success();
    }

    public static void o(GeneratedAndroidFirebaseCore.Result r, Task t) {
        r.success(t.result);
    }
}
