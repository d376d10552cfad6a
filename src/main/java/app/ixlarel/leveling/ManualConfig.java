/*
 * Holds a nested block of nine required elements that LevelingConfig carries as its element 9,
 * "manual", and converts it through its own KSerializer. Decoding in
 * ManualConfigSerializer.deserialize gathers each value plus a presence bitmask. The constructor
 * then throws unless all nine bits are set. Encoding through serialize and writeSelf writes all
 * nine unconditionally, since no element is optional and no default applies. Index order must
 * agree across the descriptor, the static childSerializers array, the decode switch and writeSelf.
 */
package app.ixlarel.leveling;

import uiconfig.binding.SetBinding;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.TextResourceBase;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.action.ActionTargetSerializer;

/**
 * Unlike LevelingConfig it has no supertype beyond Object and no getters; its private fields are
 * read only by writeSelf, equals, hashCode and toString within this class.
 */
public final class ManualConfig {

    public static final Companion Companion = new Companion(null);

    /**
     * Index-aligned with the descriptor; only slot 1 (children) holds a serializer, a list
     * serializer over PairButtonConfig, and the other slots are null because their serializers are
     * named directly where used.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{
            null,
            new ArrayListSerializer(PairButtonConfig.PairButtonConfigSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };

    /**
     * Single shared serializer; its descriptor is built once at class initialisation.
     */
    public static final class ManualConfigSerializer implements GeneratedSerializer<ManualConfig> {
        public static final ManualConfigSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            ManualConfigSerializer manualConfigSerializer = new ManualConfigSerializer();
            INSTANCE = manualConfigSerializer;
            // The serial name, not the Java class name, is what formats see; 9 must equal the
            // number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.hy4.leveling.ManualConfig", manualConfigSerializer, 9);
            // Call order fixes indices 0 (primaryLabel) through 8 (widgetEnabled), and index n
            // maps to mask bit 1<<n. Every element is added with false, so all are required.
            pluginGeneratedSerialDescriptor.addElement("primaryLabel", false);
            pluginGeneratedSerialDescriptor.addElement("children", false);
            pluginGeneratedSerialDescriptor.addElement("upLabel", false);
            pluginGeneratedSerialDescriptor.addElement("upAction", false);
            pluginGeneratedSerialDescriptor.addElement("downLabel", false);
            pluginGeneratedSerialDescriptor.addElement("downAction", false);
            pluginGeneratedSerialDescriptor.addElement("primaryImage", false);
            pluginGeneratedSerialDescriptor.addElement("saveAction", false);
            pluginGeneratedSerialDescriptor.addElement("widgetEnabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ManualConfigSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per index in descriptor order. None is wrapped with getNullable, matching
         * the absence of nullable elements. Index 7 is the only one using SaveActionGroupConfig's
         * serializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object> childSerializers = ManualConfig.childSerializers[1];
            return new KSerializer[]{
                    ResourceSerializer.INSTANCE,
                    childSerializers,
                    ResourceSerializer.INSTANCE,
                    ActionTargetSerializer.INSTANCE,
                    ResourceSerializer.INSTANCE,
                    ActionTargetSerializer.INSTANCE,
                    ResourceSerializer.INSTANCE,
                    SaveActionGroupConfig.Serializer.INSTANCE,
                    ResourceSerializer.INSTANCE
            };
        }

