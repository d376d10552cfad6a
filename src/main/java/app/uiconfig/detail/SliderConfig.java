/*
 * Holds the settings of a slider widget read from a serialized UI description, and turns its step,
 * minimum and maximum values into a SliderRange view model. The nested Serializer reads input
 * through a CompositeDecoder. It records which of the 13 elements it saw in a bitmask, and the
 * deserialization constructor checks that mask before it copies the fields. Writing goes through
 * Serializer.write, which opens a structure and hands each element to writeSelf. The Companion
 * exposes the single Serializer instance. Element indices 0 to 12, mask bit positions, the
 * descriptor's element order and the childSerializers array all line up and must be changed
 * together.
 */
package app.uiconfig.detail;

import app.bluetooth.session.ServiceRegistry;
import app.device.flows.NumberValue;
import app.device.flows.NumberValue.NumberValueSerializer;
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
 * Widget configuration built only by deserialization here; the scenario, title, action and label
 * it exposes through ScenarioWidget come straight from its fields.
 */
public final class SliderConfig extends ConfigNode implements ScenarioWidget {
    /**
     * Gives callers the serializer without naming the nested Serializer class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, required; returned by getCurrentScenario.
     */
    private final Node mainValue;
    private final TextResourceBase title;
    /**
     * Element 2, optional; null when absent from the input, and returned by getAction.
     */
    private final Layer widgetEnabled;
    private String configId;
    /**
     * Element 4, optional; returned by getLabel.
     */
    private String ignoredBy;
    private Integer sequence;
    /**
     * Element 6, optional; it has no getter and is used only in serialization, equality, hashing
     * and toString.
     */
    private final Integer index;
    /**
     * Elements 7 to 11 are all required; only the three NumberValue fields feed createViewModel,
     * while both icons are only carried through serialization, equality, hashing and toString.
     */
    private final Element maxIcon;
    private final NumberValue maxValue;
    private final Element minIcon;
    private final NumberValue minValue;
    private final NumberValue stepSize;
    private final TextResourceBase unitLabel;

