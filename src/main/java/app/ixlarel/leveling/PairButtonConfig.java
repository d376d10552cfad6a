/*
 * Holds a seven-element configuration node and converts it to and from kotlinx.serialization
 * formats. The seven elements are a label, an id, an optional sequence, a text resource, a layer,
 * a list of action targets and a position string. The nested serializer's descriptor fixes element
 * indices 0–6, and deserialize, writeSelf, childSerializers and the static $childSerializers table
 * all index by them. Decoding gathers values into locals and sets one bit per element read, then
 * hands that mask to the constructor, which rejects missing required fields and nulls absent
 * optional ones. Encoding runs through writeValue, which opens a structure, lets writeSelf emit
 * the elements and closes it.
 */
package app.ixlarel.leveling;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import app.uiconfig.detail.ConfigNode;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.TextResourceBase;

import app.resource.serializers.ResourceSerializer;

import app.uiconfig.action.ActionTargetSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality, hashing and toString cover all seven fields; the non-final fields ignoredBy, configId
 * and sequence are assigned only in the constructor within this class.
 */
public final class PairButtonConfig extends ConfigNode {
    /**
     * Static entry point whose serializer() hands out the single shared PairButtonConfigSerializer
     * instance.
     */
    public static final PairButtonConfigCompanion Companion = new PairButtonConfigCompanion(null);

    /**
     * Optional element 0; null whenever the input omitted it. It is read back through getLabel,
     * which writeSelf uses for encoding.
     */
    private String ignoredBy;
    private String configId;
    /**
     * Optional element 2 as a nullable Integer; null when absent from the input.
     */
    private Integer sequence;

    private final TextResourceBase primaryLabel;

    private final Layer selector;

    /**
     * Raw list for element 5, encoded as a list of action targets through the ArrayListSerializer
     * stored in $childSerializers.
     */
    private final List actions;
    private final String position;
    /**
     * Indexed by element number; only slot 5 holds an instance, and the encode and decode paths
     * reach the other elements' serializers as singletons directly, so reading any other slot
     * gives null.
     */
    private static final KSerializer[] $childSerializers = {
            null,
            null,
            null,
            null,
            null,
            new ArrayListSerializer(ActionTargetSerializer.INSTANCE),
            null
    };

    public static final class PairButtonConfigCompanion {
        private PairButtonConfigCompanion() {
        }

