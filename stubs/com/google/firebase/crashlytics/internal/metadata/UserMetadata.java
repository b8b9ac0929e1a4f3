// Stand-in for Crashlytics' UserMetadata: keeps the values written to it.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

public class UserMetadata {
    public List<String> values;

    public static void b(UserMetadata m, List<String> values) {
        m.values = values;
    }
}
