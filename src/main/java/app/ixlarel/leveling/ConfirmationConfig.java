/*
 * Holds a leveling confirmation setting made of a trigger layer and a list of action targets,
 * together with its kotlinx.serialization serializer. The descriptor declares two required
 * elements: trigger at index 0 and action at index 1. deserialize reads them in either sequential
 * or indexed mode and records each one seen as a bit in a mask. It then hands the mask to the
 * marker constructor, which throws if either bit is missing. Encoding goes through write$Self,
 * which writes both elements in index order.
 */
package app.ixlarel.leveling;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.uiconfig.action.ActionTargetSerializer;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.Layer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationConfig {

    public static final Companion Companion = new Companion(null);

    /**
     * Indexed by element: slot 0 is null because trigger is always handled with ResourceSerializer
     * directly, and slot 1 serializes action as a list of action targets.
     */
    private static final KSerializer[] serializers = new KSerializer[]{
            null,
            new ArrayListSerializer(ActionTargetSerializer.INSTANCE)
    };

    private final Layer trigger;
    private final List action;

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final class ConfirmationConfigSerializer implements GeneratedSerializer {
        public static final ConfirmationConfigSerializer INSTANCE = new ConfirmationConfigSerializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.hy4.leveling.ConfirmationConfig", INSTANCE, 2);
            // The false flag marks the element as not optional, so the descriptor reports both as
            // required; the constructor's 2 is the element count.
            pluginDescriptor.addElement("trigger", false);
            pluginDescriptor.addElement("action", false);
            descriptor = pluginDescriptor;
        }

        private ConfirmationConfigSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default, an empty array, applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = ConfirmationConfig.getSerializers();
            // The order must match the descriptor's element indices: trigger's serializer first,
            // then the list serializer from slot 1.
            return new KSerializer[]{ResourceSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public final ConfirmationConfig deserialize(Decoder decoder) {
            int i;
            Layer layer;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = ConfirmationConfig.getSerializers();
            // In sequential mode the format supplies elements in declaration order with none
            // skipped, so both are read directly and the mask is set to 3 without a check.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                Layer layer2 = (Layer) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, ResourceSerializer.INSTANCE, null);
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, serializers[1], null);
                layer = layer2;
                i = 3;
            } else {
                boolean reading = true;
                int i2 = 0;
                Layer layer3 = null;
                List list2 = null;
                while (reading) {
                    // -1 is DECODE_DONE, meaning the structure has no more elements; any index
                    // other than 0 or 1 is an unknown field and aborts decoding.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        reading = false;
                    } else if (iDecodeElementIndex == 0) {
                        // The previous value is passed back in, so a repeated element is decoded
                        // over its earlier result; the matching bit is then set.
                        layer3 = (Layer) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, ResourceSerializer.INSTANCE, layer3);
                        i2 |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, serializers[1], list2);
                        i2 |= 2;
                    }
                }
                i = i2;
                layer = layer3;
                list = list2;
            }
            // The structure is closed before the mask is checked, so a missing field is reported
            // only after all of this object's input has been consumed.
            compositeDecoderBeginStructure.endStructure(descriptor2);
            return new ConfirmationConfig(i, layer, list, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (ConfirmationConfig) value);
        }

        public final void encodeValue(Encoder encoder, ConfirmationConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            ConfirmationConfig.write$Self(value, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }

    /**
     * deserialize calls this with a null marker; i carries one bit per element that was seen.
     */
    public ConfirmationConfig(int i, Layer layer, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields (bits 0 and 1) are required
        if (3 != (i & 3)) {
            // The mask is compared with the required 3 to name what is absent; i = 1 (trigger
            // only) gives 1 & 3 = 1, so action is reported missing.
            PluginExceptionsKt.throwMissingFieldException(i, 3, ConfirmationConfigSerializer.INSTANCE.getDescriptor());
        }
        this.trigger = layer;
        this.action = list;
    }

    public static final void write$Self(ConfirmationConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = serializers;
        // Both elements are written unconditionally in index order, matching the two required
        // elements in the descriptor.
        output.encodeSerializableElement(serialDesc, 0, ResourceSerializer.INSTANCE, self.trigger);
        output.encodeSerializableElement(serialDesc, 1, kSerializerArr[1], self.action);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ConfirmationConfigSerializer.INSTANCE;
        }
    }

    public String toString() {
        return "ConfirmationConfig(trigger=" + this.trigger + ", action=" + this.action + ")";
    }

    public int hashCode() {
        // Computes 31 * trigger hash + action hash over the same two fields equals compares;
        // hashes 1 and 2 give 33.
        return (this.trigger.hashCode() * 31) + this.action.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationConfig)) {
            return false;
        }
        ConfirmationConfig confirmationConfig = (ConfirmationConfig) other;
        return Intrinsics.areEqual(this.trigger, confirmationConfig.trigger) && Intrinsics.areEqual(this.action, confirmationConfig.action);
    }
}
