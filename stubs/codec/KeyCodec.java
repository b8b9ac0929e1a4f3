// Stand-in for Tink's ParametersParser: parameters from their proto form.
package codec;

import java.security.GeneralSecurityException;
import keys.SerializedKey;
import primitives.KeyParameters;

public interface KeyCodec {
    KeyParameters parseParameters(SerializedKey serializedKey) throws GeneralSecurityException;
}
