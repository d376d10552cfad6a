/*
 * Wraps a byte array as a value whose equality and hash code depend on its contents. It is
 * serializable with kotlinx.serialization as a structure with one required element, named bytes.
 * The nested serializer singleton writes element 0 through write$Self. When decoding, it records
 * which elements it saw in a bit mask, and the marker constructor checks that mask before building
 * the instance.
 */
package app.ble;

import app.bytes.ByteArrayKt;
import app.bytes.HexKt;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class Secret {
    public static final SecretCompanion Companion = new SecretCompanion(null);
    private final byte[] bytes;

    public static final class SecretCompanion {
        private SecretCompanion() {
        }

        /**
         * Always returns the same singleton serializer.
         */
        public final KSerializer serializer() {
            return SecretSerializer.INSTANCE;
        }

        public SecretCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class SecretSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final SecretSerializer INSTANCE;

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor is
            // constructed with the serializer. The element count of 1 matches the single mask bit
            // checked during decoding.
            SecretSerializer secretSerializer = new SecretSerializer();
            INSTANCE = secretSerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.common.ble.Secret", secretSerializer, 1);
            // The false argument marks the element as not optional, so decoding input that lacks
            // it fails.
            serialDescriptor.addElement("bytes", false);
            descriptor = serialDescriptor;
        }

        private SecretSerializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{ByteArraySerializer.INSTANCE};
        }

        public Secret deserialize(Decoder decoder) {
            byte[] value;
            int seenMask;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies elements in declared order, so element 0 is
            // read directly and counted as seen.
            if (!compositeDecoder.decodeSequentially()) {
                byte[] current = null;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    // A value of -1 means the decoder has no more elements. Index 0 is the bytes
                    // element, and any other index throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // If the bytes element appears more than once, each read is given the
                        // value decoded so far; the mask stays 1 either way.
                        current = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ByteArraySerializer.INSTANCE, current);
                        mask |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                value = current;
                seenMask = mask;
            } else {
                value = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ByteArraySerializer.INSTANCE, (Object) null);
                seenMask = 1;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input without bytes leaves the mask at 0, and the marker constructor then
            // throws a missing-field exception.
            return new Secret(seenMask, value, (SerializationConstructorMarker) null);
        }

        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the generic interface. It casts to Secret, so any other type fails with
            // ClassCastException.
            serialize(encoder, (Secret) obj);
        }

        public final void serialize(Encoder encoder, Secret value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Elements are written between beginStructure and endStructure, so the format sees one
            // complete structure.
            Secret.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public Secret(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    /**
     * Returns the same backing array as getBytes, not a copy. A change made through either one
     * alters this Secret's equality and hash code.
     */
    public final byte[] getRawBytes() {
        return this.bytes;
    }

    public final String toHexString() {
        // Hex text of the bytes, produced by toPrefixedHex with an empty string as its second
        // argument.
        return HexKt.toPrefixedHex(this.bytes, "");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Secret)) {
            return false;
        }
        // Compares contents, which keeps equals consistent with the Arrays.hashCode used below.
        return ByteArrayKt.contentEquals(this.bytes, ((Secret) obj).bytes);
    }

    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public String toString() {
        return "Secret(bytes=" + Arrays.toString(this.bytes) + ")";
    }

    public static final void write$Self(Secret secret, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ByteArraySerializer.INSTANCE, secret.bytes);
    }

    public Secret(int seenMask, byte[] bytes, SerializationConstructorMarker serializationConstructorMarker) {
        // Checks bit 0 of the mask. If the bytes element was never seen, the missing-field
        // exception is given the seen mask, the required mask and the descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SecretSerializer.INSTANCE.getDescriptor());
        }
        this.bytes = bytes;
    }
}
