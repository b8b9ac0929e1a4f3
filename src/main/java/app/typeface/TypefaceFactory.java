/*
 * Builds a Typeface from a font provider's result by mapping the first font's file and wrapping it
 * in a one-font family with custom fallback.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

import app.fontinfo.FontResult;
import app.fontsupport.FontLoadCallback;

import java.nio.ByteBuffer;

public final class TypefaceFactory {
    /**
     * A shared instance; the class holds no state.
     */
    public static final TypefaceFactory impl = new TypefaceFactory();

    /** A typeface from the first font's file in the given style, or null when the file can't be read. */
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        // Only fonts[0] is read; an empty array throws before the try is reached.
        ByteBuffer file = FontLoadCallback.mapFile(context, fonts[0].uri);
        try {
            // A mapped buffer is direct, as Font.Builder requires; CustomFallbackBuilder needs API
            // 29, and any build failure returns null.
            return file == null ? null : Typeface.create(new Typeface.CustomFallbackBuilder(
                    new FontFamily.Builder(new Font.Builder(file).build()).build()).build(), style);
        } catch (Exception e) {
            return null;
        }
    }
}
