// Stand-in for Tink's AesSivKey.Builder, merged with a secure-storage cipher.
package proxy;

import android.content.Context;
import bytes.SecretBytesSource;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.util.Bytes;
import com.it_nomads.fluttersecurestorage.ciphers.b_2;
import java.security.GeneralSecurityException;
import secret.SecretBytes;
import sivkey.AesSivParameters;
import sivkey.AesSivParameters.Variant;
import sivkey.KeyHolder;
import storage.StorageOptions;

public final class KeyProxy extends b_2 {
    public AesSivParameters parameters;
    public SecretBytes keyBytes;
    public Integer idRequirement;

    public KeyProxy(int kind) {
        super(null);
    }

    public KeyProxy(Context context, StorageOptions options) {
        super(options);
    }

    public KeyHolder build() throws GeneralSecurityException {
        // Missing parameters or key bytes give a NullPointerException here; Tink's AesSivKey
        // builder throws a GeneralSecurityException for them first.
        if (((SecretBytesSource) keyBytes.value).toByteArray().length != parameters.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        Variant v = parameters.variant;
        if ((v == Variant.NO_PREFIX) != (idRequirement == null)) {
            throw new GeneralSecurityException("Only NO_PREFIX keys must have no id requirement");
        }
        Bytes prefix = v == Variant.NO_PREFIX ? OutputPrefixUtil.EMPTY_PREFIX
                : v == Variant.CRUNCHY ? OutputPrefixUtil.getLegacyOutputPrefix(idRequirement) : OutputPrefixUtil.getTinkOutputPrefix(idRequirement);
        return new KeyHolder(parameters, keyBytes, prefix, idRequirement);
    }
}
