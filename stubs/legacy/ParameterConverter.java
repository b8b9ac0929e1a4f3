// Stand-in for Tink's AES-SIV proto serialization: maps variants to output prefix types.
package legacy;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.proto.OutputPrefixType;
import sivkey.AesSivParameters.Variant;

/**
 * A null variant throws NullPointerException here, while Tink's toProto throws
 * GeneralSecurityException.
 */
public final class ParameterConverter {
    public static OutputPrefixType toProto(Variant variant) {
        return switch (variant) {
            case TINK -> OutputPrefixType.TINK;
            case CRUNCHY -> OutputPrefixType.CRUNCHY;
            case NO_PREFIX -> OutputPrefixType.RAW;
        };
    }

    public static Variant fromProto(OutputPrefixType type) throws GeneralSecurityException {
        return switch (type) {
            case TINK -> Variant.TINK;
            case CRUNCHY, LEGACY -> Variant.CRUNCHY;
            case RAW -> Variant.NO_PREFIX;
            default -> throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        };
    }
}
