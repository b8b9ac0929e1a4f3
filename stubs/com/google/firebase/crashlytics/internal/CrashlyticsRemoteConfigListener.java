// Stand-in for Crashlytics' remote config listener: keeps the provider it subscribed to.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsRemoteConfigListener {
    public Provider provider;
}
