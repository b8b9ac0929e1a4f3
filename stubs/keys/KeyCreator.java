// Stand-in for Tink's key creation hook: makes a key from its serialization.
package keys;

import java.security.GeneralSecurityException;
import model.Key;

public interface KeyCreator {
    Key parseKey(KeyInput keyInput) throws GeneralSecurityException;
}
