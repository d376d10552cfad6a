/*
 * Holds the stored key material for one ACU and converts it to and from kotlinx.serialization
 * formats. The material is an identifier, two Secret values, a creation instant and a rejected
 * flag, plus a readable description. CredentialsSerializer reads and writes six indexed elements
 * whose order is fixed by the descriptor. Both decode and encode hand construction and field
 * writing back to the outer class. The description is derived from the other fields unless a
 * decoded value is supplied. It is left out of equals, hashCode and toString.
 */
package app.acu3;

import kotlinx.datetime.Clock;
import bridge.ProtoUpperBridgesKt;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.ble.Secret;

import kotlin.text.StringsKt;

import kotlin.time.Duration;

import kotlinx.datetime.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AcuCredentials {
    public static final Companion Companion = new Companion(null);
    private final String identifier;
    private final Secret hmacAuthKey;
    private final Secret ecdhSecret;
    private final Instant createdAt;
    private final boolean rejected;
    /**
     * Text that by default lists every field, including both secrets in hex and an age measured
     * from the clock at construction. It is serialized under the element name sensitiveDescription
     * and is not compared in equals.
     */
    private final String description;

    /**
     * Reads and writes AcuCredentials by element index. The indices 0 to 5 used here, in writeSelf
     * and in the constructor's bit mask must all match the order of the addElement calls below.
     */
    public static final class CredentialsSerializer implements GeneratedSerializer {
        public static final CredentialsSerializer INSTANCE = new CredentialsSerializer();
        /**
         * Built once in the static block and shared by every serialize and deserialize call.
         */
        private static final SerialDescriptor descriptor;

        private CredentialsSerializer() {
        }

        static {
            // Six elements, of which only the last is marked optional. A payload may omit the
            // description, and the constructor then rebuilds the default text.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.common.acu.ACUCredentials", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("identifier", false);
            pluginGeneratedSerialDescriptor.addElement("hmacAuthKey", false);
            pluginGeneratedSerialDescriptor.addElement("ecdhSecret", false);
            pluginGeneratedSerialDescriptor.addElement("createdAt", false);
            pluginGeneratedSerialDescriptor.addElement("rejected", false);
            pluginGeneratedSerialDescriptor.addElement("sensitiveDescription", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (AcuCredentials) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order, so this array must follow the same order
            // as the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, Secret.SecretSerializer.INSTANCE, Secret.SecretSerializer.INSTANCE, InstantIso8601Serializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final AcuCredentials deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String identifier;
            String description;
            Instant createdAt;
            boolean rejected;
            Secret ecdhSecret;
            Secret hmacAuthKey;
            int seenFields;
            // In sequential mode the format promises every element in order. All six are then read
            // without a loop, and the mask is set to 63, which has every bit from 1 through 32
            // set.
            if (compositeDecoder.decodeSequentially()) {
                identifier = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                Secret.SecretSerializer secretSerializer = Secret.SecretSerializer.INSTANCE;
                hmacAuthKey = (Secret) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, secretSerializer, null);
                ecdhSecret = (Secret) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, secretSerializer, null);
                createdAt = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, InstantIso8601Serializer.INSTANCE, null);
                rejected = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                description = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                seenFields = 63;
            } else {
                // Otherwise elements may arrive in any order until index -1 ends the structure.
                // Each read sets that element's bit. A repeated index overwrites the earlier
                // value, and for Secret and Instant the previous value is passed as the old value.
                boolean readMore = true;
                rejected = false;
                identifier = null;
                hmacAuthKey = null;
                ecdhSecret = null;
                createdAt = null;
                description = null;
                seenFields = 0;
                while (readMore) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            identifier = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            hmacAuthKey = (Secret) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, Secret.SecretSerializer.INSTANCE, hmacAuthKey);
                            seenFields |= 2;
                            break;
                        case 2:
                            ecdhSecret = (Secret) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, Secret.SecretSerializer.INSTANCE, ecdhSecret);
                            seenFields |= 4;
                            break;
                        case 3:
                            createdAt = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, InstantIso8601Serializer.INSTANCE, createdAt);
                            seenFields |= 8;
                            break;
                        case 4:
                            rejected = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            description = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            seenFields |= 32;
                            break;
                        default:
                            // An index outside 0 to 5 aborts decoding instead of skipping the
                            // element.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing fields are not checked here. The constructor inspects the mask and throws if
            // any of the five required bits is absent.
            return new AcuCredentials(seenFields, identifier, hmacAuthKey, ecdhSecret, createdAt, rejected, description, null);
        }

        /**
         * Wraps writeSelf between the begin and end structure calls.
         */
        public final void serializeValue(Encoder encoder, AcuCredentials value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AcuCredentials.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Gives callers the one shared serializer instance for this type.
            return CredentialsSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcuCredentials)) {
            return false;
        }
        AcuCredentials acuCredentials = (AcuCredentials) other;
        // Only the five core fields are compared, so two credentials that differ just in
        // description are equal.
        return Intrinsics.areEqual(this.identifier, acuCredentials.identifier) && Intrinsics.areEqual(this.hmacAuthKey, acuCredentials.hmacAuthKey) && Intrinsics.areEqual(this.ecdhSecret, acuCredentials.ecdhSecret) && Intrinsics.areEqual(this.createdAt, acuCredentials.createdAt) && this.rejected == acuCredentials.rejected;
    }

    public final Instant getCreatedAt() {
        return this.createdAt;
    }

    public final Secret getEcdhSecret() {
        return this.ecdhSecret;
    }

    public final Secret getHmacAuthKey() {
        return this.hmacAuthKey;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final boolean getRejected() {
        return this.rejected;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields used by equals with a multiplier of 31, so equal objects get
        // equal hashes.
        return (((((((this.identifier.hashCode() * 31) + this.hmacAuthKey.hashCode()) * 31) + this.ecdhSecret.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + Boolean.hashCode(this.rejected);
    }

    @Override
    public String toString() {
        String identifier = this.identifier;
        Secret hmacAuthKey = this.hmacAuthKey;
        Secret ecdhSecret = this.ecdhSecret;
        Instant createdAt = this.createdAt;
        // Prints both secrets through their own toString, not through the hex form used by the
        // description.
        return "ACUCredentials(identifier=" + identifier + ", hmacAuthKey=" + hmacAuthKey + ", ecdhSecret=" + ecdhSecret + ", createdAt=" + createdAt + ", rejected=" + this.rejected + ")";
    }

    /**
     * Deserialization constructor. seenFields carries one bit per element, from 1 for identifier
     * up to 32 for the description.
     */
    public AcuCredentials(int seenFields, String identifier, Secret hmacAuthKey, Secret ecdhSecret, Instant createdAt, boolean rejected, String description, SerializationConstructorMarker serializationConstructorMarker) {
        // The required bits 1+2+4+8+16 make 31. For example, a payload lacking ecdhSecret gives
        // 1+2+8+16 = 27, and 27 & 31 is 27, not 31. The missing-field exception is then thrown
        // before any null field is stored.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, CredentialsSerializer.INSTANCE.getDescriptor());
        }
        this.identifier = identifier;
        this.hmacAuthKey = hmacAuthKey;
        this.ecdhSecret = ecdhSecret;
        this.createdAt = createdAt;
        this.rejected = rejected;
        // Without bit 32 the description is built from the decoded fields, with the age line taken
        // from the current clock.
        if ((seenFields & 32) == 0) {
            this.description = StringsKt.trimMargin("Credentials\n            |- Identifier:  " + identifier + "\n            |- HMAC key:    " + hmacAuthKey.toHexString() + "\n            |- ECDH secret: " + ecdhSecret.toHexString() + "\n            |- Created at:  " + createdAt + "\n            |- Age:         " + ProtoUpperBridgesKt.durationToString(ProtoUpperBridgesKt.instantMinus(Clock.System.INSTANCE.now(), createdAt)) + "\n            |- Rejected:    " + rejected, "|");
        } else {
            this.description = description;
        }
    }

    /**
     * Public constructor. It rejects null references and always derives the description, which
     * keeps the age measured at creation and is never updated afterwards.
     */
    public AcuCredentials(String identifier, Secret hmacAuthKey, Secret ecdhSecret, Instant createdAt, boolean rejected) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(hmacAuthKey, "hmacAuthKey");
        Intrinsics.checkNotNullParameter(ecdhSecret, "ecdhSecret");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.identifier = identifier;
        this.hmacAuthKey = hmacAuthKey;
        this.ecdhSecret = ecdhSecret;
        this.createdAt = createdAt;
        this.rejected = rejected;
        // trimMargin removes the leading whitespace and the '|' from each detail line, so every
        // line under the heading starts with '- '.
        this.description = StringsKt.trimMargin("Credentials\n            |- Identifier:  " + identifier + "\n            |- HMAC key:    " + hmacAuthKey.toHexString() + "\n            |- ECDH secret: " + ecdhSecret.toHexString() + "\n            |- Created at:  " + createdAt + "\n            |- Age:         " + ProtoUpperBridgesKt.durationToString(ProtoUpperBridgesKt.instantMinus(Clock.System.INSTANCE.now(), createdAt)) + "\n            |- Rejected:    " + rejected, "|");
    }

    /**
     * Applies Kotlin default arguments for copy. Each set bit in mask, from 1 for identifier
     * through 16 for rejected, takes that field from the existing instance. For example, mask 15
     * keeps the first four fields and uses the rejected argument as given.
     */
    public static AcuCredentials copy$default(AcuCredentials acuCredentials, String identifier, Secret hmacAuthKey, Secret ecdhSecret, Instant createdAt, boolean rejected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            identifier = acuCredentials.identifier;
        }
        if ((mask & 2) != 0) {
            hmacAuthKey = acuCredentials.hmacAuthKey;
        }
        if ((mask & 4) != 0) {
            ecdhSecret = acuCredentials.ecdhSecret;
        }
        if ((mask & 8) != 0) {
            createdAt = acuCredentials.createdAt;
        }
        if ((mask & 16) != 0) {
            rejected = acuCredentials.rejected;
        }
        // copy goes through the public constructor, so the result gets a fresh default description
        // even if the source held a decoded one.
        return acuCredentials.copy(identifier, hmacAuthKey, ecdhSecret, createdAt, rejected);
    }

    /**
     * Elements 0 to 4 are always written in index order. Element 5 depends on the check below.
     */
    public static final void writeSelf(AcuCredentials acuCredentials, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, acuCredentials.identifier);
        Secret.SecretSerializer secretSerializer = Secret.SecretSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, secretSerializer, acuCredentials.hmacAuthKey);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, secretSerializer, acuCredentials.ecdhSecret);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, InstantIso8601Serializer.INSTANCE, acuCredentials.createdAt);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, acuCredentials.rejected);
        // The description is only written when it differs from the default one
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) && Intrinsics.areEqual(acuCredentials.description, StringsKt.trimMargin("Credentials\n            |- Identifier:  " + acuCredentials.identifier + "\n            |- HMAC key:    " + acuCredentials.hmacAuthKey.toHexString() + "\n            |- ECDH secret: " + acuCredentials.ecdhSecret.toHexString() + "\n            |- Created at:  " + acuCredentials.createdAt + "\n            |- Age:         " + ProtoUpperBridgesKt.durationToString(ProtoUpperBridgesKt.instantMinus(Clock.System.INSTANCE.now(), acuCredentials.createdAt)) + "\n            |- Rejected:    " + acuCredentials.rejected, "|"))) {
            // The skip happens only when the format does not ask for defaults and the stored text
            // equals one rebuilt now from the fields and the current clock.
            return;
        }
        // Reached when the format encodes defaults or when the stored text differs from the
        // rebuilt default, such as a decoded custom description.
        compositeEncoder.encodeStringElement(serialDescriptor, 5, acuCredentials.description);
    }

    /**
     * Null-checks the four references. The description is not carried over.
     */
    public final AcuCredentials copy(String identifier, Secret hmacAuthKey, Secret ecdhSecret, Instant createdAt, boolean rejected) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(hmacAuthKey, "hmacAuthKey");
        Intrinsics.checkNotNullParameter(ecdhSecret, "ecdhSecret");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        return new AcuCredentials(identifier, hmacAuthKey, ecdhSecret, createdAt, rejected);
    }
}
