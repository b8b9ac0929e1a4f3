// Stand-in for Tink's AES-SIV primitive: Tink's subtle AesSiv with its output prefix.
package siv;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;
import primitives.Primitive;

public final class AesSiv implements Primitive {
    public final DeterministicAead siv;
    public final Bytes prefix;

    public AesSiv(byte[] key, Bytes prefix) throws GeneralSecurityException {
        this.siv = new com.google.crypto.tink.subtle.AesSiv(key);
        this.prefix = prefix;
    }
}
