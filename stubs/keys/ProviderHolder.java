// Stand-in for Tink's Conscrypt lookup: the installed Conscrypt provider, else null.
package keys;

import com.google.crypto.tink.internal.ConscryptUtil;
import java.security.Provider;

public final class ProviderHolder {
    public static Provider getProvider() {
        return ConscryptUtil.providerOrNull();
    }
}
