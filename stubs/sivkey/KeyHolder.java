// Stand-in for Tink's AesSivKey: parameters, key bytes, output prefix and id requirement.
package sivkey;

import com.google.crypto.tink.util.Bytes;
import model.Key;
import secret.SecretBytes;

/**
 * Fields are taken unchecked; Tink's builder checks key size and id requirement.
 */
public final class KeyHolder implements Key {
    public final AesSivParameters parameters;
    public final SecretBytes keyBytes;
    public final Bytes outputPrefix;
    public final Integer idRequirement;

    public KeyHolder(AesSivParameters parameters, SecretBytes keyBytes, Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
