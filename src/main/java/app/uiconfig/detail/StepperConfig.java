/*
 * Holds the settings for a numeric stepper widget and converts them to and from
 * kotlinx.serialization formats. Deserialize reads up to fourteen elements and records each one it
 * sees as a bit in a mask. It passes the values and the mask to the masked constructor, which
 * throws if a required element is missing and stores null for each optional element that was
 * absent. Serialization goes through write$Self, which writes elements in the same index order and
 * leaves out null optional ones unless the encoder asks for defaults. At runtime createViewModel
 * builds a SliderRange for a device from the step size and bounds; equals, hashCode and toString
 * cover all fourteen fields.
 */
package app.uiconfig.detail;

import app.bluetooth.session.ServiceRegistry;
import app.device.flows.NumberValue;
import app.resource.serializers.ResourceSerializer;
import app.slider.SliderRange;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.Node;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Element index i in the serial descriptor matches bit 1 << i in the constructor mask, the slot in
 * childSerializers and the case in deserialize, so all four must change together.
 */
public final class StepperConfig extends ConfigNode implements ScenarioWidget {
    /**
     * Singleton through which callers reach serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0, returned by getCurrentScenario.
     */
    private final Node mainValue;
    private final TextResourceBase title;
    /**
     * Optional element 2, returned by getAction; null when the input did not contain it.
     */
    private final Layer widgetEnabled;
    private String configId;
    /**
     * Optional element 4, returned by getLabel.
     */
    private String ignoredBy;
    private Integer sequence;
    private final TextResourceBase description;
    /**
     * Required element 7; as a primitive it is always encoded, even when false.
     */
    private final boolean forceSignedNumbers;
    private final Integer index;
    /**
     * Together with minValue and stepSize, this is the input createViewModel hands to SliderRange.
     */
    private final Node maxValue;
    private final Node minValue;
    private final NumberValue stepSize;
    private final Element unitIcon;
    private final TextResourceBase unitLabel;

