/*
 * Describes a range slider widget and converts it to and from kotlinx.serialization formats.
 * Serializer.deserialize reads thirteen elements, in order or by key, tracking each one in the
 * seen bit mask. The mask-taking constructor then rejects input lacking mainValue, title,
 * configId, maxValue, minValue or stepSize, and it nulls any optional element that was not seen.
 * Serializer.serialize hands off to writeSelf, which always writes the required elements and
 * writes optional ones only when set or when the format requests defaults. createViewModel turns
 * the stored step size and bounds into a SliderRange, and the element indices set in the
 * descriptor's static block are shared by deserialize, childSerializers, writeSelf and the mask
 * bits.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Acts as a ScenarioWidget: getCurrentScenario returns mainValue, getAction returns widgetEnabled,
 * getLabel returns ignoredBy, and getTitle returns title.
 */
public final class RangeConfig extends ConfigNode implements ScenarioWidget {
    public static final Companion Companion = new Companion(null);
    private String configId;
    private String ignoredBy;
    private final TextResourceBase description;
    /**
     * maxIcon, minIcon, description and unitLabel are optional and stay null when absent; they
     * still take part in equals, hashCode and toString.
     */
    private final Element maxIcon;
    /**
     * maxValue, minValue and stepSize are the required elements 8, 10 and 11, and they are the
     * only fields createViewModel reads.
     */
    private final NumberValue maxValue;
    /**
     * Element 0, required; it is exposed through getCurrentScenario, and writeSelf reads it back
     * through that getter.
     */
    private final Node mainValue;
    private final Element minIcon;
    private final NumberValue minValue;
    private Integer sequence;
    private final NumberValue stepSize;
    private final TextResourceBase title;
    private final TextResourceBase unitLabel;
    /**
     * Element 2, optional; returned by getAction.
     */
    private final Layer widgetEnabled;

