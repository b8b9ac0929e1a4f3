// Stand-in for Tink's key manager registry: holds the AES-SIV key manager.
package keys;

import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.i;
import java.security.GeneralSecurityException;
import java.util.Map;
import proto.KeyProto;
import siv.AesSiv;

public final class KeyManagerRegistry {
    public static final KeyManagerRegistry GLOBAL = new KeyManagerRegistry();

    public interface KeyManager {
        Object getPrimitive(i value) throws GeneralSecurityException;
    }

    private final Map<String, KeyManager> managers = Map.of("type.googleapis.com/google.crypto.tink.AesSivKey", KeyManagerRegistry::aesSiv);

    /**
     * The primitive class is ignored here, while Tink's registry rejects a manager that does not
     * serve it; only AES-SIV is registered.
     */
    public KeyManager getKeyManager(Class<?> primitive, String typeUrl) throws GeneralSecurityException {
        KeyManager m = managers.get(typeUrl);
        if (m == null) throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        return m;
    }

    private static Object aesSiv(i value) throws GeneralSecurityException {
        try {
            return new AesSiv(KeyProto.parseFrom(value, ExtensionRegistryLite.a()).getKeyValue().i(), OutputPrefixUtil.EMPTY_PREFIX);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException(e);
        }
    }
}
