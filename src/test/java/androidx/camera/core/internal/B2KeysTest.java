/*
 * Robolectric tests that pin down AES-SIV key handling through Tink's proto types. They check
 * parameter and key round trips, the rejection of foreign type URLs, wrong versions, unparseable
 * bytes and wrong sizes, and the output prefix each prefix type yields. They also check which
 * storage cipher classes come back for a context and StorageOptions.
 */
package androidx.camera.core.internal;

import static org.junit.Assert.*;
import static com.google.crypto.tink.proto.OutputPrefixType.*;

import android.content.Context;
import bytes.SecretBytesSource;
import cmac.AesCmacRequest;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.i;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.protobuf.ByteString;
import com.it_nomads.fluttersecurestorage.ciphers.e_2;
import com.it_nomads.fluttersecurestorage.ciphers.f_2;
import java.security.GeneralSecurityException;
import keys.KeyWrapper;
import keys.ParsedKey;
import keys.SerializedKey;
import legacy.SivKeyImpl;
import mac.AesCmacFallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import primitives.KeyParameters;
import proto.KeyDataBuilder;
import proto.KeyDataProto;
import proxy.KeyProxy;
import siv.AesSiv;
import sivkey.AesSivParameters;
import sivkey.KeyHolder;
import storage.StorageOptions;

@RunWith(RobolectricTestRunner.class)
public class B2KeysTest {
    /**
     * The type URL that every valid key and format here carries; any other URL, such as "x", is
     * expected to be refused.
     */
    static final String URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
    /**
     * Shorthand for the exception the tests expect on malformed keys and unsupported sizes.
     */
    static final Class<GeneralSecurityException> GSE = GeneralSecurityException.class;
    final b_2 b = new b_2(0);

    static i wrap(byte[] v) {
        return j_2.d(0, v.length, v);
    }

    /**
     * Bytes 0 to n-1, so key material is known and checkable; for example, seq(4) is {0, 1, 2, 3}.
     */
    static byte[] seq(int n) {
        byte[] v = new byte[n];
        for (int k = 0; k < n; k++) v[k] = (byte) k;
        return v;
    }

    /**
     * Packs a type URL and a value into a SerializedKey, always with the TINK prefix type.
     */
    static SerializedKey format(String url, byte[] value) {
        KeyDataBuilder d = KeyDataProto.newBuilder();
        d.setTypeUrl(url);
        d.setValue(wrap(value));
        d.setOutputPrefixType(TINK);
        return SerializedKey.create(d.a());
    }

    /**
     * A symmetric ParsedKey built from a raw proto value; RAW keys here pass null as the id.
     */
    static ParsedKey key(String url, byte[] value, OutputPrefixType t, Integer id) throws Exception {
        return ParsedKey.create(url, wrap(value), KeyMaterialType.SYMMETRIC, t, id);
    }

    /**
     * A well-formed AesSivKey from seq; for example, key(64, TINK, 7) holds bytes 0 to 63 with id
     * 7.
     */
    static ParsedKey key(int size, OutputPrefixType t, Integer id) throws Exception {
        return key(URL, AesSivKey.newBuilder().setKeyValue(ByteString.copyFrom(seq(size))).build().toByteArray(), t, id);
    }

    /**
     * Reads the prefix field of the SivKeyImpl that createPrimitive returns for a 64-byte key of
     * the given prefix type and id.
     */
    byte[] prefix(OutputPrefixType t, Integer id) throws Exception {
        return ((SivKeyImpl) new b_2(3).createPrimitive(new KeyWrapper(key(64, t, id)))).prefix;
    }

