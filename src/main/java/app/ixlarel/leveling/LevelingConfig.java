/*
 * Holds a leveling configuration node and converts it to and from any kotlinx.serialization format
 * through its own KSerializer, which maps fourteen named elements by index. Decoding goes through
 * LevelingConfigSerializer.deserialize. It gathers each element's value plus a bitmask of which
 * elements arrived, then hands both to the mask-checking constructor. That constructor rejects
 * input missing any required element and fills defaults for the four optional ones. Encoding goes
 * through serialize into writeSelf, which writes required elements every time and skips optional
 * ones still at their default. The element index order must agree across the descriptor, the
 * static childSerializers array, the decode switch, the constructor's bits and writeSelf.
 */
package app.ixlarel.leveling;

import uiconfig.binding.SetBinding;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.TextResourceBase;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.action.ActionTargetSerializer;
import app.uiconfig.detail.ConfigNode;

/**
 * A ConfigNode that exposes only getConfigId, getSequence and getLabel; its other fields are
 * private and are read inside this class by writeSelf, equals, hashCode and toString.
 */
public final class LevelingConfig extends ConfigNode {

    /**
     * Singleton through which callers reach serializer(); the constructor taking a
     * DefaultConstructorMarker only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Index-aligned with the descriptor elements. Only slots 5 (presets) and 8 (offActions) hold a
     * serializer, each an ArrayListSerializer over its element serializer. Every other slot is
     * null because those serializers are named directly where they are used, so code here reads
     * only indices 5 and 8.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{
            null,
            null,
            null,
            null,
            null,
            new ArrayListSerializer(PresetConfig.PresetConfigSerializer.INSTANCE),
            null,
            null,
            new ArrayListSerializer(ActionTargetSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null
    };

    /**
     * Single shared serializer instance; the descriptor is built once when the class initialises
     * and reused by every decode and encode.
     */
    public static final class LevelingConfigSerializer implements GeneratedSerializer<LevelingConfig> {
        public static final LevelingConfigSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            LevelingConfigSerializer levelingConfigSerializer = new LevelingConfigSerializer();
            INSTANCE = levelingConfigSerializer;
            // The serial name string, not the Java class name, is what formats see as this type's
            // name; the count 14 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.hy4.leveling.LevelingConfig", levelingConfigSerializer, 14);
            // Call order fixes each element's index (ignoredBy 0 through noProgressTimeout 13).
            // Index n maps to bit 1<<n in the constructor's mask. The boolean marks an element
            // optional, which is true here only for indices 0, 2, 11 and 13.
            pluginGeneratedSerialDescriptor.addElement("ignoredBy", true);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("primaryLabel", false);
            pluginGeneratedSerialDescriptor.addElement("primaryImage", false);
            pluginGeneratedSerialDescriptor.addElement("presets", false);
            pluginGeneratedSerialDescriptor.addElement("confirmation", false);
            pluginGeneratedSerialDescriptor.addElement("beforeOnActions", false);
            pluginGeneratedSerialDescriptor.addElement("offActions", false);
            pluginGeneratedSerialDescriptor.addElement("manual", false);
            pluginGeneratedSerialDescriptor.addElement("isOn", false);
            // Optional; whether it arrives also decides the default the constructor derives for
            // noProgressTimeout.
            pluginGeneratedSerialDescriptor.addElement("rawNoProgressTimeout", true);
            pluginGeneratedSerialDescriptor.addElement("ignitionDisabled", false);
            // Optional; when absent the constructor derives it from rawNoProgressTimeout or 5000.
            pluginGeneratedSerialDescriptor.addElement("noProgressTimeout", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private LevelingConfigSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // LevelingConfig has no type parameters, so the library's default implementation is
            // used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element index, in descriptor order. Indices 0, 2 and 11 are
         * wrapped with getNullable because their fields hold null when absent. Index 13 uses plain
         * LongSerializer because noProgressTimeout is a primitive long that is never null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = LevelingConfig.childSerializers;
            KSerializer<String> kSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(kSerializer),
                    kSerializer,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    ResourceSerializer.INSTANCE,
                    ResourceSerializer.INSTANCE,
                    kSerializerArr[5],
                    ConfirmationConfig.ConfirmationConfigSerializer.INSTANCE,
                    ActionTargetSerializer.INSTANCE,
                    kSerializerArr[8],
                    ManualConfig.ManualConfigSerializer.INSTANCE,
                    ResourceSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    ResourceSerializer.INSTANCE,
                    LongSerializer.INSTANCE
            };
        }

