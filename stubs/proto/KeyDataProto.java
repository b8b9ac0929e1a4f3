// Stand-in for Tink's KeyTemplate proto: type URL, value and output prefix type, in memory.
package proto;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.i;

public final class KeyDataProto {
    String typeUrl;
    i value;
    OutputPrefixType outputPrefixType;

    public static KeyDataBuilder newBuilder() {
        return new KeyDataBuilder();
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public i getValue() {
        return value;
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }
}
