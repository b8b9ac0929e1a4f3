/*
 * Carries the uri and result code of the single font that FontLoader.fetchFont picks from a
 * provider's reply.
 */
package app.fontinfo;

import android.net.Uri;

public final class FontResult {
    public final Uri uri;
    /** The provider's result code; 0 is OK. */
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
