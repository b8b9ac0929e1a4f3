// Stand-in for Tink's PrimitiveConstructor: a primitive from a key.
package keys;

import java.security.GeneralSecurityException;
import model.Key;

public interface PrimitiveSupport {
    Object createPrimitive(Key key) throws GeneralSecurityException;
}