        /**
         * Decodes either in fixed order when the format promises sequential elements, or through a
         * keyed loop that records arriving indices. Both end in the mask-checking constructor.
         */
        @Override
        public ManualConfig deserialize(Decoder decoder) {
            List list;
            TextResourceBase textResourceBase2;
            SetBinding setBinding;
            TextResourceBase textResourceBase3;
            SetBinding setBinding2;
            Element element;
            SaveActionGroupConfig saveActionGroupConfig;
            Layer layer;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ManualConfig.childSerializers;
            // Declared and set to null before the branch because both paths assign element 0
            // straight into it.
            TextResourceBase textResourceBase = null;
            // Sequential mode reads all nine indices in order without asking which comes next.
            if (beginStructure.decodeSequentially()) {
                textResourceBase = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 0, ResourceSerializer.INSTANCE, null);
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                textResourceBase2 = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 2, ResourceSerializer.INSTANCE, null);
                setBinding = (SetBinding) beginStructure.decodeSerializableElement(serialDescriptor, 3, ActionTargetSerializer.INSTANCE, null);
                textResourceBase3 = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, null);
                setBinding2 = (SetBinding) beginStructure.decodeSerializableElement(serialDescriptor, 5, ActionTargetSerializer.INSTANCE, null);
                element = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 6, ResourceSerializer.INSTANCE, null);
                saveActionGroupConfig = (SaveActionGroupConfig) beginStructure.decodeSerializableElement(serialDescriptor, 7, SaveActionGroupConfig.Serializer.INSTANCE, null);
                layer = (Layer) beginStructure.decodeSerializableElement(serialDescriptor, 8, ResourceSerializer.INSTANCE, null);
                // 511 is 2^9 − 1, all nine bits set, which always satisfies the constructor's
                // check.
                i = 511;
            } else {
                // Keyed path: each arriving index stores its value and ORs bit 1<<index into i.
                // For example, if downAction (index 5) never arrives, i ends at 511 − 32 = 479 and
                // the constructor throws.
                boolean z = true;
                i = 0;
                list = null;
                textResourceBase2 = null;
                setBinding = null;
                textResourceBase3 = null;
                setBinding2 = null;
                element = null;
                saveActionGroupConfig = null;
                layer = null;
                while (z) {
                    // -1 ends the loop once the decoder has no more elements.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // The current value is passed in as the previous value, and ORing an
                            // already-set bit leaves i unchanged on a repeated key.
                            textResourceBase = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 0, ResourceSerializer.INSTANCE, textResourceBase);
                            i |= 1;
                            break;
                        case 1:
                            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], list);
                            i |= 2;
                            break;
                        case 2:
                            textResourceBase2 = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 2, ResourceSerializer.INSTANCE, textResourceBase2);
                            i |= 4;
                            break;
                        case 3:
                            setBinding = (SetBinding) beginStructure.decodeSerializableElement(serialDescriptor, 3, ActionTargetSerializer.INSTANCE, setBinding);
                            i |= 8;
                            break;
                        case 4:
                            textResourceBase3 = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, textResourceBase3);
                            i |= 16;
                            break;
                        case 5:
                            setBinding2 = (SetBinding) beginStructure.decodeSerializableElement(serialDescriptor, 5, ActionTargetSerializer.INSTANCE, setBinding2);
                            i |= 32;
                            break;
                        case 6:
                            element = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 6, ResourceSerializer.INSTANCE, element);
                            i |= 64;
                            break;
                        case 7:
                            saveActionGroupConfig = (SaveActionGroupConfig) beginStructure.decodeSerializableElement(serialDescriptor, 7, SaveActionGroupConfig.Serializer.INSTANCE, saveActionGroupConfig);
                            i |= 128;
                            break;
                        case 8:
                            layer = (Layer) beginStructure.decodeSerializableElement(serialDescriptor, 8, ResourceSerializer.INSTANCE, layer);
                            i |= 256;
                            break;
                        default:
                            // An index outside 0–8 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure after the last read and before the constructor's check can
            // throw.
            beginStructure.endStructure(serialDescriptor);
            // The final null fills the marker parameter selecting this constructor, which
            // validates i.
            return new ManualConfig(i, textResourceBase, list, textResourceBase2, setBinding, textResourceBase3, setBinding2, element, saveActionGroupConfig, layer, null);
        }

        /**
         * Checks both arguments for null, then lets writeSelf emit the nine elements between
         * beginStructure and endStructure.
         */
        @Override
        public void serialize(Encoder encoder, ManualConfig manualConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(manualConfig, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ManualConfig.writeSelf(manualConfig, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton every call; LevelingConfig uses this serializer directly at
         * its index 9.
         */
        public final KSerializer<ManualConfig> serializer() {
            return ManualConfigSerializer.INSTANCE;
        }
    }

    private final TextResourceBase primaryLabel;
    private final List children;
    private final TextResourceBase upLabel;
    private final SetBinding upAction;
    private final TextResourceBase downLabel;
    private final SetBinding downAction;
    private final Element primaryImage;
    private final SaveActionGroupConfig saveAction;
    private final Layer widgetEnabled;

    // All nine fields are required; each bit of i marks one present in the decoded input.
    public ManualConfig(int i, TextResourceBase textResourceBase, List list, TextResourceBase textResourceBase2, SetBinding setBinding, TextResourceBase textResourceBase3, SetBinding setBinding2, Element element, SaveActionGroupConfig saveActionGroupConfig, Layer layer, SerializationConstructorMarker serializationConstructorMarker) {
        // The required mask 511 covers all nine elements. Any clear bit makes
        // throwMissingFieldException report the missing names from the descriptor, so no field is
        // ever left at a default.
        if (511 != (i & 511)) {
            PluginExceptionsKt.throwMissingFieldException(i, 511, ManualConfigSerializer.INSTANCE.getDescriptor());
        }
        this.primaryLabel = textResourceBase;
        this.children = list;
        this.upLabel = textResourceBase2;
        this.upAction = setBinding;
        this.downLabel = textResourceBase3;
        this.downAction = setBinding2;
        this.primaryImage = element;
        this.saveAction = saveActionGroupConfig;
        this.widgetEnabled = layer;
    }

    /**
     * Writes every element in index order with no shouldEncodeElementDefault check, because no
     * element is optional and an omitted one would fail the constructor on the way back in.
     */
    public static final void writeSelf(ManualConfig manualConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ResourceSerializer.INSTANCE, manualConfig.primaryLabel);
        // Uses the shared list serializer from slot 1, the same one deserialize reads with.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], manualConfig.children);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, ResourceSerializer.INSTANCE, manualConfig.upLabel);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, ActionTargetSerializer.INSTANCE, manualConfig.upAction);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, manualConfig.downLabel);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, ActionTargetSerializer.INSTANCE, manualConfig.downAction);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, ResourceSerializer.INSTANCE, manualConfig.primaryImage);
        // Index 7 must use the same SaveActionGroupConfig serializer as deserialize so the nested
        // value round-trips.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, SaveActionGroupConfig.Serializer.INSTANCE, manualConfig.saveAction);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 8, ResourceSerializer.INSTANCE, manualConfig.widgetEnabled);
    }

    /**
     * Compares all nine fields with Intrinsics.areEqual, in the same set hashCode uses.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualConfig)) {
            return false;
        }
        ManualConfig manualConfig = (ManualConfig) obj;
        if (!Intrinsics.areEqual(this.primaryLabel, manualConfig.primaryLabel) || !Intrinsics.areEqual(this.children, manualConfig.children) || !Intrinsics.areEqual(this.upLabel, manualConfig.upLabel) || !Intrinsics.areEqual(this.upAction, manualConfig.upAction) || !Intrinsics.areEqual(this.downLabel, manualConfig.downLabel) || !Intrinsics.areEqual(this.downAction, manualConfig.downAction) || !Intrinsics.areEqual(this.primaryImage, manualConfig.primaryImage) || !Intrinsics.areEqual(this.saveAction, manualConfig.saveAction) || !Intrinsics.areEqual(this.widgetEnabled, manualConfig.widgetEnabled)) {
            return false;
        }
        return true;
    }

    /**
     * Multiply-by-31 chain over the nine fields in index order, calling hashCode on each directly.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((this.primaryLabel.hashCode() * 31) + this.children.hashCode()) * 31) + this.upLabel.hashCode()) * 31) + this.upAction.hashCode()) * 31) + this.downLabel.hashCode()) * 31) + this.downAction.hashCode()) * 31) + this.primaryImage.hashCode()) * 31) + this.saveAction.hashCode()) * 31) + this.widgetEnabled.hashCode();
    }

    @Override
    public String toString() {
        return "ManualConfig(primaryLabel=" + this.primaryLabel + ", children=" + this.children + ", upLabel=" + this.upLabel + ", upAction=" + this.upAction + ", downLabel=" + this.downLabel + ", downAction=" + this.downAction + ", primaryImage=" + this.primaryImage + ", saveAction=" + this.saveAction + ", widgetEnabled=" + this.widgetEnabled + ")";
    }
}