    /**
     * Deserialization constructor; {@code seenMask} has one bit per element that was present in the input.
     */
    public SliderConfig(int seenMask, Node mainValue, TextResourceBase title, Layer widgetEnabled, String configId, String ignoredBy, Integer sequence, Integer index,
                        Element maxIcon, NumberValue maxValue, Element minIcon, NumberValue minValue, NumberValue stepSize, TextResourceBase unitLabel,
                        SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // every element that is not optional must have been read
        if (3979 != (seenMask & 3979)) {
            // The mask 3979 is the sum of the bits of the required elements 0, 1, 3, 7, 8, 9, 10
            // and 11 (1+2+8+128+256+512+1024+2048). For example, input without configId leaves bit
            // 8 clear, so the masked value is 3971, and the exception reports the missing fields
            // using the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3979, Serializer.INSTANCE.getDescriptor());
        }
        this.mainValue = mainValue;
        this.title = title;
        // Each optional element (bits 4, 0x10, 0x20, 0x40 and 0x1000, for elements 2, 4, 5, 6 and
        // 12) falls back to null when its bit is clear, whatever value was passed in.
        if ((seenMask & 4) == 0) {
            this.widgetEnabled = null;
        } else {
            this.widgetEnabled = widgetEnabled;
        }
        // Required values are copied without a presence test because the mask check above has
        // already thrown if any of them was not read.
        this.configId = configId;
        if ((seenMask & 0x10) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        if ((seenMask & 0x20) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        if ((seenMask & 0x40) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        this.maxIcon = maxIcon;
        this.maxValue = maxValue;
        this.minIcon = minIcon;
        this.minValue = minValue;
        this.stepSize = stepSize;
        if ((seenMask & 0x1000) == 0) {
            this.unitLabel = null;
        } else {
            this.unitLabel = unitLabel;
        }
    }

    /**
     * Exposes element 0, mainValue, as the widget's current scenario.
     */
    @Override
    public Node getCurrentScenario() {
        return this.mainValue;
    }

    @Override
    public TextResourceBase getTitle() {
        return this.title;
    }

    /**
     * Exposes element 2, widgetEnabled, as the action, so it may be null.
     */
    @Override
    public Layer getAction() {
        return this.widgetEnabled;
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    /**
     * Exposes element 4, ignoredBy, as the label; it is null when the input lacked it.
     */
    @Override
    public String getLabel() {
        return this.ignoredBy;
    }

    /**
     * The device argument is checked for null but not otherwise used. The range is built from the
     * stored values in the order step, min, max, so each call creates a new SliderRange from the
     * same three values.
     */
    @Override
    public SliderRange createViewModel(ServiceRegistry device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return new SliderRange(this.stepSize, this.minValue, this.maxValue);
    }

    /**
     * Writes all 13 elements in descriptor order. Required elements are always written; optional
     * ones are written only when non-null or when the format asks for default values.
     */
    public static final void writeSelf(SliderConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, ResourceSerializer.INSTANCE, self.getCurrentScenario());
        output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.getTitle());
        // Skipping a null optional element is what lets the deserialization constructor restore it
        // as null on read.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getAction() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ResourceSerializer.INSTANCE, self.getAction());
        }
        // configId is written as a plain string element with no null handling, matching the
        // non-nullable StringSerializer entry in childSerializers.
        output.encodeStringElement(serialDesc, 3, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.getLabel());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, self.getSequence());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.index != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.index);
        }
        // The icons go through ResourceSerializer and the numbers through NumberValueSerializer.
        // The serializer used for each index must match the one deserialize uses for that index.
        output.encodeSerializableElement(serialDesc, 7, ResourceSerializer.INSTANCE, self.maxIcon);
        output.encodeSerializableElement(serialDesc, 8, NumberValueSerializer.INSTANCE, self.maxValue);
        output.encodeSerializableElement(serialDesc, 9, ResourceSerializer.INSTANCE, self.minIcon);
        output.encodeSerializableElement(serialDesc, 10, NumberValueSerializer.INSTANCE, self.minValue);
        output.encodeSerializableElement(serialDesc, 11, NumberValueSerializer.INSTANCE, self.stepSize);
        // unitLabel is the last optional element, index 12, restored as null when omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.unitLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, ResourceSerializer.INSTANCE, self.unitLabel);
        }
    }

    /**
     * Prints every field with its own field name as the label, in declaration order; the local
     * variables only hold the values.
     */
    @Override
    public String toString() {
        Node mainValue = this.mainValue;
        TextResourceBase titleLabel = this.title;
        Layer enabled = this.widgetEnabled;
        String id = this.configId;
        String label = this.ignoredBy;
        Integer level = this.sequence;
        Integer sequence = this.index;
        Element titleImage = this.maxIcon;
        NumberValue titleText = this.maxValue;
        Element descriptionLabel = this.minIcon;
        NumberValue description = this.minValue;
        NumberValue image = this.stepSize;
        TextResourceBase defaultLabel = this.unitLabel;
        return "SliderConfig(mainValue=" + mainValue + ", title=" + titleLabel + ", widgetEnabled=" + enabled + ", configId=" + id + ", ignoredBy=" + label + ", sequence=" + level + ", index=" + sequence + ", maxIcon=" + titleImage + ", maxValue=" + titleText + ", minIcon=" + descriptionLabel + ", minValue=" + description + ", stepSize=" + image + ", unitLabel=" + defaultLabel + ")";
    }

    /**
     * Value equality over all 13 fields; two configs are equal only when every field matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderConfig)) {
            return false;
        }
        SliderConfig other = (SliderConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal, so configs that both omit an optional
        // element still compare equal.
        if (!Intrinsics.areEqual(this.mainValue, other.mainValue) || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.widgetEnabled, other.widgetEnabled) || !Intrinsics.areEqual(this.configId, other.configId) || !Intrinsics.areEqual(this.ignoredBy, other.ignoredBy) || !Intrinsics.areEqual(this.sequence, other.sequence) || !Intrinsics.areEqual(this.index, other.index) || !Intrinsics.areEqual(this.maxIcon, other.maxIcon) || !Intrinsics.areEqual(this.maxValue, other.maxValue) || !Intrinsics.areEqual(this.minIcon, other.minIcon) || !Intrinsics.areEqual(this.minValue, other.minValue) || !Intrinsics.areEqual(this.stepSize, other.stepSize) || !Intrinsics.areEqual(this.unitLabel, other.unitLabel)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 scheme, so equal
     * configs, as equals defines them, get equal hashes.
     */
    @Override
    public int hashCode() {
        // Required fields are dereferenced directly; only the five optional ones are guarded.
        int result = this.mainValue.hashCode();
        int result2 = ((result * 31) + this.title.hashCode()) * 31;
        Layer layer = this.widgetEnabled;
        // A null optional field contributes 0 before the next multiply by 31.
        int result3 = (((result2 + (layer == null ? 0 : layer.hashCode())) * 31) + this.configId.hashCode()) * 31;
        String str = this.ignoredBy;
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.sequence;
        int result5 = (result4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.index;
        int result6 = (((((((((((result5 + (num2 == null ? 0 : num2.hashCode())) * 31) + this.maxIcon.hashCode()) * 31) + this.maxValue.hashCode()) * 31) + this.minIcon.hashCode()) * 31) + this.minValue.hashCode()) * 31) + this.stepSize.hashCode()) * 31;
        TextResourceBase textResourceBase = this.unitLabel;
        // The last field is added without a final multiply, which closes the 31-based chain.
        return result6 + (textResourceBase != null ? textResourceBase.hashCode() : 0);
    }

    /**
     * Stateless singleton that maps SliderConfig to and from any kotlinx.serialization format
     * through the shared descriptor.
     */
    public static final class Serializer implements GeneratedSerializer<SliderConfig> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name string identifies the type in encoded output, and 13 is the element
            // count that the index switch and the full mask 8191 depend on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.SliderConfig", INSTANCE, 13);
            // The order of addElement calls fixes each element's index. The boolean marks it
            // optional, and only optional elements may be missing from input without the
            // constructor throwing.
            pluginGeneratedSerialDescriptor.addElement("mainValue", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("widgetEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("ignoredBy", true);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("index", true);
            pluginGeneratedSerialDescriptor.addElement("maxIcon", false);
            pluginGeneratedSerialDescriptor.addElement("maxValue", false);
            pluginGeneratedSerialDescriptor.addElement("minIcon", false);
            pluginGeneratedSerialDescriptor.addElement("minValue", false);
            pluginGeneratedSerialDescriptor.addElement("stepSize", false);
            pluginGeneratedSerialDescriptor.addElement("unitLabel", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * SliderConfig has no type parameters, so this defers to the interface's default.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Delegates to write so that both entry points share one encoding path.
         */
        @Override
        public void serialize(Encoder encoder, SliderConfig value) {
            write(encoder, value);
        }

        /**
         * Lists one serializer per element index. The optional elements (2, 4, 5, 6 and 12) are
         * wrapped as nullable, matching the nullable encode and decode calls used for those
         * indices.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            return new KSerializer[]{resourceSerializer, resourceSerializer, BuiltinSerializersKt.getNullable(resourceSerializer), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), resourceSerializer, NumberValueSerializer.INSTANCE, resourceSerializer, NumberValueSerializer.INSTANCE, NumberValueSerializer.INSTANCE, BuiltinSerializersKt.getNullable(resourceSerializer)};
        }

        /**
         * Reads either all elements in order or elements in any order by index, then passes the
         * collected values and the presence mask to the constructor, which validates it.
         */
        @Override
        public final SliderConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // The structure must be closed with endStructure on the same descriptor after reading.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Node mainValue;
            TextResourceBase title;
            Layer widgetEnabled;
            String configId;
            String ignoredBy;
            Integer sequence;
            Integer index;
            Element maxIcon;
            NumberValue maxValue;
            Element minIcon;
            NumberValue minValue;
            NumberValue stepSize;
            TextResourceBase unitLabel;
            int seenMask;
            // Formats that declare sequential decoding get all 13 elements in index order with no
            // index lookups.
            if (beginStructure.decodeSequentially()) {
                mainValue = (Node) beginStructure.decodeSerializableElement(serialDescriptor, 0, ResourceSerializer.INSTANCE, null);
                title = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 1, ResourceSerializer.INSTANCE, null);
                widgetEnabled = (Layer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ResourceSerializer.INSTANCE, null);
                configId = beginStructure.decodeStringElement(serialDescriptor, 3);
                ignoredBy = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
                sequence = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
                index = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, null);
                maxIcon = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 7, ResourceSerializer.INSTANCE, null);
                maxValue = (NumberValue) beginStructure.decodeSerializableElement(serialDescriptor, 8, NumberValueSerializer.INSTANCE, null);
                minIcon = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 9, ResourceSerializer.INSTANCE, null);
                minValue = (NumberValue) beginStructure.decodeSerializableElement(serialDescriptor, 10, NumberValueSerializer.INSTANCE, null);
                stepSize = (NumberValue) beginStructure.decodeSerializableElement(serialDescriptor, 11, NumberValueSerializer.INSTANCE, null);
                unitLabel = (TextResourceBase) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, ResourceSerializer.INSTANCE, null);
                // 8191 sets bits 0 to 12, marking every element as seen, so the constructor's
                // required-field check always passes on this path.
                seenMask = 8191;
            } else {
                mainValue = null;
                title = null;
                widgetEnabled = null;
                configId = null;
                ignoredBy = null;
                sequence = null;
                index = null;
                maxIcon = null;
                maxValue = null;
                minIcon = null;
                minValue = null;
                stepSize = null;
                unitLabel = null;
                // In indexed mode each element read sets its own bit; elements never read keep
                // null and a clear bit.
                seenMask = 0;
                boolean readMore = true;
                while (readMore) {
                    // The format reports which element comes next; the same index may arrive more
                    // than once.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 is the decoder's end-of-structure signal and ends the loop.
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value, so a repeated
                            // element replaces or merges with the earlier one, as the format
                            // decides.
                            mainValue = (Node) beginStructure.decodeSerializableElement(serialDescriptor, 0, ResourceSerializer.INSTANCE, mainValue);
                            seenMask |= 1;
                            break;
                        case 1:
                            title = (TextResourceBase) beginStructure.decodeSerializableElement(serialDescriptor, 1, ResourceSerializer.INSTANCE, title);
                            seenMask |= 2;
                            break;
                        case 2:
                            widgetEnabled = (Layer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, ResourceSerializer.INSTANCE, widgetEnabled);
                            seenMask |= 4;
                            break;
                        case 3:
                            configId = beginStructure.decodeStringElement(serialDescriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            ignoredBy = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, ignoredBy);
                            seenMask |= 16;
                            break;
                        case 5:
                            sequence = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, sequence);
                            seenMask |= 32;
                            break;
                        case 6:
                            index = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, index);
                            seenMask |= 64;
                            break;
                        case 7:
                            maxIcon = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 7, ResourceSerializer.INSTANCE, maxIcon);
                            seenMask |= 128;
                            break;
                        case 8:
                            maxValue = (NumberValue) beginStructure.decodeSerializableElement(serialDescriptor, 8, NumberValueSerializer.INSTANCE, maxValue);
                            seenMask |= 256;
                            break;
                        case 9:
                            minIcon = (Element) beginStructure.decodeSerializableElement(serialDescriptor, 9, ResourceSerializer.INSTANCE, minIcon);
                            seenMask |= 512;
                            break;
                        case 10:
                            minValue = (NumberValue) beginStructure.decodeSerializableElement(serialDescriptor, 10, NumberValueSerializer.INSTANCE, minValue);
                            seenMask |= 1024;
                            break;
                        case 11:
                            stepSize = (NumberValue) beginStructure.decodeSerializableElement(serialDescriptor, 11, NumberValueSerializer.INSTANCE, stepSize);
                            seenMask |= 2048;
                            break;
                        case 12:
                            unitLabel = (TextResourceBase) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, ResourceSerializer.INSTANCE, unitLabel);
                            seenMask |= 4096;
                            break;
                        // An index outside 0 to 12 stops decoding with UnknownFieldException
                        // rather than being skipped.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure before the constructor runs, so a missing-field exception is
            // raised only after the input has been fully consumed.
            beginStructure.endStructure(serialDescriptor);
            // The trailing null fills the SerializationConstructorMarker parameter, which only
            // marks this as the deserialization constructor.
            return new SliderConfig(seenMask, mainValue, title, widgetEnabled, configId, ignoredBy, sequence, index, maxIcon, maxValue, minIcon, minValue, stepSize, unitLabel, null);
        }

        /**
         * Opens a structure on the shared descriptor, lets writeSelf emit the elements, then
         * closes it; the encoder and value must not be null.
         */
        public final void write(Encoder encoder, SliderConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            SliderConfig.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Holds no state; it only gives access to the Serializer singleton.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored and is passed as
         * null when the Companion field is created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same Serializer instance each time.
         */
        public final KSerializer<SliderConfig> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
