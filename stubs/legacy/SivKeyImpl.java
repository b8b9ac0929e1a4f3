// Stand-in for Tink's LegacyFullDeterministicAead: a raw primitive with its output prefix.
package legacy;

import primitives.Primitive;
import proto.OutputPrefixType;

public final class SivKeyImpl {
    public final Primitive primitive;
    public final byte[] prefix;

    public SivKeyImpl(Primitive primitive, OutputPrefixType type, byte[] prefix) {
        this.primitive = primitive;
        this.prefix = prefix;
    }
}
