// Stand-in for Tink's AesSivKeyFormat message: holds Tink's proto, which gives the wire bytes.
package proto;

import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.i;
import com.google.crypto.tink.shaded.protobuf.y_2;

/**
 * Unlike an immutable protobuf message, setKeySize swaps the wrapped AesSivKeyFormat, so an
 * instance changes in place.
 */
public final class AesSivKeyProto {
    AesSivKeyFormat p;

    AesSivKeyProto(AesSivKeyFormat p) {
        this.p = p;
    }

    public static y_2 newBuilder() {
        return new y_2(() -> new AesSivKeyProto(AesSivKeyFormat.getDefaultInstance()));
    }

    public static void setKeySize(AesSivKeyProto m, int keySize) {
        m.p = m.p.toBuilder().setKeySize(keySize).build();
    }

    public int getKeySize() {
        return p.getKeySize();
    }

    public int getVersion() {
        return p.getVersion();
    }

    public i e() {
        return new i(p.toByteString());
    }

    public static AesSivKeyProto parseFrom(i value, ExtensionRegistryLite r) throws InvalidProtocolBufferException {
        try {
            return new AesSivKeyProto(AesSivKeyFormat.parseFrom(value.b, r.r));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }
}