    /**
     * The serializer calls this with seenFields holding one bit per decoded element; the marker
     * parameter only sets this signature apart from other constructors.
     */
    public StepperConfig(int seenFields, Node mainValue, TextResourceBase title, Layer widgetEnabled, String configId, String ignoredBy, Integer sequence, TextResourceBase description, boolean forceSignedNumbers, Integer index, Node maxValue, Node minValue, NumberValue stepSize, Element unitIcon, TextResourceBase unitLabel, SerializationConstructorMarker marker) {
        // 3723 marks the fields that have no default value
        if (3723 != (seenFields & 3723)) {
            // Worked number: 3723 = 1 + 2 + 8 + 128 + 512 + 1024 + 2048, the bits of mainValue,
            // title, configId, forceSignedNumbers, maxValue, minValue and stepSize. If configId is
            // missing, bit 8 is clear, the masked value differs from 3723, and this throws before
            // any field is assigned.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3723, StepperConfig.Serializer.INSTANCE.getDescriptor());
        }
        this.mainValue = mainValue;
        this.title = title;
        // Bit 4 is element 2. When it is clear the argument is ignored and the field becomes null,
        // so an absent optional element never carries over a leftover value.
        if ((seenFields & 4) == 0) {
            this.widgetEnabled = null;
        } else {
            this.widgetEnabled = widgetEnabled;
        }
        // The check at the top guarantees bit 8 is set, so no branch is needed here.
        this.configId = configId;
        if ((seenFields & 16) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        if ((seenFields & 32) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        if ((seenFields & 64) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.forceSignedNumbers = forceSignedNumbers;
        // Bit 256 is element 8, index.
        if ((seenFields & 256) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.stepSize = stepSize;
        // Bits 4096 and 8192 are elements 12 and 13, the last two optional ones.
        if ((seenFields & 4096) == 0) {
            this.unitIcon = null;
        } else {
            this.unitIcon = unitIcon;
        }
        if ((seenFields & 8192) == 0) {
            this.unitLabel = null;
        } else {
            this.unitLabel = unitLabel;
        }
    }

    public String getConfigId() {
        return this.configId;
    }

    /**
     * Returns the ignoredBy field; null unless element 4 was decoded.
     */
    @Override
    public String getLabel() {
        return this.ignoredBy;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    /**
     * Returns widgetEnabled, which is null when element 2 was absent.
     */
    @Override
    public Layer getAction() {
        return this.widgetEnabled;
    }

    @Override
    public TextResourceBase getTitle() {
        return this.title;
    }

    /**
     * Returns mainValue; write$Self reads element 0 through this getter.
     */
    @Override
    public Node getCurrentScenario() {
        return this.mainValue;
    }

    /**
     * Passes stepSize, minValue and maxValue in that order; title, unit and sign settings play no
     * part here. Throws at once if device is null.
     */
    @Override
    public SliderRange createViewModel(ServiceRegistry device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return new SliderRange(device, this.stepSize, this.minValue, this.maxValue);
    }

    /**
     * Lists every field in descriptor order; absent optional fields print as null.
     */
    @Override
    public String toString() {
        Node mainValue = this.mainValue;
        TextResourceBase title = this.title;
        Layer widgetEnabled = this.widgetEnabled;
        String configId = this.configId;
        String ignoredBy = this.ignoredBy;
        Integer sequence = this.sequence;
        TextResourceBase description = this.description;
        boolean forceSignedNumbers = this.forceSignedNumbers;
        Integer index = this.index;
        Node maxValue = this.maxValue;
        Node minValue = this.minValue;
        NumberValue stepSize = this.stepSize;
        Element unitIcon = this.unitIcon;
        TextResourceBase unitLabel = this.unitLabel;
        return "StepperConfig(mainValue=" + mainValue + ", title=" + title + ", widgetEnabled=" + widgetEnabled + ", configId=" + configId + ", ignoredBy=" + ignoredBy + ", sequence=" + sequence + ", description=" + description + ", forceSignedNumbers=" + forceSignedNumbers + ", index=" + index + ", maxValue=" + maxValue + ", minValue=" + minValue + ", stepSize=" + stepSize + ", unitIcon=" + unitIcon + ", unitLabel=" + unitLabel + ")";
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, and each null optional field
     * adds 0. It covers the same fields as equals, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = ((this.mainValue.hashCode() * 31) + this.title.hashCode()) * 31;
        Layer layer = this.widgetEnabled;
        result = ((((result + (layer == null ? 0 : layer.hashCode())) * 31) + this.configId.hashCode()) * 31) + (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode());
        Integer sequence = this.sequence;
        result = ((((result * 31) + (sequence == null ? 0 : sequence.hashCode())) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        result = result + Boolean.hashCode(this.forceSignedNumbers);
        Integer index = this.index;
        result = ((((((((result * 31) + (index == null ? 0 : index.hashCode())) * 31) + this.maxValue.hashCode()) * 31) + this.minValue.hashCode()) * 31) + this.stepSize.hashCode()) * 31;
        Element element = this.unitIcon;
        return ((result + (element == null ? 0 : element.hashCode())) * 31) + (this.unitLabel != null ? this.unitLabel.hashCode() : 0);
    }

    /**
     * Returns true for the same reference and false for any other type. Otherwise it compares all
     * fields; Intrinsics.areEqual counts two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepperConfig)) {
            return false;
        }
        StepperConfig stepperConfig = (StepperConfig) obj;
        if (!Intrinsics.areEqual(this.mainValue, stepperConfig.mainValue) || !Intrinsics.areEqual(this.title, stepperConfig.title) || !Intrinsics.areEqual(this.widgetEnabled, stepperConfig.widgetEnabled) || !Intrinsics.areEqual(this.configId, stepperConfig.configId) || !Intrinsics.areEqual(this.ignoredBy, stepperConfig.ignoredBy) || !Intrinsics.areEqual(this.sequence, stepperConfig.sequence) || !Intrinsics.areEqual(this.description, stepperConfig.description) || this.forceSignedNumbers != stepperConfig.forceSignedNumbers || !Intrinsics.areEqual(this.index, stepperConfig.index) || !Intrinsics.areEqual(this.maxValue, stepperConfig.maxValue) || !Intrinsics.areEqual(this.minValue, stepperConfig.minValue) || !Intrinsics.areEqual(this.stepSize, stepperConfig.stepSize) || !Intrinsics.areEqual(this.unitIcon, stepperConfig.unitIcon) || !Intrinsics.areEqual(this.unitLabel, stepperConfig.unitLabel)) {
            return false;
        }
        return true;
    }

    /**
     * Stateless singleton that the library uses to encode and decode StepperConfig.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final StepperConfig.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            StepperConfig.Serializer serializer = new StepperConfig.Serializer();
            INSTANCE = serializer;
            // Declares fourteen elements. The order of the addElement calls sets the indices that
            // the rest of the code depends on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.StepperConfig", serializer, 14);
            // The second argument marks whether the element is optional; true here matches the
            // null default the constructor applies.
            pluginGeneratedSerialDescriptor.addElement("mainValue", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("widgetEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("ignoredBy", true);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("forceSignedNumbers", false);
            pluginGeneratedSerialDescriptor.addElement("index", true);
            pluginGeneratedSerialDescriptor.addElement("maxValue", false);
            pluginGeneratedSerialDescriptor.addElement("minValue", false);
            pluginGeneratedSerialDescriptor.addElement("stepSize", false);
            pluginGeneratedSerialDescriptor.addElement("unitIcon", true);
            pluginGeneratedSerialDescriptor.addElement("unitLabel", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns the serializer for each element index. Optional elements are wrapped with
         * getNullable, and element 11 uses the NumberValue serializer instead of the resource one.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, NumberValue.NumberValueSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Decodes one structure, then leaves validation to the masked constructor, so a missing
         * required element throws there and not here.
         */
        @Override
        public final StepperConfig deserialize(Decoder decoder) {
            int seenFields;
            // Starts as null so the first case 0 in the loop passes null as the previous value.
            Node mainValue = null;
            TextResourceBase title;
            Layer widgetEnabled;
            String configId;
            String ignoredBy;
            Integer sequence;
            TextResourceBase description;
            boolean forceSignedNumbers;
            Integer index;
            Node maxValue;
            Node minValue;
            NumberValue stepSize;
            Element unitIcon;
            TextResourceBase unitLabel;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = StepperConfig.Serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Formats that promise every element in index order let this branch read indices 0 to
            // 13 straight through, with no index lookups.
            if (composite.decodeSequentially()) {
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                mainValue = (Node) composite.decodeSerializableElement(descriptor, 0, resourceSerializer, null);
                title = (TextResourceBase) composite.decodeSerializableElement(descriptor, 1, resourceSerializer, null);
                widgetEnabled = (Layer) composite.decodeNullableSerializableElement(descriptor, 2, resourceSerializer, null);
                configId = composite.decodeStringElement(descriptor, 3);
                ignoredBy = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                sequence = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, null);
                description = (TextResourceBase) composite.decodeNullableSerializableElement(descriptor, 6, resourceSerializer, null);
                forceSignedNumbers = composite.decodeBooleanElement(descriptor, 7);
                index = (Integer) composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, null);
                maxValue = (Node) composite.decodeSerializableElement(descriptor, 9, resourceSerializer, null);
                minValue = (Node) composite.decodeSerializableElement(descriptor, 10, resourceSerializer, null);
                stepSize = (NumberValue) composite.decodeSerializableElement(descriptor, 11, NumberValue.NumberValueSerializer.INSTANCE, null);
                unitIcon = (Element) composite.decodeNullableSerializableElement(descriptor, 12, resourceSerializer, null);
                unitLabel = (TextResourceBase) composite.decodeNullableSerializableElement(descriptor, 13, resourceSerializer, null);
                // 16383 = 2^14 - 1 sets all fourteen bits, so the required check passes and the
                // constructor keeps every decoded value, including nulls.
                seenFields = 16383;
            } else {
                // Every local starts empty so a missing element reaches the constructor as null
                // with its bit clear.
                seenFields = 0;
                forceSignedNumbers = false;
                widgetEnabled = null;
                title = null;
                unitLabel = null;
                stepSize = null;
                minValue = null;
                maxValue = null;
                description = null;
                unitIcon = null;
                index = null;
                sequence = null;
                configId = null;
                ignoredBy = null;
                boolean decoding = true;
                while (decoding) {
                    // Returns the index of the next element found in the input, in any order, or
                    // -1 once the structure ends.
                    int elementIndex = composite.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The value decoded so far goes in as the previous value, so a
                            // repeated key reaches the serializer with the earlier result.
                            mainValue = (Node) composite.decodeSerializableElement(descriptor, 0, ResourceSerializer.INSTANCE, mainValue);
                            seenFields |= 1;
                            break;
                        case 1:
                            title = (TextResourceBase) composite.decodeSerializableElement(descriptor, 1, ResourceSerializer.INSTANCE, title);
                            seenFields |= 2;
                            break;
                        case 2:
                            widgetEnabled = (Layer) composite.decodeNullableSerializableElement(descriptor, 2, ResourceSerializer.INSTANCE, widgetEnabled);
                            seenFields |= 4;
                            break;
                        case 3:
                            // Strings and booleans are decoded directly, with no previous value
                            // and no null allowed.
                            configId = composite.decodeStringElement(descriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            ignoredBy = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ignoredBy);
                            seenFields |= 16;
                            break;
                        case 5:
                            sequence = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, sequence);
                            seenFields |= 32;
                            break;
                        case 6:
                            description = (TextResourceBase) composite.decodeNullableSerializableElement(descriptor, 6, ResourceSerializer.INSTANCE, description);
                            seenFields |= 64;
                            break;
                        case 7:
                            forceSignedNumbers = composite.decodeBooleanElement(descriptor, 7);
                            seenFields |= 128;
                            break;
                        case 8:
                            index = (Integer) composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, index);
                            seenFields |= 256;
                            break;
                        case 9:
                            maxValue = (Node) composite.decodeSerializableElement(descriptor, 9, ResourceSerializer.INSTANCE, maxValue);
                            seenFields |= 512;
                            break;
                        case 10:
                            minValue = (Node) composite.decodeSerializableElement(descriptor, 10, ResourceSerializer.INSTANCE, minValue);
                            seenFields |= 1024;
                            break;
                        case 11:
                            stepSize = (NumberValue) composite.decodeSerializableElement(descriptor, 11, NumberValue.NumberValueSerializer.INSTANCE, stepSize);
                            seenFields |= 2048;
                            break;
                        case 12:
                            unitIcon = (Element) composite.decodeNullableSerializableElement(descriptor, 12, ResourceSerializer.INSTANCE, unitIcon);
                            seenFields |= 4096;
                            break;
                        case 13:
                            unitLabel = (TextResourceBase) composite.decodeNullableSerializableElement(descriptor, 13, ResourceSerializer.INSTANCE, unitLabel);
                            seenFields |= 8192;
                            break;
                        // Any index outside 0..13 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Closes the structure before building the object, so the decoder finishes with this
            // input first.
            composite.endStructure(descriptor);
            // The null marker argument only selects the masked constructor.
            return new StepperConfig(seenFields, mainValue, title, widgetEnabled, configId, ignoredBy, sequence, description, forceSignedNumbers, index, maxValue, minValue, stepSize, unitIcon, unitLabel, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bridges the untyped interface method to the typed overload through a cast; a value of
         * another type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StepperConfig) value);
        }

        /**
         * Rejects null arguments and wraps write$Self in beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, StepperConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = StepperConfig.Serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            StepperConfig.write$Self(value, composite, descriptor);
            composite.endStructure(descriptor);
        }
    }

    /**
     * Gives callers the serializer; the marker constructor just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return StepperConfig.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Required elements are always written. Each optional one is written when it is non-null, or
     * when shouldEncodeElementDefault returns true for its index. A null optional element is left
     * out by default, so decoding leaves its bit clear and the constructor restores null.
     */
    public static final void write$Self(StepperConfig stepperConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        // Elements 0 to 5 are read through getters and the rest through fields; both read the same
        // stored values.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, resourceSerializer, stepperConfig.getCurrentScenario());
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, resourceSerializer, stepperConfig.getTitle());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || stepperConfig.getAction() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, resourceSerializer, stepperConfig.getAction());
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 3, stepperConfig.getConfigId());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || stepperConfig.getLabel() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, stepperConfig.getLabel());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || stepperConfig.getSequence() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, stepperConfig.getSequence());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || stepperConfig.description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, resourceSerializer, stepperConfig.description);
        }
        // Element 7 is required, so it is written with no default check.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 7, stepperConfig.forceSignedNumbers);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || stepperConfig.index != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, stepperConfig.index);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 9, resourceSerializer, stepperConfig.maxValue);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, resourceSerializer, stepperConfig.minValue);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 11, NumberValue.NumberValueSerializer.INSTANCE, stepperConfig.stepSize);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || stepperConfig.unitIcon != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, resourceSerializer, stepperConfig.unitIcon);
        }
        // The double negation reduces to the same rule as the lines above: write when the encoder
        // wants defaults or unitLabel is non-null.
        if (!(!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) && stepperConfig.unitLabel == null)) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, resourceSerializer, stepperConfig.unitLabel);
        }
    }
}