    /**
     * Singleton reached through Companion.serializer; the constructor also uses it to supply the
     * descriptor for missing-field errors.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares thirteen elements. The addElement order fixes indices 0 to 12 and the flag
            // marks optional ones, so configId sits at index 3 here, unlike
            // RadioButtonGroupConfig, where it is index 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.RangeConfig", serializer, 13);
            serialDescriptor.addElement("mainValue", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("widgetEnabled", true);
            serialDescriptor.addElement("configId", false);
            serialDescriptor.addElement("ignoredBy", true);
            serialDescriptor.addElement("sequence", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("maxIcon", true);
            serialDescriptor.addElement("maxValue", false);
            serialDescriptor.addElement("minIcon", true);
            serialDescriptor.addElement("minValue", false);
            serialDescriptor.addElement("stepSize", false);
            serialDescriptor.addElement("unitLabel", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public RangeConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            // Paired with the endStructure call that follows once all elements are read.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            TextResourceBase unitLabel;
            int seen;
            NumberValue stepSize;
            NumberValue minValue;
            Element minIcon;
            Element maxIcon;
            TextResourceBase description;
            Integer sequence;
            String configId;
            NumberValue maxValue;
            Layer widgetEnabled;
            TextResourceBase title;
            Node mainValue;
            String ignoredBy;
            // In sequential mode the format supplies all elements in index order, so each is read
            // once, and seen becomes 8191, the low 13 bits all set.
            if (composite.decodeSequentially()) {
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                mainValue = (Node) composite.decodeSerializableElement(descriptor, 0, resourceSerializer, null);
                title = (TextResourceBase) composite.decodeSerializableElement(descriptor, 1, resourceSerializer, null);
                widgetEnabled = (Layer) composite.decodeNullableSerializableElement(descriptor, 2, resourceSerializer, null);
                configId = composite.decodeStringElement(descriptor, 3);
                ignoredBy = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                sequence = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, null);
                description = (TextResourceBase) composite.decodeNullableSerializableElement(descriptor, 6, resourceSerializer, null);
                maxIcon = (Element) composite.decodeNullableSerializableElement(descriptor, 7, resourceSerializer, null);
                // The three numeric elements share one NumberValue serializer. mainValue, the
                // texts, the icons and widgetEnabled all go through ResourceSerializer and are
                // cast to the field's type, so a resource of another type fails the cast.
                NumberValue.NumberValueSerializer numberValueSerializer = NumberValue.NumberValueSerializer.INSTANCE;
                maxValue = (NumberValue) composite.decodeSerializableElement(descriptor, 8, numberValueSerializer, null);
                minIcon = (Element) composite.decodeNullableSerializableElement(descriptor, 9, resourceSerializer, null);
                minValue = (NumberValue) composite.decodeSerializableElement(descriptor, 10, numberValueSerializer, null);
                stepSize = (NumberValue) composite.decodeSerializableElement(descriptor, 11, numberValueSerializer, null);
                unitLabel = (TextResourceBase) composite.decodeNullableSerializableElement(descriptor, 12, resourceSerializer, null);
                seen = 8191;
            } else {
                // In keyed mode all locals start null and are filled as their keys appear, in any
                // order; seen starts at 0.
                mainValue = null;
                title = null;
                unitLabel = null;
                minValue = null;
                minIcon = null;
                maxValue = null;
                description = null;
                stepSize = null;
                maxIcon = null;
                sequence = null;
                configId = null;
                boolean decoding = true;
                ignoredBy = null;
                seen = 0;
                widgetEnabled = null;
                while (decoding) {
                    // A return of -1 signals the end of the structure and stops the loop.
                    int elementIndex = composite.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        // Each case sets bit 2 raised to its index; for example, index 10,
                        // minValue, sets 1024. The value read so far is passed back, so a repeated
                        // key is decoded against it and the last occurrence is kept.
                        case 0:
                            mainValue = (Node) composite.decodeSerializableElement(descriptor, 0, ResourceSerializer.INSTANCE, mainValue);
                            seen |= 1;
                            break;
                        case 1:
                            title = (TextResourceBase) composite.decodeSerializableElement(descriptor, 1, ResourceSerializer.INSTANCE, title);
                            seen |= 2;
                            break;
                        case 2:
                            widgetEnabled = (Layer) composite.decodeNullableSerializableElement(descriptor, 2, ResourceSerializer.INSTANCE, widgetEnabled);
                            seen |= 4;
                            break;
                        case 3:
                            configId = composite.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            ignoredBy = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ignoredBy);
                            seen |= 16;
                            break;
                        case 5:
                            sequence = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, sequence);
                            seen |= 32;
                            break;
                        case 6:
                            description = (TextResourceBase) composite.decodeNullableSerializableElement(descriptor, 6, ResourceSerializer.INSTANCE, description);
                            seen |= 64;
                            break;
                        case 7:
                            maxIcon = (Element) composite.decodeNullableSerializableElement(descriptor, 7, ResourceSerializer.INSTANCE, maxIcon);
                            seen |= 128;
                            break;
                        case 8:
                            maxValue = (NumberValue) composite.decodeSerializableElement(descriptor, 8, NumberValue.NumberValueSerializer.INSTANCE, maxValue);
                            seen |= 256;
                            break;
                        case 9:
                            minIcon = (Element) composite.decodeNullableSerializableElement(descriptor, 9, ResourceSerializer.INSTANCE, minIcon);
                            seen |= 512;
                            break;
                        case 10:
                            minValue = (NumberValue) composite.decodeSerializableElement(descriptor, 10, NumberValue.NumberValueSerializer.INSTANCE, minValue);
                            seen |= 1024;
                            break;
                        case 11:
                            stepSize = (NumberValue) composite.decodeSerializableElement(descriptor, 11, NumberValue.NumberValueSerializer.INSTANCE, stepSize);
                            seen |= 2048;
                            break;
                        case 12:
                            unitLabel = (TextResourceBase) composite.decodeNullableSerializableElement(descriptor, 12, ResourceSerializer.INSTANCE, unitLabel);
                            seen |= 4096;
                            break;
                        default:
                            // Any index outside 0 to 12 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            composite.endStructure(descriptor);
            // Missing required elements are caught in the constructor, not here.
            return new RangeConfig(seen, mainValue, title, widgetEnabled, configId, ignoredBy, sequence, description, maxIcon, maxValue, minIcon, minValue, stepSize, unitLabel, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails the cast.
            serialize(encoder, (RangeConfig) value);
        }

        public final void serialize(Encoder encoder, RangeConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf chooses which optional elements to emit.
            RangeConfig.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Returns one serializer per element in index order. Each optional element is wrapped as
         * nullable, so minIcon at index 9 and unitLabel at index 12 get nullable
         * ResourceSerializer wrappers, while the required resource elements 0 and 1 use it bare.
         */
        @Override
        public KSerializer[] childSerializers() {
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            KSerializer nullableWidgetEnabled = BuiltinSerializersKt.getNullable(resourceSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableIgnoredBy = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableSequence = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer nullableDescription = BuiltinSerializersKt.getNullable(resourceSerializer);
            KSerializer nullableMaxIcon = BuiltinSerializersKt.getNullable(resourceSerializer);
            NumberValue.NumberValueSerializer numberValueSerializer = NumberValue.NumberValueSerializer.INSTANCE;
            return new KSerializer[]{resourceSerializer, resourceSerializer, nullableWidgetEnabled, stringSerializer, nullableIgnoredBy, nullableSequence, nullableDescription, nullableMaxIcon, numberValueSerializer, BuiltinSerializersKt.getNullable(resourceSerializer), numberValueSerializer, numberValueSerializer, BuiltinSerializersKt.getNullable(resourceSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The widget takes no type parameters, so the interface default applies.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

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
     * Receives the mask from deserialize. An optional element whose bit is clear is stored as null
     * regardless of the argument, and required ones are stored exactly as given once the mask
     * check passes.
     */
    public RangeConfig(int seen, Node mainValue, TextResourceBase title, Layer widgetEnabled, String configId, String ignoredBy, Integer sequence, TextResourceBase description, Element maxIcon, NumberValue maxValue, Element minIcon, NumberValue minValue, NumberValue stepSize, TextResourceBase unitLabel, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Each bit of seen marks a decoded element; 3339 covers the required
        // mainValue, title, configId, maxValue, minValue and stepSize.
        if (3339 != (seen & 3339)) {
            // Reports the missing required bits by name from the descriptor. For seen = 3331, the
            // missing bit is 3339 - 3331 = 8, which is configId.
            PluginExceptionsKt.throwMissingFieldException(seen, 3339, Serializer.INSTANCE.getDescriptor());
        }
        this.mainValue = mainValue;
        this.title = title;
        if ((seen & 4) == 0) {
            this.widgetEnabled = null;
        } else {
            this.widgetEnabled = widgetEnabled;
        }
        this.configId = configId;
        if ((seen & 16) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        if ((seen & 32) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        if ((seen & 64) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 128) == 0) {
            this.maxIcon = null;
        } else {
            this.maxIcon = maxIcon;
        }
        this.maxValue = maxValue;
        if ((seen & 512) == 0) {
            this.minIcon = null;
        } else {
            this.minIcon = minIcon;
        }
        this.minValue = minValue;
        this.stepSize = stepSize;
        if ((seen & 4096) == 0) {
            this.unitLabel = null;
        } else {
            this.unitLabel = unitLabel;
        }
    }

    // Optional elements are written only when set or when the format asks for defaults.
    public static final void writeSelf(RangeConfig rangeConfig, CompositeEncoder output, SerialDescriptor serialDesc) {
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        // Element 0 comes from getCurrentScenario, which returns mainValue, and element 1 from
        // getTitle; both are required and always written.
        output.encodeSerializableElement(serialDesc, 0, resourceSerializer, rangeConfig.getCurrentScenario());
        output.encodeSerializableElement(serialDesc, 1, resourceSerializer, rangeConfig.getTitle());
        // Element 2 is read through getAction, which returns widgetEnabled.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || rangeConfig.getAction() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, resourceSerializer, rangeConfig.getAction());
        }
        // configId is required and is written whatever the format's default policy.
        output.encodeStringElement(serialDesc, 3, rangeConfig.getConfigId());
        // Element 4 is read through getLabel, which returns ignoredBy.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || rangeConfig.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, rangeConfig.getLabel());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || rangeConfig.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, rangeConfig.getSequence());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || rangeConfig.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, resourceSerializer, rangeConfig.description);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || rangeConfig.maxIcon != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, resourceSerializer, rangeConfig.maxIcon);
        }
        NumberValue.NumberValueSerializer numberValueSerializer = NumberValue.NumberValueSerializer.INSTANCE;
        // maxValue, minValue and stepSize are required and always written, interleaved with the
        // optional minIcon by index order.
        output.encodeSerializableElement(serialDesc, 8, numberValueSerializer, rangeConfig.maxValue);
        if (output.shouldEncodeElementDefault(serialDesc, 9) || rangeConfig.minIcon != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, resourceSerializer, rangeConfig.minIcon);
        }
        output.encodeSerializableElement(serialDesc, 10, numberValueSerializer, rangeConfig.minValue);
        output.encodeSerializableElement(serialDesc, 11, numberValueSerializer, rangeConfig.stepSize);
        if (output.shouldEncodeElementDefault(serialDesc, 12) || rangeConfig.unitLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, resourceSerializer, rangeConfig.unitLabel);
        }
    }

    /**
     * Builds a SliderRange from stepSize, minValue and maxValue, in that argument order. device is
     * only checked for null, so the result depends on those three fields alone.
     */
    @Override
    public SliderRange createViewModel(ServiceRegistry device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return new SliderRange(this.stepSize, this.minValue, this.maxValue);
    }

    @Override
    public String getLabel() {
        return this.ignoredBy;
    }

    /**
     * Compares all thirteen fields with null-aware equality. Because the class is final, passing
     * instanceof means the argument is exactly a RangeConfig.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeConfig)) {
            return false;
        }
        RangeConfig rangeConfig = (RangeConfig) obj;
        return Intrinsics.areEqual(this.mainValue, rangeConfig.mainValue) && Intrinsics.areEqual(this.title, rangeConfig.title) && Intrinsics.areEqual(this.widgetEnabled, rangeConfig.widgetEnabled) && Intrinsics.areEqual(this.configId, rangeConfig.configId) && Intrinsics.areEqual(this.ignoredBy, rangeConfig.ignoredBy) && Intrinsics.areEqual(this.sequence, rangeConfig.sequence) && Intrinsics.areEqual(this.description, rangeConfig.description) && Intrinsics.areEqual(this.maxIcon, rangeConfig.maxIcon) && Intrinsics.areEqual(this.maxValue, rangeConfig.maxValue) && Intrinsics.areEqual(this.minIcon, rangeConfig.minIcon) && Intrinsics.areEqual(this.minValue, rangeConfig.minValue) && Intrinsics.areEqual(this.stepSize, rangeConfig.stepSize) && Intrinsics.areEqual(this.unitLabel, rangeConfig.unitLabel);
    }

    @Override
    public Layer getAction() {
        return this.widgetEnabled;
    }

    @Override
    public TextResourceBase getTitle() {
        return this.title;
    }

    @Override
    public Node getCurrentScenario() {
        return this.mainValue;
    }

    /**
     * Folds the thirteen fields, in the order equals uses, as h = 31 * h + field, using 0 for a
     * null optional field; the six required fields are dereferenced without null checks. For
     * example, with a mainValue hash of 2 and a title hash of 3, the first step gives (2 * 31 + 3)
     * * 31 = 2015.
     */
    @Override
    public int hashCode() {
        int hashCode = ((this.mainValue.hashCode() * 31) + this.title.hashCode()) * 31;
        Layer widgetEnabled = this.widgetEnabled;
        int hashCode2 = (((hashCode + (widgetEnabled == null ? 0 : widgetEnabled.hashCode())) * 31) + this.configId.hashCode()) * 31;
        String ignoredBy = this.ignoredBy;
        int hashCode3 = (hashCode2 + (ignoredBy == null ? 0 : ignoredBy.hashCode())) * 31;
        Integer sequence = this.sequence;
        int hashCode4 = (hashCode3 + (sequence == null ? 0 : sequence.hashCode())) * 31;
        TextResourceBase description = this.description;
        int hashCode5 = (hashCode4 + (description == null ? 0 : description.hashCode())) * 31;
        Element maxIcon = this.maxIcon;
        int hashCode6 = (((hashCode5 + (maxIcon == null ? 0 : maxIcon.hashCode())) * 31) + this.maxValue.hashCode()) * 31;
        Element minIcon = this.minIcon;
        int hashCode7 = (((((hashCode6 + (minIcon == null ? 0 : minIcon.hashCode())) * 31) + this.minValue.hashCode()) * 31) + this.stepSize.hashCode()) * 31;
        TextResourceBase unitLabel = this.unitLabel;
        return hashCode7 + (unitLabel != null ? unitLabel.hashCode() : 0);
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    /**
     * Prints all thirteen fields by name in descriptor order, with null shown for absent optional
     * elements.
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
        Element maxIcon = this.maxIcon;
        NumberValue maxValue = this.maxValue;
        Element minIcon = this.minIcon;
        NumberValue minValue = this.minValue;
        NumberValue stepSize = this.stepSize;
        TextResourceBase unitLabel = this.unitLabel;
        StringBuilder sb = new StringBuilder();
        sb.append("RangeConfig(mainValue=");
        sb.append(mainValue);
        sb.append(", title=");
        sb.append(title);
        sb.append(", widgetEnabled=");
        sb.append(widgetEnabled);
        sb.append(", configId=");
        sb.append(configId);
        sb.append(", ignoredBy=");
        sb.append(ignoredBy);
        sb.append(", sequence=");
        sb.append(sequence);
        sb.append(", description=");
        sb.append(description);
        sb.append(", maxIcon=");
        sb.append(maxIcon);
        sb.append(", maxValue=");
        sb.append(maxValue);
        sb.append(", minIcon=");
        sb.append(minIcon);
        sb.append(", minValue=");
        sb.append(minValue);
        sb.append(", stepSize=");
        sb.append(stepSize);
        sb.append(", unitLabel=");
        sb.append(unitLabel);
        sb.append(")");
        return sb.toString();
    }
}