        /**
         * Decodes by one of two paths: a fixed in-order read when the format promises sequential
         * elements, or a keyed loop that records which indices arrived. Both paths end in the same
         * constructor call.
         */
        @Override
        public LevelingConfig deserialize(Decoder decoder) {
            int i;
            String str;
            String decodeStringElement;
            Integer num;
            TextResourceBase textResourceBase;
            Element element;
            List list;
            ConfirmationConfig confirmationConfig;
            SetBinding setBinding;
            List list2;
            ManualConfig manualConfig;
            Layer layer;
            Layer layer2;
            long j;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Only slots 5 and 8 of this shared array are read below, for the two list elements.
            KSerializer[] kSerializerArr = LevelingConfig.childSerializers;
            // Declared before the branch because both paths assign the decoded
            // rawNoProgressTimeout straight into it, unlike the other values, which the loop path
            // copies back afterwards.
            Long l = null;
            // In sequential mode every element is present and in order, so each index is read once
            // without asking the decoder which comes next.
            if (beginStructure.decodeSequentially()) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 1);
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                textResourceBase = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, null);
                element = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, null);
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], null);
                confirmationConfig = (ConfirmationConfig) beginStructure.decodeSerializableElement(serialDescriptor, 6, ConfirmationConfig.ConfirmationConfigSerializer.INSTANCE, null);
                setBinding = (SetBinding) beginStructure.decodeSerializableElement(serialDescriptor, 7, ActionTargetSerializer.INSTANCE, null);
                list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], null);
                manualConfig = (ManualConfig) beginStructure.decodeSerializableElement(serialDescriptor, 9, ManualConfig.ManualConfigSerializer.INSTANCE, null);
                layer = (Layer) beginStructure.decodeSerializableElement(serialDescriptor, 10, ResourceSerializer.INSTANCE, null);
                l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, null);
                layer2 = (Layer) beginStructure.decodeSerializableElement(serialDescriptor, 12, ResourceSerializer.INSTANCE, null);
                j = beginStructure.decodeLongElement(serialDescriptor, 13);
                // 16383 is 2^14 − 1, every one of the fourteen bits set, so the constructor takes
                // all passed values as given, including j for noProgressTimeout.
                i = 16383;
            } else {
                // Keyed path: the loop asks the decoder for the next element index and stores that
                // value. It then ORs bit 1<<index into i2. For example, the ten required elements
                // plus rawNoProgressTimeout give 6138 | 2048 = 8186.
                boolean z = true;
                int i2 = 0;
                TextResourceBase textResourceBase2 = null;
                Element element2 = null;
                List list3 = null;
                ConfirmationConfig confirmationConfig2 = null;
                SetBinding setBinding2 = null;
                List list4 = null;
                ManualConfig manualConfig2 = null;
                Layer layer3 = null;
                Layer layer4 = null;
                String str2 = null;
                String str3 = null;
                Integer num3 = null;
                // Placeholder only. If index 13 never arrives, bit 8192 stays clear and the
                // constructor ignores this 0 and derives the timeout instead.
                long j2 = 0;
                while (z) {
                    // -1 signals that the structure has no more elements and ends the loop.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // The current value is handed in as the previous value. ORing an
                            // already-set bit leaves the mask unchanged, so a repeated key does
                            // not distort it.
                            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str2);
                            i2 |= 1;
                            break;
                        case 1:
                            str3 = beginStructure.decodeStringElement(serialDescriptor, 1);
                            i2 |= 2;
                            break;
                        case 2:
                            num3 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num3);
                            i2 |= 4;
                            break;
                        case 3:
                            textResourceBase2 = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, textResourceBase2);
                            i2 |= 8;
                            break;
                        case 4:
                            element2 = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, element2);
                            i2 |= 16;
                            break;
                        case 5:
                            list3 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], list3);
                            i2 |= 32;
                            break;
                        case 6:
                            confirmationConfig2 = (ConfirmationConfig) beginStructure.decodeSerializableElement(serialDescriptor, 6, ConfirmationConfig.ConfirmationConfigSerializer.INSTANCE, confirmationConfig2);
                            i2 |= 64;
                            break;
                        case 7:
                            setBinding2 = (SetBinding) beginStructure.decodeSerializableElement(serialDescriptor, 7, ActionTargetSerializer.INSTANCE, setBinding2);
                            i2 |= 128;
                            break;
                        case 8:
                            list4 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], list4);
                            i2 |= 256;
                            break;
                        case 9:
                            manualConfig2 = (ManualConfig) beginStructure.decodeSerializableElement(serialDescriptor, 9, ManualConfig.ManualConfigSerializer.INSTANCE, manualConfig2);
                            i2 |= 512;
                            break;
                        case 10:
                            layer3 = (Layer) beginStructure.decodeSerializableElement(serialDescriptor, 10, ResourceSerializer.INSTANCE, layer3);
                            i2 |= 1024;
                            break;
                        case 11:
                            l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, l);
                            i2 |= 2048;
                            break;
                        case 12:
                            layer4 = (Layer) beginStructure.decodeSerializableElement(serialDescriptor, 12, ResourceSerializer.INSTANCE, layer4);
                            i2 |= 4096;
                            break;
                        case 13:
                            j2 = beginStructure.decodeLongElement(serialDescriptor, 13);
                            i2 |= 8192;
                            break;
                        default:
                            // Any index outside 0–13 aborts decoding with UnknownFieldException
                            // carrying that index.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Copies the loop's locals into the variables the sequential path filled, so a
                // single constructor call below serves both paths.
                i = i2;
                j = j2;
                str = str2;
                decodeStringElement = str3;
                num = num3;
                textResourceBase = textResourceBase2;
                element = element2;
                list = list3;
                confirmationConfig = confirmationConfig2;
                setBinding = setBinding2;
                list2 = list4;
                manualConfig = manualConfig2;
                layer = layer3;
                layer2 = layer4;
            }
            // Closes the structure after the last read and before construction, so the decoder
            // finishes consuming this object even if the constructor then throws.
            beginStructure.endStructure(serialDescriptor);
            // The constructor checks the mask and throws a missing-field exception if a required
            // element did not arrive. The trailing null fills the marker parameter that selects
            // this constructor.
            return new LevelingConfig(i, str, decodeStringElement, num, textResourceBase, element, list, confirmationConfig, setBinding, list2, manualConfig, layer, l, layer2, j, null);
        }

        /**
         * Checks both arguments for null, then lets writeSelf emit the elements between
         * beginStructure and endStructure.
         */
        @Override
        public void serialize(Encoder encoder, LevelingConfig levelingConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(levelingConfig, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            LevelingConfig.writeSelf(levelingConfig, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the same singleton every call.
         */
        public final KSerializer<LevelingConfig> serializer() {
            return LevelingConfigSerializer.INSTANCE;
        }
    }

    private final TextResourceBase primaryLabel;
    private final Element primaryImage;
    private final List presets;
    private final ConfirmationConfig confirmation;
    private final SetBinding beforeOnActions;
    private final List offActions;
    private final ManualConfig manual;
    private final Layer isOn;
    /**
     * The timeout exactly as decoded; null when element 11 was absent.
     */
    private final Long rawNoProgressTimeout;
    private final Layer ignitionDisabled;
    /**
     * Effective timeout; always has a value, either decoded from element 13 or derived in the
     * constructor.
     */
    private final long noProgressTimeout;
    /**
     * ignoredBy is returned by getLabel and travels as element 0.
     */
    private String ignoredBy;
    private String configId;
    private Integer sequence;

    // Each bit of i marks a field present in the decoded input; absent optional fields take their defaults.
    public LevelingConfig(int i, String str, String str2, Integer num, TextResourceBase textResourceBase, Element element, List list, ConfirmationConfig confirmationConfig, SetBinding setBinding, List list2, ManualConfig manualConfig, Layer layer, Long l, Layer layer2, long j, SerializationConstructorMarker serializationConstructorMarker) {
        // 6138 has bits 1, 3, 4, 5, 6, 7, 8, 9, 10 and 12 set, the ten elements added as
        // non-optional. If any of these bits is clear, throwMissingFieldException names the
        // missing ones from the descriptor. For example, i = 6136 (configId absent) fails because
        // bit 2 is clear.
        if (6138 != (i & 6138)) {
            PluginExceptionsKt.throwMissingFieldException(i, 6138, LevelingConfigSerializer.INSTANCE.getDescriptor());
        }
        // Bit 1 is element 0; when absent the field falls back to null rather than whatever str
        // holds.
        if ((i & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = str;
        }
        this.configId = str2;
        // Bit 4 is element 2 (sequence), defaulting to null.
        if ((i & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = num;
        }
        this.primaryLabel = textResourceBase;
        this.primaryImage = element;
        this.presets = list;
        this.confirmation = confirmationConfig;
        this.beforeOnActions = setBinding;
        this.offActions = list2;
        this.manual = manualConfig;
        this.isOn = layer;
        // Bit 2048 is element 11 (rawNoProgressTimeout), defaulting to null.
        if ((i & 2048) == 0) {
            this.rawNoProgressTimeout = null;
        } else {
            this.rawNoProgressTimeout = l;
        }
        this.ignitionDisabled = layer2;
        // Bit 8192 is element 13. This must run after rawNoProgressTimeout is assigned, since the
        // default reads that field. For example, raw 3000 with no element 13 gives 3000, while
        // both absent gives 5000. A decoded element 13 is used as given even when it differs from
        // raw.
        if ((i & 8192) == 0) {
            Long l2 = this.rawNoProgressTimeout;
            this.noProgressTimeout = l2 != null ? l2.longValue() : 5000L;
        } else {
            this.noProgressTimeout = j;
        }
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    /**
     * Overrides ConfigNode's label with the ignoredBy value; writeSelf also reads element 0
     * through this getter.
     */
    @Override
    public String getLabel() {
        return this.ignoredBy;
    }

    /**
     * Writes elements in index order 0–13. Required ones are written every time. An optional one
     * is written when the encoder asks for defaults via shouldEncodeElementDefault, or when its
     * value differs from the default the constructor would fill.
     */
    public static final void writeSelf(LevelingConfig levelingConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        // The default for elements 0, 2 and 11 is null, so a null value is skipped unless defaults
        // are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || levelingConfig.getLabel() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, levelingConfig.getLabel());
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 1, levelingConfig.getConfigId());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || levelingConfig.getSequence() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, levelingConfig.getSequence());
        }
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, resourceSerializer, levelingConfig.primaryLabel);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, resourceSerializer, levelingConfig.primaryImage);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], levelingConfig.presets);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, ConfirmationConfig.ConfirmationConfigSerializer.INSTANCE, levelingConfig.confirmation);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, ActionTargetSerializer.INSTANCE, levelingConfig.beforeOnActions);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], levelingConfig.offActions);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 9, ManualConfig.ManualConfigSerializer.INSTANCE, levelingConfig.manual);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, resourceSerializer, levelingConfig.isOn);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || levelingConfig.rawNoProgressTimeout != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, levelingConfig.rawNoProgressTimeout);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 12, resourceSerializer, levelingConfig.ignitionDisabled);
        // Recomputes the constructor's derived default so that a timeout equal to it is omitted
        // and re-derived on decode. For example, raw 3000 with timeout 3000 skips element 13, but
        // raw 3000 with timeout 4000 writes 4000. This expression must stay in step with the
        // constructor or round trips change the value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || levelingConfig.noProgressTimeout != (levelingConfig.rawNoProgressTimeout != null ? levelingConfig.rawNoProgressTimeout.longValue() : 5000L)) {
            compositeEncoder.encodeLongElement(serialDescriptor, 13, levelingConfig.noProgressTimeout);
        }
    }

    /**
     * Compares thirteen fields, all except noProgressTimeout; hashCode and toString use the same
     * set, so equals and hashCode stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelingConfig)) {
            return false;
        }
        LevelingConfig levelingConfig = (LevelingConfig) obj;
        if (!Intrinsics.areEqual(this.ignoredBy, levelingConfig.ignoredBy) || !Intrinsics.areEqual(this.configId, levelingConfig.configId) || !Intrinsics.areEqual(this.sequence, levelingConfig.sequence) || !Intrinsics.areEqual(this.primaryLabel, levelingConfig.primaryLabel) || !Intrinsics.areEqual(this.primaryImage, levelingConfig.primaryImage) || !Intrinsics.areEqual(this.presets, levelingConfig.presets) || !Intrinsics.areEqual(this.confirmation, levelingConfig.confirmation) || !Intrinsics.areEqual(this.beforeOnActions, levelingConfig.beforeOnActions) || !Intrinsics.areEqual(this.offActions, levelingConfig.offActions) || !Intrinsics.areEqual(this.manual, levelingConfig.manual) || !Intrinsics.areEqual(this.isOn, levelingConfig.isOn) || !Intrinsics.areEqual(this.rawNoProgressTimeout, levelingConfig.rawNoProgressTimeout) || !Intrinsics.areEqual(this.ignitionDisabled, levelingConfig.ignitionDisabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.ignoredBy;
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31 + this.configId.hashCode()) * 31;
        Integer num = this.sequence;
        int hashCode2 = (((((((((hashCode + (num == null ? 0 : num.hashCode())) * 31 + this.primaryLabel.hashCode()) * 31 + this.primaryImage.hashCode()) * 31 + this.presets.hashCode()) * 31 + this.confirmation.hashCode()) * 31 + this.beforeOnActions.hashCode()) * 31 + this.offActions.hashCode()) * 31 + this.manual.hashCode()) * 31 + this.isOn.hashCode()) * 31;
        Long l = this.rawNoProgressTimeout;
        return ((hashCode2 + (l != null ? l.hashCode() : 0)) * 31) + this.ignitionDisabled.hashCode();
    }

    @Override
    public String toString() {
        return "LevelingConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", primaryLabel=" + this.primaryLabel + ", primaryImage=" + this.primaryImage + ", presets=" + this.presets + ", confirmation=" + this.confirmation + ", beforeOnActions=" + this.beforeOnActions + ", offActions=" + this.offActions + ", manual=" + this.manual + ", isOn=" + this.isOn + ", rawNoProgressTimeout=" + this.rawNoProgressTimeout + ", ignitionDisabled=" + this.ignitionDisabled + ")";
    }
}
