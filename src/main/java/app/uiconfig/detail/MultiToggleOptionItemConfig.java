/*
 * Holds one toggle option's configuration: a required id, labels, two status bindings, two action
 * lists and a warning icon, plus optional ignoredBy, sequence, secondary label and enable layer.
 * The nested Serializer's descriptor fixes eleven element indices, and childSerializers,
 * deserialize, writeSelf and the bit-mask constructor all rely on that same numbering. Decoding
 * collects elements into locals and records each one seen as bit (1 << index). The constructor
 * then rejects missing required elements and sets absent optional ones to null. The two action
 * lists are exposed to ToggleListSource through getWhenFalse and getWhenTrue, and createWidget
 * delegates to that interface's default implementation.
 */
package app.uiconfig.detail;

import app.bluetooth.session.ServiceRegistry;
import app.device.flows.ToggleListSource;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig.action.ActionTargetSerializer;
import uiconfig.binding.BooleanStatusBinding;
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

import java.util.List;

/**
 * The only constructor declared here is the bit-mask one that the Serializer calls, so within this
 * class instances are produced by decoding; equals, hashCode and toString all cover the same
 * eleven fields.
 */
public final class MultiToggleOptionItemConfig extends ConfigNode implements ToggleListSource {
    public static final Companion Companion = new Companion(null);
    /**
     * Per-index serializers shared by childSerializers, deserialize and writeSelf. Only indices 7
     * and 8, the two action lists, are filled, in the static block at the end of the class; the
     * other slots stay null because those elements use serializers built inline.
     */
    private static final KSerializer[] $childSerializers;
    private final BooleanStatusBinding actualStatus;
    /**
     * Required element 1 (mask bit 2). hashCode calls configId.hashCode() with no null check, so
     * an instance relies on the mask check to have a value here.
     */
    private String configId;
    private String ignoredBy;
    /**
     * Element 8, read through getWhenTrue; element 7 (onActions) is read through getWhenFalse.
     * Both are lists decoded by an ArrayListSerializer over ActionTargetSerializer.
     */
    private final List offActions;
    private final List onActions;
    private final TextResourceBase primaryLabel;
    private final BooleanStatusBinding requestedStatus;
    /**
     * Optional element 2 (mask bit 4); it stays null when the input omits it.
     */
    private Integer sequence;
    private final TextResourceBase secondaryLabel;
    private final Element warningIcon;
    /**
     * Optional element 10 (mask bit 1024), the highest index in the descriptor.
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
            return MultiToggleOptionItemConfig.Serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; it is stateless apart from the descriptor, which is built once when
     * the class initializes.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes indices 0 to 10; true marks an optional
            // element. The optional indices 0, 2, 4 and 10 correspond to bits 1, 4, 16 and 1024,
            // exactly the bits the constructor tests before nulling a field.
            PluginGeneratedSerialDescriptor pluginSerialDesc = new PluginGeneratedSerialDescriptor("com.example.kmp.mbac.uiconfig.structure.widget.detail.MultiToggleOptionItemConfig", INSTANCE, 11);
            pluginSerialDesc.addElement("ignoredBy", true);
            pluginSerialDesc.addElement("configId", false);
            pluginSerialDesc.addElement("sequence", true);
            pluginSerialDesc.addElement("primaryLabel", false);
            pluginSerialDesc.addElement("secondaryLabel", true);
            pluginSerialDesc.addElement("actualStatus", false);
            pluginSerialDesc.addElement("requestedStatus", false);
            pluginSerialDesc.addElement("onActions", false);
            pluginSerialDesc.addElement("offActions", false);
            pluginSerialDesc.addElement("warningIcon", false);
            pluginSerialDesc.addElement("widgetEnabled", true);
            descriptor = pluginSerialDesc;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the interface default is used unchanged.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Untyped bridge for the KSerializer interface; a value of any other type fails at the
         * cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MultiToggleOptionItemConfig) value);
        }

        /**
         * Array positions must match the descriptor indices. Optional elements 0, 2, 4 and 10 are
         * wrapped with getNullable, and 7 and 8 reuse the shared list serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = MultiToggleOptionItemConfig.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            return new KSerializer[]{nullable, stringSerializer, nullable2, resourceSerializer, BuiltinSerializersKt.getNullable(resourceSerializer), resourceSerializer, resourceSerializer, $childSerializers[7], $childSerializers[8], resourceSerializer, BuiltinSerializersKt.getNullable(resourceSerializer)};
        }

        @Override
        public final MultiToggleOptionItemConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // All locals start as null, so an element the input never supplies reaches the
            // constructor as null with its mask bit clear.
            KSerializer[] $childSerializers = MultiToggleOptionItemConfig.getChildSerializers();
            String ignoredBy = null;
            String configId = null;
            Integer sequence = null;
            TextResourceBase primaryLabel = null;
            TextResourceBase secondaryLabel = null;
            BooleanStatusBinding actualStatus = null;
            BooleanStatusBinding requestedStatus = null;
            List onActions = null;
            List offActions = null;
            Element warningIcon = null;
            Layer widgetEnabled = null;
            int bitMask;
            // When the format reports sequential decoding, every element is read once, in index
            // order, without asking for indices, and the mask is set to 2047 (2^11 - 1, all eleven
            // bits).
            if (input.decodeSequentially()) {
                ignoredBy = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                configId = input.decodeStringElement(serialDescriptor, 1);
                sequence = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                primaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDescriptor, 3, resourceSerializer, null);
                secondaryLabel = (TextResourceBase) input.decodeNullableSerializableElement(serialDescriptor, 4, resourceSerializer, null);
                actualStatus = (BooleanStatusBinding) input.decodeSerializableElement(serialDescriptor, 5, resourceSerializer, null);
                requestedStatus = (BooleanStatusBinding) input.decodeSerializableElement(serialDescriptor, 6, resourceSerializer, null);
                onActions = (List) input.decodeSerializableElement(serialDescriptor, 7, $childSerializers[7], null);
                offActions = (List) input.decodeSerializableElement(serialDescriptor, 8, $childSerializers[8], null);
                warningIcon = (Element) input.decodeSerializableElement(serialDescriptor, 9, resourceSerializer, null);
                widgetEnabled = (Layer) input.decodeNullableSerializableElement(serialDescriptor, 10, resourceSerializer, null);
                bitMask = 2047;
            } else {
                boolean done = false;
                bitMask = 0;
                // Index -1 ends the loop. Every other case decodes its element and ORs in 1 <<
                // index, so arbitrary element order is accepted.
                while (!done) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            // The previously decoded value is passed back in, so if a key repeats,
                            // it is decoded again and the result replaces the local.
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
                            primaryLabel = (TextResourceBase) input.decodeSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, primaryLabel);
                            bitMask |= 8;
                            break;
                        case 4:
                            secondaryLabel = (TextResourceBase) input.decodeNullableSerializableElement(serialDescriptor, 4, ResourceSerializer.INSTANCE, secondaryLabel);
                            bitMask |= 16;
                            break;
                        case 5:
                            actualStatus = (BooleanStatusBinding) input.decodeSerializableElement(serialDescriptor, 5, ResourceSerializer.INSTANCE, actualStatus);
                            bitMask |= 32;
                            break;
                        case 6:
                            requestedStatus = (BooleanStatusBinding) input.decodeSerializableElement(serialDescriptor, 6, ResourceSerializer.INSTANCE, requestedStatus);
                            bitMask |= 64;
                            break;
                        case 7:
                            onActions = (List) input.decodeSerializableElement(serialDescriptor, 7, $childSerializers[7], onActions);
                            bitMask |= 128;
                            break;
                        case 8:
                            offActions = (List) input.decodeSerializableElement(serialDescriptor, 8, $childSerializers[8], offActions);
                            bitMask |= 256;
                            break;
                        case 9:
                            warningIcon = (Element) input.decodeSerializableElement(serialDescriptor, 9, ResourceSerializer.INSTANCE, warningIcon);
                            bitMask |= 512;
                            break;
                        case 10:
                            widgetEnabled = (Layer) input.decodeNullableSerializableElement(serialDescriptor, 10, ResourceSerializer.INSTANCE, widgetEnabled);
                            bitMask |= 1024;
                            break;
                        default:
                            // An index outside 0 to 10 aborts decoding before endStructure is
                            // reached.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must follow the last element read so the decoder can close the
            // structure.
            input.endStructure(serialDescriptor);
            // Worked example: input missing sequence and widgetEnabled gives 2047 - 4 - 1024 =
            // 1019, and 1019 & 1002 = 1002, so the check passes and both fields become null. Input
            // missing configId gives 2045 & 1002 = 1000, which throws a missing-field exception.
            return new MultiToggleOptionItemConfig(bitMask, ignoredBy, configId, sequence, primaryLabel, secondaryLabel, actualStatus, requestedStatus, onActions, offActions, warningIcon, widgetEnabled, null);
        }

        /**
         * Opens the structure, lets writeSelf emit the elements, then closes it; writeSelf writes
         * into the already opened encoder, so this order must hold.
         */
        public final void serialize(Encoder encoder, MultiToggleOptionItemConfig multiToggleOptionItemConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(multiToggleOptionItemConfig, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            MultiToggleOptionItemConfig.writeSelf(multiToggleOptionItemConfig, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Here i is the seen-element mask from deserialize. The trailing marker only distinguishes
     * this signature and is not read.
     */
    public MultiToggleOptionItemConfig(int i, String ignoredBy, String configId, Integer sequence, TextResourceBase primaryLabel, TextResourceBase secondaryLabel, BooleanStatusBinding actualStatus, BooleanStatusBinding requestedStatus, List onActions, List offActions, Element warningIcon, Layer widgetEnabled, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // 1002: configId, primaryLabel, actualStatus, requestedStatus, onActions, offActions and warningIcon are required
        if ((i & 1002) != 1002) {
            PluginExceptionsKt.throwMissingFieldException(i, 1002, Serializer.INSTANCE.getDescriptor());
        }
        // Each optional field checks its own bit. When the bit is clear, the field is set to null
        // whatever argument was passed.
        if ((i & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        // Required fields are copied without null checks; the mask test above guarantees they were
        // decoded.
        this.configId = configId;
        if ((i & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        this.primaryLabel = primaryLabel;
        if ((i & 16) == 0) {
            this.secondaryLabel = null;
        } else {
            this.secondaryLabel = secondaryLabel;
        }
        this.actualStatus = actualStatus;
        this.requestedStatus = requestedStatus;
        this.onActions = onActions;
        this.offActions = offActions;
        this.warningIcon = warningIcon;
        if ((i & 1024) == 0) {
            this.widgetEnabled = null;
        } else {
            this.widgetEnabled = widgetEnabled;
        }
    }

    /**
     * Static accessor that lets the nested Serializer read the private array.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes elements in index order. Required ones are always written. Optional ones are written
     * only when the encoder asks for defaults or the value is non-null. Because an absent optional
     * element decodes back to null, leaving out a null value round-trips to an equal object.
     */
    public static final void writeSelf(MultiToggleOptionItemConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] $childSerializers = MultiToggleOptionItemConfig.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getIgnoredBy() != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getIgnoredBy());
        }
        output.encodeStringElement(serialDesc, 1, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
        }
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 3, resourceSerializer, self.primaryLabel);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.secondaryLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, resourceSerializer, self.secondaryLabel);
        }
        output.encodeSerializableElement(serialDesc, 5, resourceSerializer, self.actualStatus);
        output.encodeSerializableElement(serialDesc, 6, resourceSerializer, self.requestedStatus);
        // Element 7 is written from getWhenFalse (onActions) and element 8 from getWhenTrue
        // (offActions), so each list goes back to the index it was decoded from.
        output.encodeSerializableElement(serialDesc, 7, $childSerializers[7], self.getWhenFalse());
        output.encodeSerializableElement(serialDesc, 8, $childSerializers[8], self.getWhenTrue());
        output.encodeSerializableElement(serialDesc, 9, resourceSerializer, self.warningIcon);
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.widgetEnabled != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, resourceSerializer, self.widgetEnabled);
        }
    }

    /**
     * ToggleListSource accessor backed by the onActions field.
     */
    @Override
    public List getWhenFalse() {
        return this.onActions;
    }

    @Override
    /** True when the option is ignored on mobile (RenneVikProvider drops it), as BaseMenuItemConfig.isHidden. */
    public final boolean isHidden() {
        String ignoredBy = getIgnoredBy();
        // The match is case-sensitive and finds substrings: "web,mobile" gives true, "Mobile"
        // gives false, and a null ignoredBy gives false.
        return ignoredBy != null && kotlin.text.StringsKt.contains(ignoredBy, "mobile", false);
    }

    /**
     * Returns the ignoredBy string directly, not a text resource.
     */
    public String getLabel() {
        return this.ignoredBy;
    }

    /**
     * Only another MultiToggleOptionItemConfig can be equal. Fields are compared with the
     * null-tolerant areEqual in a fixed order, and the first difference returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiToggleOptionItemConfig)) {
            return false;
        }
        MultiToggleOptionItemConfig config = (MultiToggleOptionItemConfig) other;
        if (!Intrinsics.areEqual(this.ignoredBy, config.ignoredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, config.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, config.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryLabel, config.primaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryLabel, config.secondaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualStatus, config.actualStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedStatus, config.requestedStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onActions, config.onActions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offActions, config.offActions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warningIcon, config.warningIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetEnabled, config.widgetEnabled)) {
            return false;
        }
        return true;
    }

    public final Layer getWidgetEnabled() {
        return this.widgetEnabled;
    }

    @Override
    public int hashCode() {
        String ignoredBy = this.ignoredBy;
        int result = ((ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31 + this.configId.hashCode()) * 31;
        Integer sequence = this.sequence;
        int result2 = ((result + (sequence == null ? 0 : sequence.hashCode())) * 31 + this.primaryLabel.hashCode()) * 31;
        TextResourceBase secondaryLabel = this.secondaryLabel;
        int result3 = ((((((result2 + (secondaryLabel == null ? 0 : secondaryLabel.hashCode())) * 31 + this.actualStatus.hashCode()) * 31 + this.requestedStatus.hashCode()) * 31
                + this.onActions.hashCode()) * 31 + this.offActions.hashCode()) * 31 + this.warningIcon.hashCode()) * 31;
        Layer widgetEnabled = this.widgetEnabled;
        return result3 + (widgetEnabled != null ? widgetEnabled.hashCode() : 0);
    }

    /**
     * ToggleListSource accessor backed by the offActions field.
     */
    @Override
    public List getWhenTrue() {
        return this.offActions;
    }

    /**
     * Delegates to the interface's default implementation with this object as the source; the
     * returned two-argument function is built there.
     */
    public kotlin.jvm.functions.Function2 createWidget(ServiceRegistry registry) {
        return ToggleListSource.DefaultImpls.createWidget(this, registry);
    }

    public String getConfigId() {
        return this.configId;
    }

    public final TextResourceBase getPrimaryLabel() {
        return this.primaryLabel;
    }

    public final BooleanStatusBinding getRequestedStatus() {
        return this.requestedStatus;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    /**
     * Lists all eleven fields in descriptor order, with null shown as "null".
     */
    @Override
    public String toString() {
        return "MultiToggleOptionItemConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence
                + ", primaryLabel=" + this.primaryLabel + ", secondaryLabel=" + this.secondaryLabel + ", actualStatus=" + this.actualStatus + ", requestedStatus=" + this.requestedStatus
                + ", onActions=" + this.onActions + ", offActions=" + this.offActions + ", warningIcon=" + this.warningIcon + ", widgetEnabled=" + this.widgetEnabled + ")";
    }

    static {
        // Runs at class initialization. One ActionTargetSerializer instance backs both list
        // serializers at indices 7 and 8, and the array length of 11 matches the descriptor.
        ActionTargetSerializer actionTargetSerializer = ActionTargetSerializer.INSTANCE;
        $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(actionTargetSerializer), new ArrayListSerializer(actionTargetSerializer), null, null};
    }
}
