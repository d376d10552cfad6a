/*
 * Config tree node that holds an ordered list of child nodes, with a required configId, an
 * optional sequence and an optional ignoredBy string, serialized through kotlinx.serialization.
 * The nested Serializer reads fields into locals while tracking a presence bitmask, then hands
 * mask and values to the marker constructor, which rejects missing required fields and nulls
 * absent optional ones. Writing goes through writeSelf, which skips null optional fields unless
 * the encoder asks for defaults. Children are read and written with ConfigNode's companion
 * serializer, and getItems exposes them so ConfigTreeKt can flatten nested containers.
 */
package app.uiconfig.detail;

import java.util.List;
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

public final class ContainerConfig extends ConfigNode implements ItemsHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 3 is filled: the children list serializer, built once and shared by
     * childSerializers(), deserialize and writeSelf; the other slots are primitive serializers
     * picked inline.
     */
    private static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(ConfigNode.Companion.serializer())};
    private String configId;
    private Integer sequence;
    private String ignoredBy;
    /**
     * Holds the decoded list directly; getItems returns this same reference.
     */
    private final List children;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Marker constructor for deserialization; bit 1 of seen marks configId, 2 sequence, 4
     * ignoredBy and 8 children.
     */
    public ContainerConfig(int seen, String configId, Integer sequence, String ignoredBy, List children, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 9 requires configId and children: input with just those gives seen 1|8 = 9 and
        // passes, while input lacking children gives seen 1, and 1 & 9 = 1, so a
        // MissingFieldException is thrown for the absent field.
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, Serializer.INSTANCE.getDescriptor());
        }
        this.configId = configId;
        // An absent optional field gets null explicitly instead of whatever the caller passed.
        if ((seen & 2) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        if ((seen & 4) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        this.children = children;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element order here fixes the indices 0 to 3 that deserialize and writeSelf use, and
            // the true flag marks sequence and ignoredBy as optional; reordering or renaming
            // changes the wire format.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.ContainerConfig", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("ignoredBy", true);
            pluginGeneratedSerialDescriptor.addElement("children", false);
            descriptor = pluginGeneratedSerialDescriptor;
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
        public final KSerializer[] childSerializers() {
            // Sequence and ignoredBy get nullable wrappers so explicit nulls in the input decode
            // as null.
            KSerializer[] kSerializerArrChildSerializers = ContainerConfig.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArrChildSerializers[3]};
        }

        @Override
        public final ContainerConfig deserialize(Decoder decoder) {
            int seen;
            String configId = null;
            Integer sequence;
            String ignoredBy;
            List children;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArrChildSerializers = ContainerConfig.getChildSerializers();
            // Sequential mode reads all four elements in declaration order and marks every bit, so
            // seen is 1|2|4|8 = 15.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                configId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                sequence = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                ignoredBy = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                children = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, kSerializerArrChildSerializers[3], null);
                seen = 15;
            } else {
                sequence = null;
                ignoredBy = null;
                children = null;
                boolean reading = true;
                seen = 0;
                // Otherwise elements arrive in any order until decodeElementIndex returns -1; each
                // branch records its bit so the constructor can tell which fields were present.
                while (reading) {
                    int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        configId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The current value is passed as the previous one, which the decoder may
                        // use when the same key appears again.
                        sequence = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, sequence);
                        seen |= 2;
                    } else if (index == 2) {
                        ignoredBy = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, ignoredBy);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            // An index outside 0 to 3 is not in the descriptor, so decoding stops
                            // with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        children = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, kSerializerArrChildSerializers[3], children);
                        seen |= 8;
                    }
                }
            }
            // The composite is closed after the last element is read and before the object is
            // built.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new ContainerConfig(seen, configId, sequence, ignoredBy, children, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (ContainerConfig) obj);
        }

        public final void write(Encoder encoder, ContainerConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            ContainerConfig.writeSelf(value, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * configId and children are always written; sequence and ignoredBy are written when non-null,
     * or as null when the encoder's format encodes default values.
     */
    public static final void writeSelf(ContainerConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.getSequence());
        }
        // Reads ignoredBy through getLabel, which this class overrides to return that field.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getLabel());
        }
        output.encodeSerializableElement(serialDesc, 3, kSerializerArr[3], self.getItems());
    }

    /**
     * Overrides ConfigNode's version, so getIgnoredBy on a container returns this field.
     */
    @Override // app.uiconfig.detail.ConfigNode, app.device.flows.LabelProvider
    public String getLabel() {
        return this.ignoredBy;
    }

    @Override // app.uiconfig.detail.ItemsHolder
    public List<ConfigNode> getItems() {
        return this.children;
    }

    /**
     * Compares all four fields, including children by list equality, so two containers match only
     * when their child lists are equal element by element under the children's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContainerConfig)) {
            return false;
        }
        ContainerConfig containerConfig = (ContainerConfig) other;
        if (!Intrinsics.areEqual(this.configId, containerConfig.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, containerConfig.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ignoredBy, containerConfig.ignoredBy)) {
            return false;
        }
        if (Intrinsics.areEqual(this.children, containerConfig.children)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds fields in descriptor order with multiplier 31, a null optional contributing 0; for
        // configId "a", no sequence, no ignoredBy and an empty children list (hash 1) it gives
        // 97*31*31*31 + 1 = 2889728.
        int hash = this.configId.hashCode() * 31;
        Integer sequence = this.sequence;
        int hashWithSequence = (hash + (sequence == null ? 0 : sequence.hashCode())) * 31;
        String ignoredBy = this.ignoredBy;
        return ((hashWithSequence + (ignoredBy != null ? ignoredBy.hashCode() : 0)) * 31) + this.children.hashCode();
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    @Override
    public String toString() {
        String configId = this.configId;
        Integer sequence = this.sequence;
        String ignoredBy = this.ignoredBy;
        List children = this.children;
        return "ContainerConfig(configId=" + configId + ", sequence=" + sequence + ", ignoredBy=" + ignoredBy + ", children=" + children + ")";
    }
}
