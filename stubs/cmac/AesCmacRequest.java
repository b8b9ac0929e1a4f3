// Stand-in for Tink's AesCmacKey: its parameters and key bytes.
package cmac;

import model.Key;
import primitives.KeyParameters;

public final class AesCmacRequest implements Key {
    public final KeyParameters parameters;
    public final byte[] keyBytes;

    public AesCmacRequest(KeyParameters parameters, byte[] keyBytes) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }
}
