// Stand-in for Tink's AES-SIV key check: the primitive takes 64-byte keys only.
package sivkey;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class KeyValidator {
    public static void validate(AesSivParameters parameters) throws GeneralSecurityException {
        if (parameters.keySizeBytes != 64) {
            throw new InvalidKeyException("invalid key size: " + parameters.keySizeBytes + " bytes; key must have 64 bytes");
        }
    }
}
