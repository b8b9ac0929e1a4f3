// Stand-in for Tink's ParametersSerializer: parameters to their proto form.
package keys;

import java.security.GeneralSecurityException;
import primitives.KeyParameters;

public interface ParametersSerializer {
    SerializedKey serializeParameters(KeyParameters parameters) throws GeneralSecurityException;
}
