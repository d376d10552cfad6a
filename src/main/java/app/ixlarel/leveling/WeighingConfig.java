/*
 * Holds one configuration node's eleven properties and makes it serializable with
 * kotlinx.serialization. The properties are a nullable label, an id, an order number, text and
 * image resources, on/off action bindings, a confirmation and three layers. Serializer.serialize
 * opens a structure and hands the fields to writeSelf. deserialize reads elements by index into
 * locals, builds a bitmask of which ones were present, and passes both to the mask-checking
 * constructor. The element order 0 to 10 is shared by the descriptor, writeSelf, childSerializers,
 * deserialize and that constructor, so a change to one must be made in all of them.
 */
package app.ixlarel.leveling;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.action.ActionTargetSerializer;
import app.uiconfig.detail.ConfigNode;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.TextResourceBase;

import uiconfig.binding.SetBinding;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WeighingConfig extends ConfigNode {
    /**
     * Static entry point whose serializer() returns Serializer.INSTANCE; it is built through the
     * marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serializers indexed by element position; only slot 6 is filled, with a list serializer for
     * offActions, because the other elements name their serializer directly. writeSelf,
     * childSerializers and deserialize all read slot 6 from this one array.
     */
    private static final KSerializer[] $childSerializers = {null, null, null, null, null, null, new ArrayListSerializer(ActionTargetSerializer.INSTANCE), null, null, null, null};

    /**
     * Element 0, optional: set to null by the constructor when it is absent from the input, and
     * exposed through getLabel.
     */
    private String ignoredBy;

    /**
     * Element 1, required; it is read with decodeStringElement rather than a nullable serializer.
     */
    private String configId;

    /**
     * Element 2, optional and nullable like ignoredBy.
     */
    private Integer sequence;

    /**
     * Elements 3 to 10 are all required by the constructor's mask check and are final, unlike the
     * first three fields.
     */
    private final TextResourceBase primaryLabel;

    private final Element primaryImage;

    private final SetBinding beforeOnActions;

    /**
     * Element 6, the only list; it is encoded and decoded through the ArrayListSerializer in slot
     * 6 of $childSerializers.
     */
    private final List<SetBinding> offActions;

    private final ConfirmationConfig confirmation;

    private final Layer widgetEnabled;

    private final Layer ignitionDisabled;

    private final Layer isOn;

    /**
     * Returns the ignoredBy element as the ConfigNode label; equals, hashCode, toString and
     * writeSelf all read it through this getter.
     */
    @Override
    public String getLabel() {
        return this.ignoredBy;
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes the eleven elements in descriptor order. Elements 0 and 2 are skipped when null
     * unless the encoder asks for defaults, so a null label or sequence is simply left out of the
     * output; every other element is always written.
     */
    public static final void writeSelf(WeighingConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
        }
        output.encodeStringElement(serialDesc, 1, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
        }
        // Resources and layers go through ResourceSerializer and the bindings through
        // ActionTargetSerializer, named directly rather than taken from the slot array.
        output.encodeSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, self.primaryLabel);
        output.encodeSerializableElement(serialDesc, 4, ResourceSerializer.INSTANCE, self.primaryImage);
        output.encodeSerializableElement(serialDesc, 5, ActionTargetSerializer.INSTANCE, self.beforeOnActions);
        output.encodeSerializableElement(serialDesc, 6, kSerializerArr[6], self.offActions);
        output.encodeSerializableElement(serialDesc, 7, ConfirmationConfig.ConfirmationConfigSerializer.INSTANCE, self.confirmation);
        output.encodeSerializableElement(serialDesc, 8, ResourceSerializer.INSTANCE, self.widgetEnabled);
        output.encodeSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, self.ignitionDisabled);
        output.encodeSerializableElement(serialDesc, 10, ResourceSerializer.INSTANCE, self.isOn);
    }

    /**
     * Single-instance serializer that pairs the descriptor with the encode and decode paths; it is
     * obtained via Companion.serializer().
     */
    public static final class Serializer implements GeneratedSerializer<WeighingConfig> {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Descriptor with the serial name and 11 elements. The second addElement argument
            // marks an element optional; it is true only for ignoredBy and sequence, which is what
            // lets their bits be missing from the constructor's mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.hy4.leveling.WeighingConfig", serializer, 11);
            pluginGeneratedSerialDescriptor.addElement("ignoredBy", true);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("primaryLabel", false);
            pluginGeneratedSerialDescriptor.addElement("primaryImage", false);
            pluginGeneratedSerialDescriptor.addElement("beforeOnActions", false);
            pluginGeneratedSerialDescriptor.addElement("offActions", false);
            pluginGeneratedSerialDescriptor.addElement("confirmation", false);
            pluginGeneratedSerialDescriptor.addElement("widgetEnabled", false);
            pluginGeneratedSerialDescriptor.addElement("ignitionDisabled", false);
            pluginGeneratedSerialDescriptor.addElement("isOn", false);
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
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Serializers per element index. Elements 0 and 2 get nullable wrappers so the format can
         * carry null there, and elements 3, 4, 8, 9 and 10 share ResourceSerializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = WeighingConfig.$childSerializers;
            StringSerializer uVar = StringSerializer.INSTANCE;
            KSerializer<String> nullableStringSerializer = BuiltinSerializersKt.getNullable(uVar);
            KSerializer<Integer> nullableIntSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer kSerializer = kSerializerArr[6];
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            return new KSerializer[]{nullableStringSerializer, uVar, nullableIntSerializer, resourceSerializer, resourceSerializer, ActionTargetSerializer.INSTANCE, kSerializer, ConfirmationConfig.ConfirmationConfigSerializer.INSTANCE, resourceSerializer, resourceSerializer, resourceSerializer};
        }

        @Override
        public final WeighingConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = WeighingConfig.$childSerializers;
            String str = null;
            String str2;
            Integer num;
            TextResourceBase textResourceBase;
            Element element;
            SetBinding setBinding;
            List list;
            ConfirmationConfig confirmationConfig;
            Layer layer;
            Layer layer2;
            Layer layer3;
            int i;
            // Formats that promise complete, in-order elements skip the index loop: all eleven are
            // read in sequence and the mask is set to 2047, which is every bit from 0 to 10.
            if (compositeDecoder.decodeSequentially()) {
                str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                textResourceBase = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, resourceSerializer, null);
                element = (Element) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, resourceSerializer, null);
                setBinding = (SetBinding) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, ActionTargetSerializer.INSTANCE, null);
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], null);
                confirmationConfig = (ConfirmationConfig) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, ConfirmationConfig.ConfirmationConfigSerializer.INSTANCE, null);
                layer = (Layer) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, resourceSerializer, null);
                layer2 = (Layer) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, resourceSerializer, null);
                layer3 = (Layer) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, resourceSerializer, null);
                i = 2047;
            } else {
                str2 = null;
                num = null;
                textResourceBase = null;
                element = null;
                setBinding = null;
                list = null;
                confirmationConfig = null;
                layer = null;
                layer2 = null;
                layer3 = null;
                i = 0;
                // Otherwise elements can arrive in any order, and each case stores its value and
                // ORs in bit 1 << index. For example, reading only configId and sequence gives 2 |
                // 4 = 6.
                boolean z = true;
                while (z) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 means the structure has no more elements and ends the loop.
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // Passing the current local as previousValue gives the serializer the
                            // earlier result when a key repeats.
                            str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                            i |= 1;
                            break;
                        case 1:
                            str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                            i |= 4;
                            break;
                        case 3:
                            textResourceBase = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, textResourceBase);
                            i |= 8;
                            break;
                        case 4:
                            element = (Element) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, element);
                            i |= 16;
                            break;
                        case 5:
                            setBinding = (SetBinding) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, ActionTargetSerializer.INSTANCE, setBinding);
                            i |= 32;
                            break;
                        case 6:
                            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], list);
                            i |= 64;
                            break;
                        case 7:
                            confirmationConfig = (ConfirmationConfig) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, ConfirmationConfig.ConfirmationConfigSerializer.INSTANCE, confirmationConfig);
                            i |= 128;
                            break;
                        case 8:
                            layer = (Layer) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, ResourceSerializer.INSTANCE, layer);
                            i |= 256;
                            break;
                        case 9:
                            layer2 = (Layer) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, ResourceSerializer.INSTANCE, layer2);
                            i |= 512;
                            break;
                        case 10:
                            layer3 = (Layer) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, ResourceSerializer.INSTANCE, layer3);
                            i |= 1024;
                            break;
                        // Any index outside 0 to 10 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a failed check in the
            // constructor happens after all input was consumed.
            compositeDecoder.endStructure(serialDescriptor);
            // The mask, not the locals, decides which elements count as present, and the
            // constructor validates it.
            return new WeighingConfig(i, str, str2, num, textResourceBase, element, setBinding, list, confirmationConfig, layer, layer2, layer3, null);
        }

        @Override
        public final void serialize(Encoder encoder, WeighingConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Encoding is delegated to writeSelf so the null-skipping rules live in one place;
            // endStructure must follow it.
            WeighingConfig.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Prints every field in element order, with the label shown under the name ignoredBy.
     */
    public String toString() {
        String name = getLabel();
        String str = this.configId;
        Integer num = this.sequence;
        TextResourceBase textResourceBase = this.primaryLabel;
        Element element = this.primaryImage;
        SetBinding setBinding = this.beforeOnActions;
        List list = this.offActions;
        ConfirmationConfig confirmationConfig = this.confirmation;
        Layer layer = this.widgetEnabled;
        Layer layer2 = this.ignitionDisabled;
        Layer layer3 = this.isOn;
        StringBuilder sb = new StringBuilder();
        sb.append("WeighingConfig(ignoredBy=");
        sb.append(name);
        sb.append(", configId=");
        sb.append(str);
        sb.append(", sequence=");
        sb.append(num);
        sb.append(", primaryLabel=");
        sb.append(textResourceBase);
        sb.append(", primaryImage=");
        sb.append(element);
        sb.append(", beforeOnActions=");
        sb.append(setBinding);
        sb.append(", offActions=");
        sb.append(list);
        sb.append(", confirmation=");
        sb.append(confirmationConfig);
        sb.append(", widgetEnabled=");
        sb.append(layer);
        sb.append(", ignitionDisabled=");
        sb.append(layer2);
        sb.append(", isOn=");
        sb.append(layer3);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String name = getLabel();
        // The hash is a standard 31-multiplier chain over all eleven fields in element order. Only
        // label and sequence are null-checked, matching the two optional elements; the other
        // fields are dereferenced directly.
        int iHashCode = (name == null ? 0 : name.hashCode()) * 31;
        String str = this.configId;
        Integer num = this.sequence;
        return ((((((((((((((((((iHashCode + str.hashCode()) * 31) + (num != null ? num.hashCode() : 0)) * 31) + this.primaryLabel.hashCode()) * 31) + this.primaryImage.hashCode()) * 31) + this.beforeOnActions.hashCode()) * 31) + this.offActions.hashCode()) * 31) + this.confirmation.hashCode()) * 31) + this.widgetEnabled.hashCode()) * 31) + this.ignitionDisabled.hashCode()) * 31) + this.isOn.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeighingConfig)) {
            return false;
        }
        WeighingConfig weighingConfig = (WeighingConfig) o;
        // Field-by-field comparison with Intrinsics.areEqual, which treats two nulls as equal; it
        // uses the same eleven fields as hashCode, so the two stay consistent.
        return Intrinsics.areEqual(getLabel(), weighingConfig.getLabel()) && Intrinsics.areEqual(this.configId, weighingConfig.configId) && Intrinsics.areEqual(this.sequence, weighingConfig.sequence) && Intrinsics.areEqual(this.primaryLabel, weighingConfig.primaryLabel) && Intrinsics.areEqual(this.primaryImage, weighingConfig.primaryImage) && Intrinsics.areEqual(this.beforeOnActions, weighingConfig.beforeOnActions) && Intrinsics.areEqual(this.offActions, weighingConfig.offActions) && Intrinsics.areEqual(this.confirmation, weighingConfig.confirmation) && Intrinsics.areEqual(this.widgetEnabled, weighingConfig.widgetEnabled) && Intrinsics.areEqual(this.ignitionDisabled, weighingConfig.ignitionDisabled) && Intrinsics.areEqual(this.isOn, weighingConfig.isOn);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking a marker, so the static Companion field can be created while
         * the no-argument one stays private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor: i is the presence mask from deserialize, with one bit per
     * element index, and the final marker argument is not read.
     */
    public WeighingConfig(int i, String str, String str2, Integer num, TextResourceBase textResourceBase, Element element, SetBinding setBinding, List list, ConfirmationConfig confirmationConfig, Layer layer, Layer layer2, Layer layer3, SerializationConstructorMarker serializationConstructorMarker) {
        // 2042 has every bit from 0 to 10 set except bits 0 and 2, so all nine required elements
        // must be present. For example, input lacking only sequence gives i = 2043, and 2043 &
        // 2042 = 2042 passes; input lacking configId leaves bit 1 clear and
        // throwMissingFieldException reports it.
        if (2042 != (i & 2042)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2042, Serializer.INSTANCE.getDescriptor());
        }
        // Optional elements fall back to null when their bit is clear, whatever the local held.
        if ((i & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = str;
        }
        this.configId = str2;
        if ((i & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = num;
        }
        this.primaryLabel = textResourceBase;
        this.primaryImage = element;
        this.beforeOnActions = setBinding;
        this.offActions = list;
        this.confirmation = confirmationConfig;
        this.widgetEnabled = layer;
        this.ignitionDisabled = layer2;
        this.isOn = layer3;
    }
}
