// Stand-in for Tink's provider AES-CMAC: the provider's "AESCMAC" Mac keyed with the request's bytes.
package mac;

import cmac.AesCmacRequest;
import java.security.GeneralSecurityException;
import java.security.Provider;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacProviderFactory {
    public static Mac create(AesCmacRequest request, Provider provider) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("AESCMAC", provider);
        mac.init(new SecretKeySpec(request.keyBytes, "AES"));
        return mac;
    }
}
