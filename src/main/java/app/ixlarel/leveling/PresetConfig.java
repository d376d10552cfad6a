/*
 * Holds a nine-element configuration node and converts it to and from kotlinx.serialization
 * formats. The nine elements are a label, an id, an optional sequence, a text resource, a list of
 * action targets, an in-progress layer and text, an optional indicator layer and an enabled-state
 * layer. The serializer's descriptor fixes element indices 0–8, shared by deserialize, writeSelf,
 * childSerializers and the static $childSerializers table. Decoding records one bit per element
 * read and passes that mask to the constructor, which rejects input lacking any required element
 * and nulls the optional ones that were absent. Encoding goes through writeValue, which wraps
 * writeSelf in a structure.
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
 * Equality, hashing and toString cover all nine fields; ignoredBy, configId and sequence are not
 * final but are assigned only in the constructor within this class.
 */
public final class PresetConfig extends ConfigNode {
    /**
     * Static entry point whose serializer() returns the shared PresetConfigSerializer instance.
     */
    public static final PresetConfigCompanion Companion = new PresetConfigCompanion(null);

    /**
     * Optional element 0, null when absent from the input; getLabel returns it and writeSelf
     * encodes it from there.
     */
    private String ignoredBy;
    private String configId;
    /**
     * Optional element 2, a nullable Integer that is null when absent.
     */
    private Integer sequence;

    private final TextResourceBase primaryLabel;

    /**
     * Raw list for element 4, encoded as action targets via the ArrayListSerializer held in
     * $childSerializers.
     */
    private final List onActions;

    private final Layer inProgress;

    private final TextResourceBase inProgressLabel;

    /**
     * Optional element 7, the only optional Layer here; null when the input omitted it.
     */
    private final Layer indicator;

    private final Layer widgetEnabled;
    /**
     * Indexed by element number; only slot 4 is filled, while the other elements use singleton
     * serializers directly, so any other slot reads as null.
     */
    private static final KSerializer[] $childSerializers = {
            null,
            null,
            null,
            null,
            new ArrayListSerializer(ActionTargetSerializer.INSTANCE),
            null,
            null,
            null,
            null
    };

    public static final class PresetConfigCompanion {
        private PresetConfigCompanion() {
        }

