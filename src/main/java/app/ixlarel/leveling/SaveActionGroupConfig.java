/*
 * Holds a serializable configuration node that groups a list of SaveActionConfig nodes under two
 * text resources, plus an id, an optional ordering number and an optional string returned by
 * getLabel. Its children element is read and written through SaveActionConfig.Serializer.INSTANCE,
 * so each child goes through that class's deserialize and its mask-checking constructor.
 * Serializer.deserialize gathers six element values and a presence mask and passes them to the
 * constructor, which rejects input missing any required element. Serializer.write wraps writeSelf
 * in beginStructure and endStructure. Element indices 0 to 5 must stay the same across the
 * descriptor, deserialize, writeSelf and childSerializers.
 */
package app.ixlarel.leveling;

import java.util.List;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.detail.ConfigNode;
import app.uiconfig.resource.TextResourceBase;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Fields are set only by the serialization constructor and have no setters, so an instance
 * reflects exactly what was decoded.
 */
public final class SaveActionGroupConfig extends ConfigNode {

    /**
     * Shared entry point whose serializer() returns Serializer.INSTANCE.
     */
    public static final SaveActionGroupConfig.Companion Companion = new SaveActionGroupConfig.Companion(null);
    /**
     * Element 0 is optional; it is returned by getLabel and stays null when absent from the input.
     */
    private String ignoredBy;
    private String configId;
    /**
     * Element 2 is optional; it is null when absent and is then omitted on write unless the
     * encoder requests default values.
     */
    private Integer sequence;
    private final TextResourceBase primaryLabel;
    /**
     * Element 4 is required, like the primary label, and is read with the same ResourceSerializer.
     */
    private final TextResourceBase secondaryLabel;
    /**
     * Element 5 is a raw List whose entries are decoded as SaveActionConfig instances by the list
     * serializer in slot 5 below.
     */
    private final List children;
    /**
     * Only slot 5 holds a serializer, the list wrapper around SaveActionConfig's serializer, built
     * once and reused by deserialize, writeSelf and childSerializers(); the null slots are
     * elements served by singletons.
     */
    private static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(SaveActionConfig.Serializer.INSTANCE)};

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor whose marker argument is ignored; the static Companion field is
         * created through it with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; INSTANCE is assigned before the descriptor is built because the
     * descriptor takes this serializer as an argument.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // 6 is the element count; it must match the six addElement calls and the full mask 63
            // (six set bits) used in sequential decoding.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.hy4.leveling.SaveActionGroupConfig", serializer, 6);
            // true marks an element optional; ignoredBy and sequence are the only optional ones,
            // which is why the required mask 58 omits bits 1 and 4.
            serialDesc.addElement("ignoredBy", true);
            serialDesc.addElement("configId", false);
            serialDesc.addElement("sequence", true);
            serialDesc.addElement("primaryLabel", false);
            serialDesc.addElement("secondaryLabel", false);
            serialDesc.addElement("children", false);
            descriptor = serialDesc;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (SaveActionGroupConfig) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must follow the descriptor: nullable String, String, nullable Int, two
            // ResourceSerializer entries for the labels, and the cached list serializer.
            KSerializer[] result = {BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, kSerializerArr[5]};
            return result;
        }

        @Override
        public final SaveActionGroupConfig deserialize(Decoder decoder) {
            // Parameter null check; a null decoder fails here before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] kSerializerArr = SaveActionGroupConfig.childSerializers;
            String ignoredBy = null;
            List list;
            TextResourceBase primaryLabel;
            TextResourceBase secondaryLabel;
            Integer sequence;
            // bit mask of the elements that were read
            int seen;
            String configId;
            // When the format decodes sequentially, every element is read once in index order, and
            // the mask is then set to cover all of them.
            if (input.decodeSequentially()) {
                ignoredBy = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                configId = input.decodeStringElement(serialDesc, 1);
                sequence = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, null);
                // One ResourceSerializer reference serves both label elements, 3 and 4.
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                primaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDesc, 3, resourceSerializer, null);
                secondaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDesc, 4, resourceSerializer, null);
                list = (List) input.decodeSerializableElement(serialDesc, 5, kSerializerArr[5], null);
                // 63 marks all six elements present, so the constructor keeps even null optional
                // values as decoded.
                seen = 63;
            } else {
                // Each case below ORs in 1 << index. Input with only the required elements gives 2
                // | 8 | 16 | 32 = 58, the exact required mask.
                seen = 0;
                configId = null;
                sequence = null;
                primaryLabel = null;
                secondaryLabel = null;
                list = null;
                boolean decoding = true;
                while (decoding) {
                    // Indices can come in any order and may repeat. A repeat decodes again with
                    // the earlier value passed as the old value and sets the same bit again.
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    switch (elementIndex) {
                        // -1 is the decoder's signal that no elements remain.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            ignoredBy = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, ignoredBy);
                            seen |= 1;
                            break;
                        case 1:
                            configId = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            sequence = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, sequence);
                            seen |= 4;
                            break;
                        case 3:
                            primaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, primaryLabel);
                            seen |= 8;
                            break;
                        case 4:
                            // Element 4 has its own bit, 16, which the required mask needs, so
                            // input without secondaryLabel is rejected.
                            secondaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, secondaryLabel);
                            seen |= 16;
                            break;
                        case 5:
                            list = (List) input.decodeSerializableElement(serialDesc, 5, kSerializerArr[5], list);
                            seen |= 32;
                            break;
                        // An index above 5 causes an exception instead of being skipped.
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Must run after the loop and before construction to close the structure opened above.
            input.endStructure(serialDesc);
            // The trailing null fills the marker parameter, which only distinguishes the
            // serialization constructor's signature.
            return new SaveActionGroupConfig(seen, ignoredBy, configId, sequence, primaryLabel, secondaryLabel, list, null);
        }

        /**
         * Typed form of serialize. It rejects a null encoder or value, then opens the structure,
         * writes the elements and closes it in that order.
         */
        public final void write(Encoder encoder, SaveActionGroupConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SaveActionGroupConfig.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * seen0 is the mask built by deserialize. Example: seen0 = 62 (every bit except ignoredBy)
     * gives 62 & 58 = 58 and passes. seen0 = 26 lacks children's bit 32, so 26 & 58 = 26, which is
     * not 58, and the missing-field exception is thrown with the descriptor.
     */
    public SaveActionGroupConfig(int seen0, String ignoredBy, String configId, Integer sequence, TextResourceBase primaryLabel, TextResourceBase secondaryLabel, List children, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // configId, primaryLabel, secondaryLabel and children are required
        if (58 != (seen0 & 58)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 58, Serializer.INSTANCE.getDescriptor());
        }
        // The mask, not the argument, decides optional fields: a clear bit forces null whatever
        // value was passed.
        if ((seen0 & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        // Required values need no bit test here; the earlier check has already thrown if any was
        // missing.
        this.configId = configId;
        if ((seen0 & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.children = children;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Emits elements 0 to 5 in descriptor order. It does not open or close the structure, so
     * callers must do that, as write does.
     */
    public static final void writeSelf(SaveActionGroupConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        SerialDescriptor serialDescriptor = serialDesc;
        // Optional elements are written when non-null, or when shouldEncodeElementDefault asks for
        // defaults; a null one is otherwise omitted and decodes back to null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.getLabel());
        }
        // Required elements are written on every call, matching the bits the constructor demands.
        output.encodeStringElement(serialDescriptor, 1, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, self.getSequence());
        }
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        output.encodeSerializableElement(serialDescriptor, 3, resourceSerializer, self.primaryLabel);
        output.encodeSerializableElement(serialDescriptor, 4, resourceSerializer, self.secondaryLabel);
        // Each child is written through SaveActionConfig's serializer, which in turn calls
        // SaveActionConfig.writeSelf.
        output.encodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], self.children);
    }

    @Override
    public String getLabel() {
        return this.ignoredBy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveActionGroupConfig)) {
            return false;
        }
        SaveActionGroupConfig saveActionGroupConfig = (SaveActionGroupConfig) other;
        if (!Intrinsics.areEqual(this.ignoredBy, saveActionGroupConfig.ignoredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, saveActionGroupConfig.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, saveActionGroupConfig.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryLabel, saveActionGroupConfig.primaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryLabel, saveActionGroupConfig.secondaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, saveActionGroupConfig.children)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.ignoredBy;
        // Hash built in declaration order with multiplier 31. A null ignoredBy or sequence adds 0,
        // while configId, the two labels and children are dereferenced directly, matching their
        // required status. It uses the same six fields as equals, so equal objects hash alike.
        int integerHashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.configId.hashCode()) * 31;
        Integer num = this.sequence;
        return (((((integerHashCode + (num != null ? num.hashCode() : 0)) * 31) + this.primaryLabel.hashCode()) * 31) + this.secondaryLabel.hashCode()) * 31 + this.children.hashCode();
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    @Override
    public String toString() {
        return "SaveActionGroupConfig(ignoredBy=" + ((Object) this.ignoredBy) + ", configId=" + this.configId + ", sequence=" + this.sequence + ", primaryLabel=" + this.primaryLabel + ", secondaryLabel=" + this.secondaryLabel + ", children=" + this.children + ")";
    }
}
