// Stand-in for Crashlytics' SessionReportingCoordinator: keeps the sent report.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public Object report;

    public static Object b(SessionReportingCoordinator c, Task t) {
        return c.report = t.result;
    }
}
