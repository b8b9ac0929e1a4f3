// Stand-in for Crashlytics' CrashlyticsReport: counts the times it is sent.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public int calls;
}
