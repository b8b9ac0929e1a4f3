// Stand-in for Tink's LegacyProtoKey: a key known only by its serialization.
package keys;

import java.security.GeneralSecurityException;
import model.Key;

public final class KeyWrapper implements Key {
    public final ParsedKey serialization;

    public KeyWrapper(ParsedKey serialization) {
        this.serialization = serialization;
    }

    public static void check(ParsedKey serialization) throws GeneralSecurityException {
        if (serialization == null) throw new GeneralSecurityException("Key has no serialization");
    }
}
