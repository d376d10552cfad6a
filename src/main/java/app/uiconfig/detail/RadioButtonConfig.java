/*
 * Holds one radio button's configuration: a required id, primary label, selector layer, action
 * list and evalIndex, plus optional ignoredBy, sequence, enable layer, isDefault flag and icon.
 * The Serializer's descriptor fixes ten element indices, and childSerializers, deserialize,
 * writeSelf and the bit-mask constructor share that numbering. Decoding records each element seen
 * as bit (1 << index), and the constructor rejects missing required elements and nulls absent
 * optional ones. Two more constructors build instances directly, one of them taking a defaults
 * mask with the same bit positions. The action list and enable layer are exposed under several
 * interface names, and handler creation delegates to DeviceItemsProvider defaults.
 */
package app.uiconfig.detail;

import app.bluetooth.session.ServiceRegistry;
import app.device.flows.ActionProvider;
import app.device.flows.DeviceItemsProvider;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig.action.ActionTargetSerializer;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class RadioButtonConfig extends ConfigNode implements ActionProvider, DeviceItemsProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Ten slots, one per descriptor index; only index 7, the action list, needs a shared
     * serializer, so every other slot is null.
     */
    private static final KSerializer[] $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(ActionTargetSerializer.INSTANCE), null, null};
    private final List actions;
    private String configId;
    /**
     * Required element 9 (mask bit 512). As a primitive it has no null state, and decoding starts
     * it at 0 until the element is read.
     */
    private final int evalIndex;
    private final Element icon;
    private String ignoredBy;
    /**
     * Optional element 5 (mask bit 32); null means the input omitted it, which is kept distinct
     * from false.
     */
    private final Boolean isDefault;
    private final TextResourceBase primaryLabel;
    /**
     * Required element 6; getSelector and getText both return this same object.
     */
    private final Layer selector;
    private Integer sequence;
    /**
     * Optional element 3 (mask bit 8); it is returned by both getWidgetEnabled and getAction.
     */
    private final Layer widgetEnabled;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Entry point that kotlinx.serialization uses to look up this class's serializer; every
         * call returns the same singleton.
         */
        public final KSerializer serializer() {
            return RadioButtonConfig.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes indices 0 to 9. The optional indices 0, 2,
            // 3, 5 and 8 correspond to bits 1, 4, 8, 32 and 256, the bits both the mask
            // constructor and the defaults-mask constructor test.
            PluginGeneratedSerialDescriptor pluginSerialDesc = new PluginGeneratedSerialDescriptor("com.example.kmp.mbac.uiconfig.structure.widget.detail.RadioButtonConfig", INSTANCE, 10);
            pluginSerialDesc.addElement("ignoredBy", true);
            pluginSerialDesc.addElement("configId", false);
            pluginSerialDesc.addElement("sequence", true);
            pluginSerialDesc.addElement("widgetEnabled", true);
            pluginSerialDesc.addElement("primaryLabel", false);
            pluginSerialDesc.addElement("isDefault", true);
            pluginSerialDesc.addElement("selector", false);
            pluginSerialDesc.addElement("actions", false);
            pluginSerialDesc.addElement("icon", true);
            pluginSerialDesc.addElement("evalIndex", false);
            descriptor = pluginSerialDesc;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used unchanged.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; a value of any other type fails at the
            // cast.
            serialize(encoder, (RadioButtonConfig) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = RadioButtonConfig.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(intSerializer);
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            return new KSerializer[]{nullable, stringSerializer, nullable2, BuiltinSerializersKt.getNullable(resourceSerializer), resourceSerializer, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), resourceSerializer, $childSerializers[7], BuiltinSerializersKt.getNullable(resourceSerializer), intSerializer};
        }

        @Override
        public final RadioButtonConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] $childSerializers = RadioButtonConfig.getChildSerializers();
            String ignoredBy = null;
            String configId = null;
            Integer sequence = null;
            Layer widgetEnabled = null;
            TextResourceBase primaryLabel = null;
            Boolean isDefault = null;
            Layer selector = null;
            List actions = null;
            Element icon = null;
            // The primitive evalIndex needs an initial value; 0 only survives if element 9 is
            // missing, and the constructor then throws.
            int evalIndex = 0;
            int bitMask;
            // In sequential mode every element is read once, in order, and the mask is set to 1023
            // (2^10 - 1, all ten bits).
            if (input.decodeSequentially()) {
                ignoredBy = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                configId = input.decodeStringElement(serialDescriptor, 1);
                sequence = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                widgetEnabled = (Layer) input.decodeNullableSerializableElement(serialDescriptor, 3, resourceSerializer, null);
                primaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDescriptor, 4, resourceSerializer, null);
                isDefault = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, null);
                selector = (Layer) input.decodeSerializableElement(serialDescriptor, 6, resourceSerializer, null);
                actions = (List) input.decodeSerializableElement(serialDescriptor, 7, $childSerializers[7], null);
                icon = (Element) input.decodeNullableSerializableElement(serialDescriptor, 8, resourceSerializer, null);
                evalIndex = input.decodeIntElement(serialDescriptor, 9);
                bitMask = 1023;
            } else {
                boolean done = false;
                bitMask = 0;
                while (!done) {
                    // Index -1 ends the loop. Every other case decodes its element and ORs in 1 <<
                    // index.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            // The earlier value is passed back in, so if a key repeats, it is
                            // decoded again and the result replaces the local.
                            ignoredBy = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, ignoredBy);
                            bitMask |= 1;
                            break;
                        case 1:
                            configId = input.decodeStringElement(serialDescriptor, 1);
                            bitMask |= 2;
                            break;
                        case 2:
                            sequence = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, sequence);
                            bitMask |= 4;
                            break;
                        case 3:
                            widgetEnabled = (Layer) input.decodeNullableSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, widgetEnabled);
                            bitMask |= 8;
                            break;
                        case 4:
                            primaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, primaryLabel);
                            bitMask |= 16;
                            break;
                        case 5:
                            isDefault = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isDefault);
                            bitMask |= 32;
                            break;
                        case 6:
                            selector = (Layer) input.decodeSerializableElement(serialDescriptor, 6, ResourceSerializer.INSTANCE, selector);
                            bitMask |= 64;
                            break;
                        case 7:
                            actions = (List) input.decodeSerializableElement(serialDescriptor, 7, $childSerializers[7], actions);
                            bitMask |= 128;
                            break;
                        case 8:
                            icon = (Element) input.decodeNullableSerializableElement(serialDescriptor, 8, ResourceSerializer.INSTANCE, icon);
                            bitMask |= 256;
                            break;
                        case 9:
                            // Read with decodeIntElement, so there is no previous-value argument
                            // and a repeated key simply overwrites.
                            evalIndex = input.decodeIntElement(serialDescriptor, 9);
                            bitMask |= 512;
                            break;
                        default:
                            // An index outside 0 to 9 aborts decoding before endStructure.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // Worked example: input with only the required elements gives 2 + 16 + 64 + 128 + 512
            // = 722, so the check passes and all five optional fields are null. Dropping evalIndex
            // gives 210, and 210 & 722 = 210, which throws.
            return new RadioButtonConfig(bitMask, ignoredBy, configId, sequence, widgetEnabled, primaryLabel, isDefault, selector, actions, icon, evalIndex, null);
        }

        /**
         * Opens the structure, lets writeSelf emit the elements, then closes it; writeSelf relies
         * on the structure already being open.
         */
        public final void serialize(Encoder encoder, RadioButtonConfig radioButtonConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(radioButtonConfig, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            RadioButtonConfig.writeSelf(radioButtonConfig, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Here i is the seen-element mask from deserialize. The trailing marker only distinguishes
     * this signature and is not read.
     */
    public RadioButtonConfig(int i, String ignoredBy, String configId, Integer sequence, Layer widgetEnabled, TextResourceBase primaryLabel, Boolean isDefault, Layer selector, List actions, Element icon, int evalIndex, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // 722: configId, primaryLabel, selector, actions and evalIndex are required
        if ((i & 722) != 722) {
            PluginExceptionsKt.throwMissingFieldException(i, 722, Serializer.INSTANCE.getDescriptor());
        }
        // Each optional field checks its own bit; when the bit is clear, the field is set to null
        // whatever argument was passed.
        if ((i & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        // Required fields are copied without null checks, because the mask test has already shown
        // they were decoded.
        this.configId = configId;
        if ((i & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        if ((i & 8) == 0) {
            this.widgetEnabled = null;
        } else {
            this.widgetEnabled = widgetEnabled;
        }
        this.primaryLabel = primaryLabel;
        if ((i & 32) == 0) {
            this.isDefault = null;
        } else {
            this.isDefault = isDefault;
        }
        this.selector = selector;
        this.actions = actions;
        if ((i & 256) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        // Copied unconditionally; bit 512 is required, so a decoded value is always present.
        this.evalIndex = evalIndex;
    }

    // Bits of defaultsMask mark optional arguments that fall back to null
    public RadioButtonConfig(String ignoredBy, String configId, Integer sequence, Layer widgetEnabled, TextResourceBase primaryLabel, Boolean isDefault, Layer selector, List actions, Element icon, int evalIndex, int defaultsMask, DefaultConstructorMarker marker) {
        // Worked example: a defaultsMask of 37 (1 + 4 + 32) replaces ignoredBy, sequence and
        // isDefault with null. The call then goes through the main constructor, so its null checks
        // still apply, and the marker is not read.
        this((defaultsMask & 1) != 0 ? null : ignoredBy, configId, (defaultsMask & 4) != 0 ? null : sequence, (defaultsMask & 8) != 0 ? null : widgetEnabled, primaryLabel,
                (defaultsMask & 32) != 0 ? null : isDefault, selector, actions, (defaultsMask & 256) != 0 ? null : icon, evalIndex);
    }

    /**
     * Direct constructor with no mask. Null arguments for the four required reference fields fail
     * at the checks, optional ones may be null, and evalIndex cannot be null.
     */
    public RadioButtonConfig(String ignoredBy, String configId, Integer sequence, Layer widgetEnabled, TextResourceBase primaryLabel, Boolean isDefault, Layer selector, List actions, Element icon, int evalIndex) {
        super();
        Intrinsics.checkNotNullParameter(configId, "configId");
        Intrinsics.checkNotNullParameter(primaryLabel, "primaryLabel");
        Intrinsics.checkNotNullParameter(selector, "selector");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.ignoredBy = ignoredBy;
        this.configId = configId;
        this.sequence = sequence;
        this.widgetEnabled = widgetEnabled;
        this.primaryLabel = primaryLabel;
        this.isDefault = isDefault;
        this.selector = selector;
        this.actions = actions;
        this.icon = icon;
        this.evalIndex = evalIndex;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes elements in index order. Required ones are always written. Optional ones are written
     * only when defaults are requested or the value is non-null, and a skipped null decodes back
     * to null, giving an equal object.
     */
    public static final void writeSelf(RadioButtonConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] $childSerializers = RadioButtonConfig.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getIgnoredBy() != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getIgnoredBy());
        }
        output.encodeStringElement(serialDesc, 1, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
        }
        // Reads through the getter rather than the field; here the getter returns the same
        // widgetEnabled field.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getWidgetEnabled() != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ResourceSerializer.INSTANCE, self.getWidgetEnabled());
        }
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 4, resourceSerializer, self.primaryLabel);
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.isDefault != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, self.isDefault);
        }
        output.encodeSerializableElement(serialDesc, 6, resourceSerializer, self.selector);
        output.encodeSerializableElement(serialDesc, 7, $childSerializers[7], self.getActions());
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.icon != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, resourceSerializer, self.icon);
        }
        // Always written, including when the value is 0.
        output.encodeIntElement(serialDesc, 9, self.evalIndex);
    }

    /**
     * Same list object that getItems returns.
     */
    public List getActions() {
        return this.actions;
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
        if (!(other instanceof RadioButtonConfig)) {
            return false;
        }
        RadioButtonConfig config = (RadioButtonConfig) other;
        if (!Intrinsics.areEqual(this.ignoredBy, config.ignoredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, config.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, config.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetEnabled, config.widgetEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryLabel, config.primaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDefault, config.isDefault)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selector, config.selector)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, config.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, config.icon)) {
            return false;
        }
        return this.evalIndex == config.evalIndex;
    }

    public Layer getWidgetEnabled() {
        return this.widgetEnabled;
    }

    @Override
    public int hashCode() {
        String ignoredBy = this.ignoredBy;
        int result = ((ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31 + this.configId.hashCode()) * 31;
        Integer sequence = this.sequence;
        int result2 = (result + (sequence == null ? 0 : sequence.hashCode())) * 31;
        Layer widgetEnabled = this.widgetEnabled;
        int result3 = ((result2 + (widgetEnabled == null ? 0 : widgetEnabled.hashCode())) * 31 + this.primaryLabel.hashCode()) * 31;
        Boolean isDefault = this.isDefault;
        int result4 = (((result3 + (isDefault == null ? 0 : isDefault.hashCode())) * 31 + this.selector.hashCode()) * 31 + this.actions.hashCode()) * 31;
        Element icon = this.icon;
        return (result4 + (icon != null ? icon.hashCode() : 0)) * 31 + Integer.hashCode(this.evalIndex);
    }

    /**
     * Returns the function built by DeviceItemsProvider's default itemsFlow, with this object as
     * the provider.
     */
    public kotlin.jvm.functions.Function1 createActionHandler(ServiceRegistry registry) {
        return DeviceItemsProvider.DefaultImpls.itemsFlow(this, registry);
    }

    /**
     * Returns the function built by DeviceItemsProvider's default itemsFlowForBoolean, with this
     * object as the provider.
     */
    public kotlin.jvm.functions.Function2 createStateHandler(ServiceRegistry registry) {
        return DeviceItemsProvider.DefaultImpls.itemsFlowForBoolean(this, registry);
    }

    public String getConfigId() {
        return this.configId;
    }

    /**
     * Required element 9; it is included in equals and hashCode.
     */
    public final int getEvalIndex() {
        return this.evalIndex;
    }

    public final TextResourceBase getPrimaryLabel() {
        return this.primaryLabel;
    }

    public final Layer getSelector() {
        return this.selector;
    }

    /** The selector (whether this button is the chosen one), as the scenario provider reads it. */
    public final Layer getText() {
        return this.selector;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    @Override
    public String toString() {
        // Lists all ten fields in descriptor order, with null shown as "null".
        return "RadioButtonConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", widgetEnabled=" + this.widgetEnabled
                + ", primaryLabel=" + this.primaryLabel + ", isDefault=" + this.isDefault + ", selector=" + this.selector + ", actions=" + this.actions + ", icon=" + this.icon
                + ", evalIndex=" + this.evalIndex + ")";
    }

    /** The actions run when this button is chosen (DeviceItemsProvider's list). */
    @Override
    public List getItems() {
        return this.actions;
    }

    /** The widget-enabled resource, as ActionProvider exposes it. */
    @Override
    public Layer getAction() {
        // Same object as getWidgetEnabled, so it is null whenever element 3 was absent.
        return this.widgetEnabled;
    }
}
