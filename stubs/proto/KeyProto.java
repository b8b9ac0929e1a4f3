// Stand-in for Tink's AesSivKey message: holds Tink's proto, which gives the wire bytes.
package proto;

import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.i;
import com.google.crypto.tink.shaded.protobuf.y_2;

/**
 * Unlike an immutable protobuf message, setKeyValue swaps the wrapped AesSivKey, so an instance
 * changes in place.
 */
public final class KeyProto {
    AesSivKey p;

    KeyProto(AesSivKey p) {
        this.p = p;
    }

    public static y_2 newBuilder() {
        return new y_2(() -> new KeyProto(AesSivKey.getDefaultInstance()));
    }

    public static void setKeyValue(KeyProto m, i keyValue) {
        m.p = m.p.toBuilder().setKeyValue(keyValue.b).build();
    }

    public int getVersion() {
        return p.getVersion();
    }

    public i getKeyValue() {
        return new i(p.getKeyValue());
    }

    public i e() {
        return new i(p.toByteString());
    }

    public static KeyProto parseFrom(i value, ExtensionRegistryLite r) throws InvalidProtocolBufferException {
        try {
            return new KeyProto(AesSivKey.parseFrom(value.b, r.r));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }
}
