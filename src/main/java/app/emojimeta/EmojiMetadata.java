/*
 * Pairs a loaded emoji typeface with the raw metadata bytes read from its font file.
 */
package app.emojimeta;

import android.graphics.Typeface;

public final class EmojiMetadata {
    public final Typeface typeface;
    /** Bytes of the font's 'Emji' metadata. */
    public final byte[] metadata;

    public EmojiMetadata(Typeface typeface, byte[] metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
