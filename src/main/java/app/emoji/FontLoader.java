/*
 * Fetches an emoji font through the platform font provider and keeps the requester's callback
 * until cleanUp drops it. fetchFont asks FontsContract for the request's font family and returns
 * the first font's uri and result code. cleanUp clears callback under lock, so code reading it
 * under the same lock sees null.
 */
package app.emoji;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

import app.emojimeta.EmojiMetadata;
import app.fontinfo.FontResult;

/** Loads the emoji font that a font provider serves for its request (TaskRunnable 7). */
public final class FontLoader {
    public interface Callback {
        void onLoaded(EmojiMetadata metadata);

        void onFailed(Throwable error);
    }

    public final Object lock = new Object();
    public final Context context;
    private final FontRequest request;
    /** Guarded by lock; null once the load has reported. */
    public Callback callback;

    public FontLoader(Context context, FontRequest request, Callback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    public FontResult fetchFont() throws PackageManager.NameNotFoundException {
        // fetchFonts blocks on the provider; the null argument passes no cancellation signal, and
        // a missing provider package surfaces as NameNotFoundException.
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        // A non-OK status and an empty font list both end in a RuntimeException carrying the
        // status code, so callers never get a FontResult without a font.
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        // Only the first font is used; any further fonts in the family are ignored.
        return new FontResult(fonts[0].getUri(), fonts[0].getResultCode());
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
