// Stand-in for Tink's OutputPrefixUtil: hands on to it.
package keys;

import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.util.Bytes;

public final class OutputPrefixes {
    public static final Bytes EMPTY = OutputPrefixUtil.EMPTY_PREFIX;

    public static Bytes legacyPrefix(int id) {
        return OutputPrefixUtil.getLegacyOutputPrefix(id);
    }

    public static Bytes tinkPrefix(int id) {
        return OutputPrefixUtil.getTinkOutputPrefix(id);
    }
}
