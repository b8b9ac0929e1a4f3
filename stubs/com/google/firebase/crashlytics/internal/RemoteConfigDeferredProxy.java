// Stand-in for Crashlytics' RemoteConfigDeferredProxy: subscribes the listener to the provider.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener l, Provider provider) {
        l.provider = provider;
    }
}
