// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender: the report is its own payload.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class DataTransportCrashlyticsReportSender {
    public static Object a(CrashlyticsReport r) {
        r.calls++;
        return r;
    }
}
