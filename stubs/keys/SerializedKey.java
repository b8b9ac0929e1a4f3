// Stand-in for Tink's ProtoParametersSerialization: keeps the parameters proto.
package keys;

import proto.KeyDataProto;

public final class SerializedKey {
    public final KeyDataProto proto;

    private SerializedKey(KeyDataProto proto) {
        this.proto = proto;
    }

    public static SerializedKey create(KeyDataProto proto) {
        return new SerializedKey(proto);
    }
}
