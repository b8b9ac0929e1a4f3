// Stand-in for Tink's KeyTemplate builder: sets the fields of one KeyDataProto.
package proto;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.i;

public final class KeyDataBuilder {
    private final KeyDataProto m = new KeyDataProto();

    public void setTypeUrl(String typeUrl) {
        m.typeUrl = typeUrl;
    }

    public void setValue(i value) {
        m.value = value;
    }

    public void setOutputPrefixType(OutputPrefixType type) {
        m.outputPrefixType = type;
    }

    public KeyDataProto a() {
        return m;
    }
}
