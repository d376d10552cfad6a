/*
 * Holds a configuration node that carries an image Element and converts it to and from any
 * kotlinx.serialization format. Deserialize reads five elements into locals and records in a
 * bitmask which ones arrived. It then calls the serialization constructor, which rejects input
 * lacking configId or image and sets each absent optional element to null. Serializer.write opens
 * the structure and delegates to the static write, which emits elements 0 to 4 in descriptor
 * order. The element indices in the descriptor, the bit values, the childSerializers array and
 * both write paths all use the same numbering and must change together.
 */
package app.uiconfig.detail;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.Element;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class ImageConfig extends ConfigNode {
    /**
     * Element 0, optional; getLabel returns it, and it is null when the input omitted it.
     */
    private String ignoredBy;
    private String configId;
    /**
     * Element 2, optional; null when absent.
     */
    private Integer sequence;
    /**
     * Element 3, optional; read only by write, equals, hashCode and toString.
     */
    private final Integer index;
    /**
     * Element 4, required; encoded and decoded with ResourceSerializer.
     */
    private final Element image;

    /**
     * Entry point for looking up this class's serializer.
     */
    public static final Companion Companion = new Companion(null);

    // Serialization constructor: each bit of seen marks a property that was present in the input.
    public ImageConfig(int seen, String ignoredBy, String configId, Integer sequence, Integer index, Element image,
            SerializationConstructorMarker serializationConstructorMarker) {
        // configId (bit 1) and image (bit 4) are required
        if (18 != (seen & 0x12)) {
            // Reports the elements whose bits are missing from seen. For example, seen = 2 (only
            // configId) gives 2 & 18 = 2, which differs from 18, so image is reported as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 18, ImageConfig.Serializer.INSTANCE.getDescriptor());
        }
        // For each optional element, its bit chooses between the decoded value and null. For
        // example, seen = 19 (bits 0, 1 and 4) keeps ignoredBy but leaves sequence and index null.
        if ((seen & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        // Needs no bit test because the required-field check above has already passed.
        this.configId = configId;
        if ((seen & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        if ((seen & 8) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        this.image = image;
    }

    /**
     * Writes each element under its descriptor index. Optional elements 0, 2 and 3 are written
     * only when they are non-null or the encoder asks for default values, so a null field is
     * normally left out instead of being written as null.
     */
    public static final void write(ImageConfig imageConfig, CompositeEncoder compositeEncoder,
            SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || imageConfig.getIgnoredBy() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE,
                    imageConfig.getIgnoredBy());
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 1, imageConfig.getConfigId());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || imageConfig.getSequence() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE,
                    imageConfig.getSequence());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || imageConfig.index != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE,
                    imageConfig.index);
        }
        // The image is always written because it is required, using the same serializer that
        // childSerializers lists at index 4.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, imageConfig.image);
    }

    @Override
    public String getLabel() {
        // Returns ignoredBy as the node's label.
        return ignoredBy;
    }

    public String getConfigId() {
        return configId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public final Element getImage() {
        return image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageConfig)) {
            return false;
        }
        ImageConfig imageConfig = (ImageConfig) obj;
        if (!Intrinsics.areEqual(this.ignoredBy, imageConfig.ignoredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, imageConfig.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, imageConfig.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.index, imageConfig.index)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, imageConfig.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String ignoredBy = this.ignoredBy;
        // Folds the fields in declaration order with multiplier 31, and a null optional field adds
        // 0. For example, with ignoredBy null the first step is (0 * 31 + configId.hashCode()) *
        // 31. configId and image are dereferenced without a null check because the constructor
        // requires both.
        int result = ((ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31 + this.configId.hashCode()) * 31;
        Integer sequence = this.sequence;
        result = (result + (sequence == null ? 0 : sequence.hashCode())) * 31;
        Integer index = this.index;
        return (result + (index != null ? index.hashCode() : 0)) * 31 + this.image.hashCode();
    }

    @Override
    public String toString() {
        return "ImageConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence="
                + this.sequence + ", index=" + this.index + ", image=" + this.image + ")";
    }

    /**
     * Singleton serializer whose descriptor fixes the element names, their order and which
     * elements are optional.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            // INSTANCE is assigned before the descriptor is built because the descriptor holds a
            // reference to this serializer.
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                    "com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.ImageConfig",
                    serializer,
                    5);
            // The order of these calls sets the element indices 0 to 4 used throughout the class,
            // and the second argument marks the element as optional.
            pluginGeneratedSerialDescriptor.addElement("ignoredBy", true);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("index", true);
            pluginGeneratedSerialDescriptor.addElement("image", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default because ImageConfig has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public /* bridge */ /* synthetic */ void serialize(Encoder encoder, Object obj) {
            // Casts to ImageConfig, so any other type passed here throws ClassCastException.
            write(encoder, (ImageConfig) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element index in descriptor order, with nullable wrappers
            // for the optional elements 0, 2 and 3.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                ResourceSerializer.INSTANCE
            };
        }

        @Override
        public final ImageConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            int seen;
            String ignoredBy;
            String configId;
            Integer sequence;
            Integer index;
            Element image;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // When the format promises every element in order, each element is read exactly once.
            // seen is then set to 31 (bits 0 to 4), which always passes the required check.
            if (compositeDecoder.decodeSequentially()) {
                ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                        StringSerializer.INSTANCE, null);
                configId =
                    compositeDecoder.decodeStringElement(
                        serialDescriptor,
                        1);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                sequence = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2,
                        intSerializer, null);
                index =
                    (Integer) compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        3, intSerializer, null);
                image =
                    (Element) compositeDecoder.decodeSerializableElement(
                        serialDescriptor,
                        4,
                        ResourceSerializer.INSTANCE, null);
                seen = 31;
            } else {
                // Locals start as null so that elements absent from the input stay null, and the
                // bitmask records which ones arrived.
                ignoredBy = null;
                configId = null;
                sequence = null;
                index = null;
                image = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 is the library's end-of-structure marker and ends the loop.
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        // The current value is passed in as the previous value. If a key repeats,
                        // it is decoded again and the later result replaces the earlier one, while
                        // the bit stays set.
                        ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                                StringSerializer.INSTANCE, ignoredBy);
                        seen |= 1;
                    } else if (elementIndex == 1) {
                        configId =
                            compositeDecoder.decodeStringElement(
                                serialDescriptor,
                                1);
                        seen |= 2;
                    } else if (elementIndex == 2) {
                        sequence =
                            (Integer) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                2, IntSerializer.INSTANCE, sequence);
                        seen |= 4;
                    } else if (elementIndex == 3) {
                        index =
                            (Integer) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                3, IntSerializer.INSTANCE, index);
                        seen |= 8;
                    } else {
                        if (elementIndex != 4) {
                            // Any index outside 0 to 4 is rejected.
                            throw new UnknownFieldException(elementIndex);
                        }
                        image = (Element) compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            4,
                            ResourceSerializer.INSTANCE,
                            image);
                        seen |= 16;
                    }
                }
            }
            // Closes the structure after all elements are read and before the object is built, so
            // the decoder can finish checking the input.
            compositeDecoder.endStructure(serialDescriptor);
            return new ImageConfig(
                seen,
                ignoredBy,
                configId,
                sequence,
                index,
                image,
                (SerializationConstructorMarker) null);
        }

        /**
         * Checks both arguments for null, then places the static write between beginStructure and
         * endStructure.
         */
        public final void write(Encoder encoder, ImageConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ImageConfig.write(
                value,
                compositeEncoder,
                serialDescriptor);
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
            // Returns the shared singleton, so every caller uses the same descriptor.
            return Serializer.INSTANCE;
        }
    }
}
