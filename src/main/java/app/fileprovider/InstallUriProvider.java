/*
 * Turns a file into a content-scheme URI; nothing is checked against a provider or the file
 * system.
 */
package app.fileprovider;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class InstallUriProvider {
    /** content://authority/path-of-file, served by the app's provider for that authority. */
    public static Uri uriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).path(file.getAbsolutePath()).build();
    }
}
