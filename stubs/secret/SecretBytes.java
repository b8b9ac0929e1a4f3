// Stand-in for Tink's secret key bytes holder: keeps their source.
package secret;

import bytes.SecretBytesSource;

public final class SecretBytes {
    public final Object value;

    public SecretBytes(SecretBytesSource value) {
        this.value = value;
    }
}
