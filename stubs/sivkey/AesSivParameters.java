// Stand-in for Tink's AesSivParameters: key size and output prefix variant.
package sivkey;

import builder.KeyBuilder;
import primitives.KeyParameters;

public final class AesSivParameters extends KeyParameters {
    public enum Variant { TINK, CRUNCHY, NO_PREFIX }

    public final Variant variant;

    public AesSivParameters(int keySizeBytes, Variant variant) {
        super(keySizeBytes);
        this.variant = variant;
    }

    public static KeyBuilder builder() {
        return new KeyBuilder();
    }
}
