/*
 * Gathers many unrelated callbacks into one class, where the int kind fixed at construction picks
 * the branch that runs in methods that switch on it, and methods that don't switch ignore it. Its
 * core is AES-SIV key handling: parameters go to and from a KeyData proto under one type URL, keys
 * go to and from a ParsedKey, and primitives are built for AES-SIV, wrapped legacy keys or
 * AES-CMAC. The remaining methods forward their argument to static helpers in camera, Firebase and
 * secure-storage code. No state is shared beyond kind, so one instance can be reused, but the kind
 * must match the interface it is used through.
 */
package androidx.camera.core.internal;

import codec.KeyCodec;

import builder.KeyBuilder;

import call.HalfCloseable;

import primitives.KeyParameters;
import primitives.Primitive;

import android.content.Context;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import bytes.SecretBytesSource;

import cmac.AesCmacRequest;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.internal.ConscryptUtil;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.firestore.util.BiFunction;
import com.google.firebase.firestore.util.IntFunction;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.it_nomads.fluttersecurestorage.ciphers.d_2;
import com.it_nomads.fluttersecurestorage.ciphers.l_2;

import function.Mapper;

import keys.ParametersSerializer;
import keys.ParsedKey;
import keys.SerializedKey;
import keys.KeyInput;
import keys.KeyDeserializer;
import keys.KeyWrapper;
import keys.PrimitiveSupport;
import keys.KeyCreator;
import keys.KeyHandler;
import keys.KeyManagerRegistry;

import java.security.GeneralSecurityException;
import java.security.Provider;

import legacy.ParameterConverter;
import legacy.SivKeyImpl;

import mac.AesCmacFallback;
import mac.AesCmacProviderFactory;

import model.Key;

import proto.KeyDataProto;
import proto.KeyProto;
import proto.AesSivKeyProto;
import proto.KeyDataBuilder;

import proxy.KeyProxy;

import secret.SecretBytes;

import siv.AesSiv;

import sivkey.AesSivParameters;
import sivkey.KeyHolder;
import sivkey.KeyValidator;

import storage.StorageOptions;