        /**
         * The marker argument is ignored; the static Companion initializer passes null here.
         */
        public PairButtonConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return PairButtonConfigSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize: i is the presence mask with bit values ignoredBy=1, configId=2,
     * sequence=4, primaryLabel=8, selector=16, actions=32 and position=64. Once the mask check
     * passes, the required values are stored exactly as passed.
     */
    public PairButtonConfig(int i,
                            String ignoredBy,
                            String configId,
                            Integer sequence,
                            TextResourceBase primaryLabel,
                            Layer selector,
                            List actions,
                            String position,
                            SerializationConstructorMarker serializationConstructorMarker) {
        // 122 marks the required fields configId, primaryLabel, selector, actions and position
        if (122 != (i & 122)) {
            // For example, if position is missing the mask is 58, and 58 & 122 = 58 differs from
            // 122, so this throws with the mask, the required mask and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 122, PairButtonConfigSerializer.INSTANCE.getDescriptor());
        }

        // A clear bit 1 means the element was never read, so whatever was passed is replaced by
        // null.
        this.ignoredBy = (i & 1) == 0 ? null : ignoredBy;
        this.configId = configId;
        // Same rule for sequence with bit 4.
        if ((i & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        this.primaryLabel = primaryLabel;
        this.selector = selector;
        this.actions = actions;
        this.position = position;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes elements in index order 0–6. Optional elements 0 and 2 are skipped when null unless
     * the encoder asks for defaults, so on decoding their bits stay clear and the constructor
     * restores null. Required elements are written unconditionally.
     */
    public static final void writeSelf(PairButtonConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
        }
        output.encodeStringElement(serialDesc, 1, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
        }
        // One ResourceSerializer instance serves both the TextResourceBase at index 3 and the
        // Layer at index 4.
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 3, resourceSerializer, self.primaryLabel);
        output.encodeSerializableElement(serialDesc, 4, resourceSerializer, self.selector);
        // Index 5 takes its serializer from the static table, the one non-null slot there.
        output.encodeSerializableElement(serialDesc, 5, $childSerializers[5], self.actions);
        output.encodeStringElement(serialDesc, 6, self.position);
    }

    /**
     * Returns the ignoredBy field, which is serialized as element 0.
     */
    @Override
    public String getLabel() {
        return this.ignoredBy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairButtonConfig)) {
            return false;
        }
        PairButtonConfig pairButtonConfig = (PairButtonConfig) obj;
        if (!Intrinsics.areEqual(this.ignoredBy, pairButtonConfig.ignoredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, pairButtonConfig.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, pairButtonConfig.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryLabel, pairButtonConfig.primaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selector, pairButtonConfig.selector)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, pairButtonConfig.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, pairButtonConfig.position)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with factor 31. The nullable ignoredBy and
        // sequence add 0 when null; the other fields are called directly, so they rely on being
        // non-null.
        return ((((((((((((this.ignoredBy == null ? 0 : this.ignoredBy.hashCode()) * 31) + this.configId.hashCode()) * 31) + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31) + this.primaryLabel.hashCode()) * 31) + this.selector.hashCode()) * 31) + this.actions.hashCode()) * 31) + this.position.hashCode();
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    @Override
    public String toString() {
        return "PairButtonConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", primaryLabel=" + this.primaryLabel + ", selector=" + this.selector + ", actions=" + this.actions + ", position=" + this.position + ')';
    }

    /**
     * Singleton serializer; INSTANCE and the descriptor are built once in the static initializer
     * below.
     */
    public static final class PairButtonConfigSerializer implements GeneratedSerializer {
        public static final PairButtonConfigSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new PairButtonConfigSerializer();
            // The descriptor declares seven elements, and each addElement call's position is its
            // element index. The boolean marks an element optional, which is true only for
            // ignoredBy and sequence, matching the bits left out of the required mask 122.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.hy4.leveling.PairButtonConfig", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("ignoredBy", true);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("primaryLabel", false);
            pluginGeneratedSerialDescriptor.addElement("selector", false);
            pluginGeneratedSerialDescriptor.addElement("actions", false);
            pluginGeneratedSerialDescriptor.addElement("position", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PairButtonConfigSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element in index order. The optional String and Integer are
         * wrapped as nullable, and the list serializer is reused from the static table.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = PairButtonConfig.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer kSerializer = kSerializerArr[5];
            return new KSerializer[]{nullable, stringSerializer, nullable2, ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, kSerializer, stringSerializer};
        }

        @Override
        public final PairButtonConfig deserialize(Decoder decoder) {
            int i;
            String ignoredBy = null;
            String configId;
            Integer sequence;
            TextResourceBase primaryLabel;
            Layer selector;
            List actions;
            String position;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = PairButtonConfig.getChildSerializers();
            // In sequential mode all seven elements are read in index order and the mask is set to
            // 127 (bits 0–6), so 127 & 122 = 122 and the required check passes.
            if (beginStructure.decodeSequentially()) {
                ignoredBy = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                configId = beginStructure.decodeStringElement(descriptor, 1);
                sequence = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                primaryLabel = (TextResourceBase) beginStructure.decodeSerializableElement(descriptor, 3, ResourceSerializer.INSTANCE, null);
                selector = (Layer) beginStructure.decodeSerializableElement(descriptor, 4, ResourceSerializer.INSTANCE, null);
                actions = (List) beginStructure.decodeSerializableElement(descriptor, 5, kSerializerArr[5], null);
                position = beginStructure.decodeStringElement(descriptor, 6);
                i = 127;
            } else {
                // Otherwise elements may come in any order: each case stores its value and ORs in
                // its bit, and -1 ends the loop. For a repeated element the later value wins; the
                // non-string cases pass the earlier value as the old value.
                boolean z = true;
                i = 0;
                configId = null;
                sequence = null;
                primaryLabel = null;
                selector = null;
                actions = null;
                position = null;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            ignoredBy = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ignoredBy);
                            i |= 1;
                            continue;
                        case 1:
                            configId = beginStructure.decodeStringElement(descriptor, 1);
                            i |= 2;
                            continue;
                        case 2:
                            sequence = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, sequence);
                            i |= 4;
                            continue;
                        case 3:
                            primaryLabel = (TextResourceBase) beginStructure.decodeSerializableElement(descriptor, 3, ResourceSerializer.INSTANCE, primaryLabel);
                            i |= 8;
                            continue;
                        case 4:
                            selector = (Layer) beginStructure.decodeSerializableElement(descriptor, 4, ResourceSerializer.INSTANCE, selector);
                            i |= 16;
                            continue;
                        case 5:
                            actions = (List) beginStructure.decodeSerializableElement(descriptor, 5, kSerializerArr[5], actions);
                            i |= 32;
                            continue;
                        case 6:
                            position = beginStructure.decodeStringElement(descriptor, 6);
                            i |= 64;
                            continue;
                        default:
                            // An element index outside 0–6 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // For example, input carrying only the five required elements gives i = 2+8+16+32+64 =
            // 122, and ignoredBy and sequence come out null.
            return new PairButtonConfig(i, ignoredBy, configId, sequence, primaryLabel, selector, actions, position, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts without checking, so an object of another type throws ClassCastException.
            writeValue(encoder, (PairButtonConfig) obj);
        }

        /**
         * Rejects a null encoder or value, then brackets writeSelf between beginStructure and
         * endStructure on the same descriptor.
         */
        public final void writeValue(Encoder encoder, PairButtonConfig pairButtonConfig_value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pairButtonConfig_value, "value");
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            PairButtonConfig.writeSelf(pairButtonConfig_value, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }
}
