// Stand-in for Tink's KeySerializer: a key to its serialization.
package keys;

import java.security.GeneralSecurityException;
import model.Key;

public interface KeyHandler {
    ParsedKey serializeKey(Key key) throws GeneralSecurityException;
}
