// Stand-in for Firebase's FirebaseCommonRegistrar: app details read from the context.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {
    public static String a(Context c) {
        return String.valueOf(c.getApplicationInfo().targetSdkVersion);
    }

    public static String b(Context c) {
        return String.valueOf(c.getApplicationInfo().minSdkVersion);
    }

    public static String c(Context c) {
        // No installer gives null here; Firebase's version gives an empty string.
        return c.getPackageManager().getInstallerPackageName(c.getPackageName());
    }

    public static String d(Context c) {
        return c.getPackageName();
    }
}
