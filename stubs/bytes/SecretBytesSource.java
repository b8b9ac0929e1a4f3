// Stand-in for Tink's SecretBytes: hands on to it.
package bytes;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

public final class SecretBytesSource {
    private final SecretBytes bytes;

    private SecretBytesSource(SecretBytes bytes) {
        this.bytes = bytes;
    }

    public static SecretBytesSource copyFrom(byte[] value) {
        return new SecretBytesSource(SecretBytes.copyFrom(value, InsecureSecretKeyAccess.get()));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray(InsecureSecretKeyAccess.get());
    }
}