    @Test
    public void aesSivFormatAndKeyRoundTrip() throws Exception {
        // Every variant must round-trip a 48-byte size: the serialized value must equal a plain
        // AesSivKeyFormat of size 48, and parsing must give back both the size and the variant.
        for (AesSivParameters.Variant v : AesSivParameters.Variant.values()) {
            SerializedKey s = b.serializeParameters(new AesSivParameters(48, v));
            assertEquals(AesSivKeyFormat.newBuilder().setKeySize(48).build().toByteString(), s.proto.getValue().b);
            AesSivParameters p = (AesSivParameters) b.parseParameters(s);
            assertEquals(48, p.keySizeBytes);
            assertEquals(v, p.variant);
        }
        // A 64-byte TINK key with id 7 goes through parse, serialize and parse again; the result
        // must keep bytes 0 to 63, size 64, variant TINK and id 7.
        KeyHolder k = (KeyHolder) b.parseKey(new b_2(26).serializeKey(b.parseKey(key(64, TINK, 7))));
        assertArrayEquals(seq(64), ((SecretBytesSource) k.keyBytes.value).toByteArray());
        assertEquals(64, k.parameters.keySizeBytes);
        assertEquals(AesSivParameters.Variant.TINK, k.parameters.variant);
        assertEquals(Integer.valueOf(7), k.idRequirement);

        // A foreign type URL is expected to raise IllegalArgumentException rather than
        // GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> b.parseParameters(format("x", new byte[0])));
        assertThrows(IllegalArgumentException.class, () -> b.parseKey(key("x", new byte[0], RAW, null)));
        // Three bad inputs of each kind: a version-1 message, a one-byte array, and a 16-byte
        // size; each must raise GeneralSecurityException for both formats and keys.
        byte[][] formats = {AesSivKeyFormat.newBuilder().setKeySize(64).setVersion(1).build().toByteArray(), {8},
            AesSivKeyFormat.newBuilder().setKeySize(16).build().toByteArray()};
        byte[][] keys = {AesSivKey.newBuilder().setKeyValue(ByteString.copyFrom(seq(64))).setVersion(1).build().toByteArray(), {8},
            AesSivKey.newBuilder().setKeyValue(ByteString.copyFrom(seq(16))).build().toByteArray()};
        for (int n = 0; n < 3; n++) {
            // The lambdas need effectively final copies of the loop's values.
            byte[] f = formats[n], v = keys[n];
            assertThrows(GSE, () -> b.parseParameters(format(URL, f)));
            assertThrows(GSE, () -> b.parseKey(key(URL, v, RAW, null)));
        }
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public void primitives() throws Exception {
        // With Conscrypt off, the primitives are built on the JDK's own providers.
        KeyHolder k = (KeyHolder) b.parseKey(key(64, TINK, 7));
        // The AesSiv primitive must carry the key's own output prefix.
        assertEquals(k.outputPrefix, ((AesSiv) new b_2(2).createPrimitive(k)).prefix);
        Object k32 = b.parseKey(key(32, RAW, null));
        // The same call with a 32-byte key must throw GeneralSecurityException.
        assertThrows(GSE, () -> new b_2(2).createPrimitive((KeyHolder) k32));

        // A RAW key must get an empty prefix and wrap an AesSiv primitive.
        SivKeyImpl raw = (SivKeyImpl) new b_2(3).createPrimitive(new KeyWrapper(key(64, RAW, null)));
        assertTrue(raw.primitive instanceof AesSiv);
        assertArrayEquals(new byte[0], raw.prefix);
        // With id 7, LEGACY and CRUNCHY give a 0 byte and TINK gives a 1 byte, each followed by
        // the id as four big-endian bytes, 00 00 00 07.
        assertArrayEquals(new byte[] {0, 0, 0, 0, 7}, prefix(LEGACY, 7));
        assertArrayEquals(new byte[] {0, 0, 0, 0, 7}, prefix(CRUNCHY, 7));
        assertArrayEquals(new byte[] {1, 0, 0, 0, 7}, prefix(TINK, 7));
        // UNKNOWN_PREFIX has no prefix form, so it must throw.
        assertThrows(GSE, () -> prefix(UNKNOWN_PREFIX, 7));
        assertThrows(GSE,
            () -> new b_2(3).createPrimitive(new KeyWrapper(key("x", new byte[0], RAW, null))));

        // An AES-CMAC request with a 16-byte key must be refused, while one with a 32-byte key
        // must yield an AesCmacFallback.
        assertThrows(GSE, () -> b.createPrimitive(new AesCmacRequest(new KeyParameters(16), new byte[16])));
        assertTrue(b.createPrimitive(new AesCmacRequest(new KeyParameters(32), new byte[32])) instanceof AesCmacFallback);
    }

    @Test
    public void storageCiphers() throws Exception {
        // Robolectric's application serves as the context.
        Context c = RuntimeEnvironment.getApplication();
        StorageOptions o = new StorageOptions();
        // The name is fully qualified because an unqualified b_2 already refers to a class in this
        // test's package; the result must be a KeyProxy holding the very StorageOptions passed in.
        com.it_nomads.fluttersecurestorage.ciphers.b_2 p = new b_2(20).b(c, o);
        assertTrue(p instanceof KeyProxy);
        assertSame(o, p.options);
        assertTrue(new b_2(21).b(c, o) instanceof f_2);
        assertTrue(new b_2(5).b(c, o) instanceof e_2);
    }
}
