// Stand-in for Tink's AesSivParameters.Builder: Tink's builder checks the key size.
package builder;

import java.security.GeneralSecurityException;
import sivkey.AesSivParameters;

public final class KeyBuilder {
    private int keySizeBytes;
    public AesSivParameters.Variant variant;

    public void setKeySizeBytes(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public AesSivParameters build() throws GeneralSecurityException {
        com.google.crypto.tink.daead.AesSivParameters.builder().setKeySizeBytes(keySizeBytes);
        // A null variant passes; Tink's build rejects an unset variant.
        return new AesSivParameters(keySizeBytes, variant);
    }
}