        /**
         * The marker argument is ignored; the Companion field initializer passes null.
         */
        public PresetConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return PresetConfigSerializer.INSTANCE;
        }
    }

    /**
     * Called from deserialize with i as the presence mask: ignoredBy=1, configId=2, sequence=4,
     * primaryLabel=8, onActions=16, inProgress=32, inProgressLabel=64, indicator=128 and
     * widgetEnabled=256. Bits 1, 4 and 128 are optional and all other bits are required.
     */
    public PresetConfig(int i,
                        String ignoredBy,
                        String configId,
                        Integer sequence,
                        TextResourceBase primaryLabel,
                        List onActions,
                        Layer inProgress,
                        TextResourceBase inProgressLabel,
                        Layer indicator,
                        Layer widgetEnabled,
                        SerializationConstructorMarker serializationConstructorMarker) {
        // 378 marks the required fields configId, primaryLabel, onActions, inProgress, inProgressLabel and widgetEnabled
        if (378 != (i & 378)) {
            // For example, input lacking widgetEnabled but having the other required elements
            // gives mask 122, and 122 & 378 = 122 differs from 378, so this throws with both masks
            // and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 378, PresetConfigSerializer.INSTANCE.getDescriptor());
        }

        // A clear bit 1 discards the passed value in favour of null.
        this.ignoredBy = (i & 1) == 0 ? null : ignoredBy;
        this.configId = configId;
        // Sequence follows the same rule with bit 4.
        if ((i & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        this.primaryLabel = primaryLabel;
        this.onActions = onActions;
        this.inProgress = inProgress;
        this.inProgressLabel = inProgressLabel;
        // Indicator follows the same rule with bit 128, the one optional element past index 2.
        if ((i & 128) == 0) {
            this.indicator = null;
        } else {
            this.indicator = indicator;
        }
        this.widgetEnabled = widgetEnabled;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes elements in index order 0–8. The three optional elements (0, 2 and 7) are skipped
     * when null unless the encoder asks for defaults, which leaves their bits clear on decoding so
     * the constructor restores null. The six required elements are written unconditionally.
     */
    public static final void writeSelf(PresetConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
        }
        output.encodeStringElement(serialDesc, 1, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
        }
        // One ResourceSerializer instance is used for every text and layer element, both required
        // and nullable.
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 3, resourceSerializer, self.primaryLabel);
        // Index 4 is the only element whose serializer comes from the static table.
        output.encodeSerializableElement(serialDesc, 4, kSerializerArr[4], self.onActions);
        output.encodeSerializableElement(serialDesc, 5, resourceSerializer, self.inProgress);
        output.encodeSerializableElement(serialDesc, 6, resourceSerializer, self.inProgressLabel);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.indicator != null) {
            // The nullable encode call lets the indicator be written as null when defaults are
            // requested.
            output.encodeNullableSerializableElement(serialDesc, 7, resourceSerializer, self.indicator);
        }
        output.encodeSerializableElement(serialDesc, 8, resourceSerializer, self.widgetEnabled);
    }

    /**
     * Returns ignoredBy, serialized as element 0.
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
        if (!(obj instanceof PresetConfig)) {
            return false;
        }
        PresetConfig presetConfig = (PresetConfig) obj;
        if (!Intrinsics.areEqual(this.ignoredBy, presetConfig.ignoredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, presetConfig.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, presetConfig.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryLabel, presetConfig.primaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onActions, presetConfig.onActions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inProgress, presetConfig.inProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inProgressLabel, presetConfig.inProgressLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicator, presetConfig.indicator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetEnabled, presetConfig.widgetEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with factor 31. The nullable ignoredBy, sequence and
        // indicator add 0 when null; the other six are called directly, so they rely on being
        // non-null.
        return ((((((((((((((((this.ignoredBy == null ? 0 : this.ignoredBy.hashCode()) * 31) + this.configId.hashCode()) * 31) + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31) + this.primaryLabel.hashCode()) * 31) + this.onActions.hashCode()) * 31) + this.inProgress.hashCode()) * 31) + this.inProgressLabel.hashCode()) * 31) + (this.indicator == null ? 0 : this.indicator.hashCode())) * 31) + this.widgetEnabled.hashCode();
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    @Override
    public String toString() {
        return "PresetConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", primaryLabel=" + this.primaryLabel + ", onActions=" + this.onActions + ", inProgress=" + this.inProgress + ", inProgressLabel=" + this.inProgressLabel + ", indicator=" + this.indicator + ", widgetEnabled=" + this.widgetEnabled + ')';
    }

    /**
     * Singleton serializer; INSTANCE and the descriptor are set up once in the static initializer.
     */
    public static final class PresetConfigSerializer implements GeneratedSerializer {
        public static final PresetConfigSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new PresetConfigSerializer();
            // The descriptor declares nine elements, and the order of addElement calls defines
            // their indices. The optional flag is true only for ignoredBy, sequence and indicator,
            // the bits outside the required mask 378.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.hy4.leveling.PresetConfig", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("ignoredBy", true);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("primaryLabel", false);
            pluginGeneratedSerialDescriptor.addElement("onActions", false);
            pluginGeneratedSerialDescriptor.addElement("inProgress", false);
            pluginGeneratedSerialDescriptor.addElement("inProgressLabel", false);
            pluginGeneratedSerialDescriptor.addElement("indicator", true);
            pluginGeneratedSerialDescriptor.addElement("widgetEnabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PresetConfigSerializer() {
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
            KSerializer[] kSerializerArr = PresetConfig.getChildSerializers();
            KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            return new KSerializer[]{nullable, StringSerializer.INSTANCE, nullable2, resourceSerializer, kSerializerArr[4], resourceSerializer, resourceSerializer, BuiltinSerializersKt.getNullable(resourceSerializer), resourceSerializer};
        }

        @Override
        public final PresetConfig deserialize(Decoder decoder) {
            int i;
            String ignoredBy = null;
            String configId;
            Integer sequence;
            TextResourceBase primaryLabel;
            List onActions;
            Layer inProgress;
            TextResourceBase inProgressLabel;
            Layer indicator;
            Layer widgetEnabled;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = PresetConfig.getChildSerializers();
            // In sequential mode all nine elements are read in index order and the mask becomes
            // 511 (bits 0–8), so 511 & 378 = 378 and the required check passes.
            if (beginStructure.decodeSequentially()) {
                ignoredBy = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                configId = beginStructure.decodeStringElement(descriptor, 1);
                sequence = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                primaryLabel = (TextResourceBase) beginStructure.decodeSerializableElement(descriptor, 3, ResourceSerializer.INSTANCE, null);
                onActions = (List) beginStructure.decodeSerializableElement(descriptor, 4, kSerializerArr[4], null);
                inProgress = (Layer) beginStructure.decodeSerializableElement(descriptor, 5, ResourceSerializer.INSTANCE, null);
                inProgressLabel = (TextResourceBase) beginStructure.decodeSerializableElement(descriptor, 6, ResourceSerializer.INSTANCE, null);
                indicator = (Layer) beginStructure.decodeNullableSerializableElement(descriptor, 7, ResourceSerializer.INSTANCE, null);
                widgetEnabled = (Layer) beginStructure.decodeSerializableElement(descriptor, 8, ResourceSerializer.INSTANCE, null);
                i = 511;
            } else {
                // Otherwise elements arrive in any order until -1; each case stores its value and
                // ORs in its bit. A repeated element keeps the last value, and the non-string
                // cases receive the earlier value as the old value.
                boolean z = true;
                i = 0;
                configId = null;
                sequence = null;
                primaryLabel = null;
                onActions = null;
                inProgress = null;
                inProgressLabel = null;
                indicator = null;
                widgetEnabled = null;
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
                            onActions = (List) beginStructure.decodeSerializableElement(descriptor, 4, kSerializerArr[4], onActions);
                            i |= 16;
                            continue;
                        case 5:
                            inProgress = (Layer) beginStructure.decodeSerializableElement(descriptor, 5, ResourceSerializer.INSTANCE, inProgress);
                            i |= 32;
                            continue;
                        case 6:
                            inProgressLabel = (TextResourceBase) beginStructure.decodeSerializableElement(descriptor, 6, ResourceSerializer.INSTANCE, inProgressLabel);
                            i |= 64;
                            continue;
                        case 7:
                            // The nullable decode call lets an explicit null indicator still set
                            // bit 128.
                            indicator = (Layer) beginStructure.decodeNullableSerializableElement(descriptor, 7, ResourceSerializer.INSTANCE, indicator);
                            i |= 128;
                            continue;
                        case 8:
                            widgetEnabled = (Layer) beginStructure.decodeSerializableElement(descriptor, 8, ResourceSerializer.INSTANCE, widgetEnabled);
                            i |= 256;
                            continue;
                        default:
                            // Any element index outside 0–8 aborts with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // For example, input with only the six required elements gives i = 2+8+16+32+64+256 =
            // 378, and ignoredBy, sequence and indicator come out null.
            return new PresetConfig(i, ignoredBy, configId, sequence, primaryLabel, onActions, inProgress, inProgressLabel, indicator, widgetEnabled, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The unchecked cast throws ClassCastException for an object of another type.
            writeValue(encoder, (PresetConfig) obj);
        }

        /**
         * Rejects a null encoder or value, then wraps writeSelf between beginStructure and
         * endStructure on this serializer's descriptor.
         */
        public final void writeValue(Encoder encoder, PresetConfig presetConfig_value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(presetConfig_value, "value");
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            PresetConfig.writeSelf(presetConfig_value, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
    }
}
