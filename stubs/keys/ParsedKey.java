// Stand-in for Tink's ProtoKeySerialization: a key's type URL, proto value, prefix type and id.
package keys;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.i;
import java.security.GeneralSecurityException;

public final class ParsedKey implements KeyInput {
    public final String typeUrl;
    public final i value;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    private ParsedKey(String typeUrl, i value, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Drops the key material type, which Tink's ProtoKeySerialization keeps and returns from
     * getKeyMaterialType.
     */
    public static ParsedKey create(String typeUrl, i value, KeyMaterialType type, OutputPrefixType prefix, Integer idRequirement) throws GeneralSecurityException {
        if ((prefix == OutputPrefixType.RAW) != (idRequirement == null)) {
            throw new GeneralSecurityException("Only RAW keys must have no id requirement");
        }
        return new ParsedKey(typeUrl, value, prefix, idRequirement);
    }
}