public final class b_2 implements Preview.SurfaceProvider, Mapper, ParametersSerializer, LibraryVersionComponent.VersionExtractor, OnFailureListener, KeyCodec, ImmutableSortedMap.Builder.KeyTranslator, Continuation, Listener, IntFunction, BiFunction, OnSuccessListener, d_2, l_2, KeyCreator, PrimitiveSupport, KeyHandler, KeyDeserializer {
    /**
     * Set once in the constructor and never changed; each switching method reads it to choose a
     * branch, and values it does not list fall to that method's default branch.
     */
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final SerializedKey serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        // The caller must pass AesSivParameters; any other KeyParameters type fails here with a
        // ClassCastException.
        AesSivParameters aesSivParameters = (AesSivParameters) parameters;
        KeyDataBuilder keyDataBuilder = KeyDataProto.newBuilder();
        // This URL must match the one checked in parseParameters and parseKey, or a serialized
        // value will not parse back.
        keyDataBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey");
        y_2 formatBuilder = AesSivKeyProto.newBuilder();
        int keySize = aesSivParameters.keySizeBytes;
        formatBuilder.d();
        AesSivKeyProto.setKeySize((AesSivKeyProto) formatBuilder.b, keySize);
        // The built format message, which carries only the key size, becomes the value of the
        // KeyData.
        keyDataBuilder.setValue(((AesSivKeyProto) formatBuilder.a()).e());
        // The variant is stored as an output prefix type so parseParameters can map it back with
        // fromProto.
        keyDataBuilder.setOutputPrefixType(ParameterConverter.toProto(aesSivParameters.variant));
        return SerializedKey.create((KeyDataProto) keyDataBuilder.a());
    }

    @Override // com.google.firebase.firestore.util.IntFunction
    public final Object apply(int i) {
        return Query.a(i);
    }

    @Override
    public final com.it_nomads.fluttersecurestorage.ciphers.b_2 b(Context context, StorageOptions storageOptions) throws Exception {
        // Kind 20 builds a KeyProxy, kind 21 an f_2, and any other kind an e_2, each from the same
        // context and options.
        switch (this.kind) {
            case 20:
                return new KeyProxy(context, storageOptions);
            case 21:
                return new com.it_nomads.fluttersecurestorage.ciphers.f_2(context, storageOptions);
            default:
                return new com.it_nomads.fluttersecurestorage.ciphers.e_2(context, storageOptions);
        }
    }

    @Override
    public final Object createPrimitive(Key key) throws GeneralSecurityException {
        // Kind 2 builds AES-SIV from a KeyHolder, kind 3 wraps a legacy serialized key, and any
        // other kind expects an AesCmacRequest.
        switch (this.kind) {
            case 2: {
                KeyHolder keyHolder = (KeyHolder) key;
                // Parameters are validated before the raw key bytes are copied out and used.
                KeyValidator.validate(keyHolder.parameters);
                return new AesSiv(((SecretBytesSource) keyHolder.keyBytes.value).toByteArray(), keyHolder.outputPrefix);
            }
            case 3: {
                ParsedKey parsedKey = ((KeyWrapper) key).serialization;
                KeyWrapper.check(parsedKey);
                Integer idRequirement = parsedKey.idRequirement;
                // The primitive comes from the global key manager registered for this type URL,
                // built from the stored serialized value.
                Primitive primitive = (Primitive) KeyManagerRegistry.GLOBAL.getKeyManager(Primitive.class, parsedKey.typeUrl).getPrimitive(parsedKey.value);
                OutputPrefixType outputPrefixType = parsedKey.outputPrefixType;
                byte[] prefix;
                // RAW keys get an empty prefix, LEGACY and CRUNCHY share the legacy prefix, and
                // TINK gets the Tink prefix, both built from idRequirement; any other type throws,
                // naming its numeric code.
                switch (outputPrefixType) {
                    case RAW:
                        prefix = OutputPrefixUtil.EMPTY_PREFIX.toByteArray();
                        break;
                    case LEGACY:
                    case CRUNCHY:
                        prefix = OutputPrefixUtil.getLegacyOutputPrefix(idRequirement).toByteArray();
                        break;
                    case TINK:
                        prefix = OutputPrefixUtil.getTinkOutputPrefix(idRequirement).toByteArray();
                        break;
                    default:
                        throw new GeneralSecurityException("unknown output prefix type " + outputPrefixType.getNumber());
                }
                return new SivKeyImpl(primitive, outputPrefixType, prefix);
            }
            default: {
                AesCmacRequest aesCmacRequest = (AesCmacRequest) key;
                // Only 32-byte keys pass; a request whose parameters say 16 bytes throws here
                // before any provider is tried.
                if (aesCmacRequest.parameters.keySizeBytes != 32) {
                    throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                }
                // The FIPS check runs before any provider lookup, so an incompatible mode fails
                // early.
                if (!AesCmacFallback.FIPS.isCompatible()) {
                    throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode.");
                }
                // Conscrypt is tried first; if it is absent, or its factory throws a
                // GeneralSecurityException, control falls through to AesCmacFallback.
                Provider provider = ConscryptUtil.providerOrNull();
                if (provider != null) {
                    try {
                        return AesCmacProviderFactory.create(aesCmacRequest, provider);
                    } catch (GeneralSecurityException ignored) {
                        // fall back to the built-in implementation below
                    }
                }
                return new AesCmacFallback();
            }
        }
    }

    @Override
    public final KeyParameters parseParameters(SerializedKey serializedKey) throws GeneralSecurityException {
        KeyDataProto keyDataProto = serializedKey.proto;
        // A wrong type URL raises IllegalArgumentException rather than GeneralSecurityException,
        // so callers catching only the latter will not see it.
        if (!keyDataProto.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters: " + keyDataProto.getTypeUrl());
        }
        try {
            AesSivKeyProto keyFormat = AesSivKeyProto.parseFrom(keyDataProto.getValue(), ExtensionRegistryLite.a());
            // Only version 0 formats are accepted; any other version is rejected before the
            // builder is touched.
            if (keyFormat.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            KeyBuilder keyBuilder = AesSivParameters.builder();
            keyBuilder.setKeySizeBytes(keyFormat.getKeySize());
            keyBuilder.variant = ParameterConverter.fromProto(keyDataProto.getOutputPrefixType());
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object context) {
        // Kinds 4, 5 and 6 call helpers c, b and d on the context; any other kind calls a.
        switch (this.kind) {
            case 4:
                return FirebaseCommonRegistrar.c((Context) context);
            case 5:
                return FirebaseCommonRegistrar.b((Context) context);
            case 6:
                return FirebaseCommonRegistrar.d((Context) context);
            default:
                return FirebaseCommonRegistrar.a((Context) context);
        }
    }

    @Override
    public final Key parseKey(KeyInput keyInput) throws GeneralSecurityException {
        AesSivParameters parameters;
        ParsedKey parsedKey = (ParsedKey) keyInput;
        if (!parsedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters");
        }
        try {
            KeyProto keyProto = KeyProto.parseFrom(parsedKey.value, ExtensionRegistryLite.a());
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            KeyBuilder keyBuilder = AesSivParameters.builder();
            // The key size comes from the actual length of the stored key bytes, so a 64-byte key
            // value yields parameters with 64-byte size.
            keyBuilder.setKeySizeBytes(keyProto.getKeyValue().size());
            keyBuilder.variant = ParameterConverter.fromProto(parsedKey.outputPrefixType);
            parameters = keyBuilder.build();
            // The proxy is filled with parameters, a copy of the key bytes and the id requirement
            // before build, so build sees all three set.
            KeyProxy keyProxy = new KeyProxy(14);
            keyProxy.keyBytes = null;
            keyProxy.idRequirement = null;
            keyProxy.parameters = parameters;
            byte[] keyBytes = keyProto.getKeyValue().i();
            // The key bytes are copied into SecretBytes, so the key does not hold the array
            // returned by the proto.
            keyProxy.keyBytes = new SecretBytes(SecretBytesSource.copyFrom(keyBytes));
            keyProxy.idRequirement = parsedKey.idRequirement;
            return keyProxy.build();
        } catch (InvalidProtocolBufferException unused) {
            throw new GeneralSecurityException("Parsing AesSivKey failed");
        }
    }

    @Override
    public final ParsedKey serializeKey(Key key) throws GeneralSecurityException {
        // Only kind 26 builds a fresh AES-SIV proto from a KeyHolder; every other kind returns the
        // serialization already held by a KeyWrapper after checking it.
        if (this.kind != 26) {
            ParsedKey parsedKey = ((KeyWrapper) key).serialization;
            KeyWrapper.check(parsedKey);
            return parsedKey;
        }
        KeyHolder keyHolder = (KeyHolder) key;
        y_2 keyBuilder = KeyProto.newBuilder();
        byte[] keyBytes = ((SecretBytesSource) keyHolder.keyBytes.value).toByteArray();
        // The whole array, from offset 0 for its full length, becomes the proto's key value.
        com.google.crypto.tink.shaded.protobuf.i keyValue = com.google.crypto.tink.shaded.protobuf.j_2.d(0, keyBytes.length, keyBytes);
        keyBuilder.d();
        KeyProto.setKeyValue((KeyProto) keyBuilder.b, keyValue);
        // The result uses the shared type URL, SYMMETRIC material, a prefix type from the variant
        // and the key's id requirement, matching what parseKey reads back.
        return ParsedKey.create("type.googleapis.com/google.crypto.tink.AesSivKey", ((KeyProto) keyBuilder.a()).e(), KeyMaterialType.SYMMETRIC, ParameterConverter.toProto(keyHolder.parameters.variant), keyHolder.idRequirement);
    }

    @Override // androidx.camera.core.Preview.SurfaceProvider
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }

    @Override // com.google.firebase.firestore.util.Listener
    public final void onValue(Object value) {
        FirestoreClient.k((String) value);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws FirebaseFirestoreException {
        // Kind 11 goes to the App Check token helper, 12 to FirestoreClient, 17 to Transaction,
        // and any other kind to Util.
        return kind != 11 ? kind != 12 ? kind != 17 ? Util.e(task) : Transaction.b(task) : FirestoreClient.g(task) : FirebaseAppCheckTokenProvider.c(task);
    }

    @Override // com.google.firebase.database.collection.ImmutableSortedMap.Builder.KeyTranslator
    public final Object translate(Object key) {
        return ImmutableSortedMap.Builder.a(key);
    }

    @Override // function.Mapper
    public final Object apply(Object value) {
        // Kind 1 builds a DefaultSurfaceProcessor from a DynamicRange; any other kind expects a
        // CrashlyticsReport for the sender.
        switch (this.kind) {
            case 1:
                return new DefaultSurfaceProcessor((DynamicRange) value);
            default:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) value);
        }
    }

    @Override // com.google.firebase.firestore.util.BiFunction
    public final Object apply(Object left, Object right) {
        Expression expression = (Expression) left;
        // Kind 15 builds a greater-than expression and any other kind a less-than one, with left
        // as the expression and right passed through unchanged.
        return kind != 15 ? Expression.lessThan(expression, right) : Expression.greaterThan(expression, right);
    }

    /**
     * The success result must be HalfCloseable; it is half-closed as soon as the task succeeds.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object call) {
        ((HalfCloseable) call).halfClose();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Every failure exception goes to the Crashlytics helper, whatever the kind.
        FirebaseCrashlytics.a(exc);
    }
}
