// Stand-in for Tink's LegacyFullDeterministicAead: a raw primitive with its output prefix.
package legacy;

import com.google.crypto.tink.proto.OutputPrefixType;
import primitives.Primitive;

public final class SivKeyImpl {
    public final Primitive primitive;
    public final byte[] prefix;

    public SivKeyImpl(Primitive primitive, OutputPrefixType type, byte[] prefix) {
        this.primitive = primitive;
        this.prefix = prefix;
    }
}
