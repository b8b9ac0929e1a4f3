// Stand-in for Crashlytics' native component proxy: keeps the provider once available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    public Provider provider;

    public static void b(CrashlyticsNativeComponentDeferredProxy p, Provider provider) {
        p.provider = provider;
    }
}
