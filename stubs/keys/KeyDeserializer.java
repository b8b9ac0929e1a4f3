// Stand-in for Tink's KeyParser: a key from its serialization.
package keys;

import java.security.GeneralSecurityException;
import model.Key;

public interface KeyDeserializer {
    Key parseKey(KeyInput keyInput) throws GeneralSecurityException;
}
