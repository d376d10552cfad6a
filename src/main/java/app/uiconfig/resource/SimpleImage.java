/*
 * Describes an image element by a required image id and an optional mobile variant id, and
 * converts it with kotlinx.serialization. Serializer.deserialize collects elements into locals
 * plus a bit mask. The marker constructor then checks that imageId was present and turns an absent
 * mobileImageId into null. Serializer.encodeValue wraps write in a structure, and write leaves out
 * a null mobileImageId unless the encoder asks for defaults.
 */
package app.uiconfig.resource;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleImage extends Element {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Required: the public constructor rejects null, and the descriptor marks it non-optional.
     */
    private final String imageId;
    /**
     * May be null, which is also its default.
     */
    private final String mobileImageId;

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getImageId() {
        return this.imageId;
    }

    public final String getMobileImageId() {
        return this.mobileImageId;
    }

    public SimpleImage(String imageId, String mobileImageId) {
        super();
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        this.imageId = imageId;
        this.mobileImageId = mobileImageId;
    }

    /**
     * Bit value 2 of mask selects the default. For example, mask 2 makes mobileImageId null
     * whatever is passed, while mask 0 keeps the argument.
     */
    public SimpleImage(String imageId, String mobileImageId, int mask, DefaultConstructorMarker marker) {
        this(imageId, (mask & 2) != 0 ? null : mobileImageId);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer it = StringSerializer.INSTANCE;
            // Order matches the descriptor indices: index 0 is a plain string and index 1 a
            // nullable string.
            return new KSerializer[]{it, BuiltinSerializersKt.getNullable(it)};
        }

        @Override
        public SimpleImage deserialize(Decoder decoder) {
            String imageId;
            String mobileImageId;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential decoding reads both elements in index order, so the mask is set to 3
            // (bits 1 and 2) outright.
            if (input.decodeSequentially()) {
                imageId = input.decodeStringElement(desc, 0);
                mobileImageId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                bitMask0 = 3;
            } else {
                boolean done = true;
                // Locals start null with an empty mask, so the constructor can tell which keys
                // actually appeared.
                imageId = null;
                bitMask0 = 0;
                mobileImageId = null;
                while (done) {
                    int i = input.decodeElementIndex(desc);
                    if (i == -1) {
                        done = false;
                    } else if (i == 0) {
                        imageId = input.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                    } else if (i == 1) {
                        // The current value is passed as the previous value, so a repeated key
                        // replaces it. An explicit null still sets bit 2.
                        mobileImageId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mobileImageId);
                        bitMask0 |= 2;
                    } else {
                        throw new UnknownFieldException(i);
                    }
                }
            }
            input.endStructure(desc);
            // Example: input with only imageId gives mask 1, which passes the required check and
            // sets mobileImageId to null.
            return new SimpleImage(bitMask0, imageId, mobileImageId, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (SimpleImage) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is assigned before the descriptor is built, so both refer to the same
            // object. The element count 2 must match the two addElement calls.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.SimpleImage", serializer, 2);
            it.addElement("imageId", false);
            // true marks mobileImageId optional, so input may omit it.
            it.addElement("mobileImageId", true);
            descriptor = it;
        }

        private Serializer() {
        }

        public final void encodeValue(Encoder encoder, SimpleImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SimpleImage.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    // Used by the serializer; the bits of seen mark which fields were decoded.
    public SimpleImage(int seen, String imageId, String mobileImageId, SerializationConstructorMarker marker) {
        // imageId is required. A mask without bit 1, such as 2, throws a missing-field exception
        // before any field is set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.imageId = imageId;
        if ((seen & 2) == 0) {
            this.mobileImageId = null;
        } else {
            this.mobileImageId = mobileImageId;
        }
    }

    public static final void write(SimpleImage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.imageId);
        // Dropping a null mobileImageId loses nothing on the way back, since an absent key decodes
        // to null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.mobileImageId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.mobileImageId);
        }
    }

    @Override
    public String toString() {
        return "SimpleImage(imageId=" + this.imageId + ", mobileImageId=" + this.mobileImageId + ")";
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Example: with mobileImageId null the result is imageId.hashCode() * 31 + 0.
        int result = this.imageId.hashCode() * 31;
        String mobile = this.mobileImageId;
        if (mobile != null) {
            i = mobile.hashCode();
        }
        return result + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SimpleImage) {
                SimpleImage simpleImage = (SimpleImage) other;
                // Intrinsics.areEqual treats two nulls as equal, so two images without a mobile id
                // compare by imageId alone.
                if (Intrinsics.areEqual((Object) this.imageId, (Object) simpleImage.imageId) && Intrinsics.areEqual((Object) this.mobileImageId, (Object) simpleImage.mobileImageId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
