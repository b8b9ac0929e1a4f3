/*
 * Reads emoji metadata out of a font reached by content URI. mapFile maps the whole file into
 * memory, and readMetadata walks the OpenType table directory of that mapping to copy out the
 * 'Emji' record of the 'meta' table. Both are static and share no state. readMetadata works on a
 * duplicate, so the caller's buffer position never moves.
 */
package app.fontsupport;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontLoadCallback {
    private static final int META = 0x6d657461, EMJI = 0x456d6a69; // 'meta', 'Emji'

    /** Maps the font file read-only, or null when it can't be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ParcelFileDescriptor pfd = null;
        try {
            pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            FileChannel channel = new FileInputStream(pfd.getFileDescriptor()).getChannel();
            // The whole file is mapped, from offset 0 to its size at open time.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            return null;
        } finally {
            // The mapping outlives the descriptor. A failed close (Robolectric on newer JDKs) is ignored.
            try {
                if (pfd != null) pfd.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** The bytes of the 'Emji' entry in the OpenType 'meta' table. */
    public static byte[] readMetadata(MappedByteBuffer font) throws IOException {
        // A duplicate of a ByteBuffer is big-endian, which matches OpenType's byte order.
        ByteBuffer b = font.duplicate();
        try {
            // numTables is the 16-bit value at offset 4 of the font header; masking keeps counts
            // above 32767 positive.
            int tables = b.getShort(4) & 0xffff;
            // Table records start at byte 12 and are 16 bytes each (tag, checksum, offset,
            // length); for example, the third record sits at 12 + 2 * 16 = 44.
            for (int i = 0, r = 12; i < tables; i++, r += 16) {
                if (b.getInt(r) != META) continue;
                // The 'meta' table keeps its map count at +12, and its 12-byte maps (tag, data
                // offset, data length) start at +16.
                int meta = b.getInt(r + 8), maps = b.getInt(meta + 12);
                for (int j = 0, m = meta + 16; j < maps; j++, m += 12) {
                    if (b.getInt(m) == EMJI) {
                        byte[] data = new byte[b.getInt(m + 8)];
                        // A map's data offset counts from the start of the 'meta' table, so the
                        // table offset is added to it.
                        b.position(meta + b.getInt(m + 4));
                        b.get(data);
                        return data;
                    }
                }
            }
        } catch (RuntimeException e) {
            // Offsets past the buffer's end raise index or underflow exceptions, which are
            // reported here as a malformed font.
            throw new IOException("Malformed font", e);
        }
        // Reached when there is no 'meta' table or it has no 'Emji' map.
        throw new IOException("No 'Emji' metadata in the font");
    }
}
