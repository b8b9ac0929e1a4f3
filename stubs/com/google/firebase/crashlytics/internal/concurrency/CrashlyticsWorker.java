// Stand-in for Crashlytics' CrashlyticsWorker: runs the next step after a task.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class CrashlyticsWorker {
    public static Object d(Runnable r, Task t) {
        r.run();
        return t;
    }

    public static Object e(SuccessContinuation c, Task t) {
        return c.then(t.result);
    }
}
