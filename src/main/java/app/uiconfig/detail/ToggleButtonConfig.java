/*
 * Holds the configuration of a toggle button node and converts it to and from
 * kotlinx.serialization formats. The nested ToggleButtonConfigSerializer describes eleven elements
 * in a fixed index order. Its writeValue wraps writeSelf between beginStructure and endStructure.
 * Its deserialize reads the elements either in one sequential pass or by index, recording each
 * element it sees as one bit of a mask. The constructor takes that mask, throws when a required
 * element is missing and sets each absent optional element to null; the static childSerializers
 * array supplies the two action-list serializers to both directions.
 */
package app.uiconfig.detail;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.resource.serializers.GenericDialogueConfigSerializer;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.action.ActionTargetSerializer;
import app.uiconfig.resource.Layer;
import app.uiconfig.resource.TextResourceBase;
import app.bluetooth.session.ServiceRegistry;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.device.flows.ActionProvider;
import app.device.flows.ToggleListSource;

import java.util.List;

/**
 * All eleven fields are assigned once, in the constructor shown, and never reassigned; that
 * constructor takes the seen-element mask, so instances here come out of deserialize.
 */
public final class ToggleButtonConfig extends ConfigNode implements ToggleListSource, ActionProvider {
    /**
     * A single Companion, created through the marker constructor, gives static-style access to
     * serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Optional element 3; it stays null unless bit 8 was set in the mask.
     */
    private final Integer index;
    /**
     * Required element 4, written and read with ResourceSerializer.
     */
    private final TextResourceBase primaryLabel;
    /**
     * Required element 5, also handled by ResourceSerializer; getIndicator returns it unchanged.
     */
    private final Layer indicator;
    /**
     * Optional element 6, handled by GenericDialogueConfigSerializer; it is null unless bit 64 was
     * set.
     */
    private final GenericDialogueConfig beforeOnActions;
    /**
     * Optional element 7, handled the same way; it is null unless bit 128 was set.
     */
    private final GenericDialogueConfig beforeOffActions;
    /**
     * Required element 8, a list handled by the list serializer in childSerializers slot 8.
     */
    private final List onActions;
    /**
     * Required element 9, handled by the list serializer in slot 9.
     */
    private final List offActions;
    /**
     * Optional element 10; it is null unless bit 1024 was set, and getAction returns it.
     */
    private final Layer widgetEnabled;

    /**
     * Indexed by element position; only slots 8 and 9 hold serializers, because every other
     * element names its serializer directly where it is encoded or decoded.
     */
    private static final KSerializer[] childSerializers;

    static {
        // The assignment inside the first list serializer captures the one ActionTargetSerializer
        // instance, and the second list reuses it, so both action lists share one element
        // serializer.
        ActionTargetSerializer actionTargetSerializer;
        childSerializers = new KSerializer[] {
                null,        //ignoredBy
                null,        //configId
                null,        //sequence
                null,        //index
                null,        //primaryLabel
                null,        //indicator
                null,        //beforeOnActions (optional)
                null,        //beforeOffActions (optional)
                new ArrayListSerializer(actionTargetSerializer = ActionTargetSerializer.INSTANCE),
                new ArrayListSerializer(actionTargetSerializer),
                null         //widgetEnabled (optional)
        };
    }

    /**
     * writeSelf, childSerializers() and deserialize all reach the list serializers through this
     * array, so encoding and decoding use the same instances.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes elements in descriptor index order 0 to 10. The required elements 1, 4, 5, 8 and 9
     * are always written. Each optional element is written only when the format asks for defaults
     * or its value is non-null, so a null optional is left out and decodes back to null.
     */
    public static final void writeSelf(ToggleButtonConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = ToggleButtonConfig.childSerializers;
        // getLabel returns _ignoredBy, so element 0 carries that field.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getLabel());
        }
        // configId uses encodeStringElement, which has no null form, so this element is always
        // written as a plain string.
        output.encodeStringElement(serialDesc, 1, self.getConfigId());
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.getSequence());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.index != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.index);
        }
        // This one instance serves primaryLabel, indicator and widgetEnabled.
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 4, resourceSerializer, self.primaryLabel);
        output.encodeSerializableElement(serialDesc, 5, resourceSerializer, self.indicator);
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.beforeOnActions != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, GenericDialogueConfigSerializer.INSTANCE, self.beforeOnActions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.beforeOffActions != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, GenericDialogueConfigSerializer.INSTANCE, self.beforeOffActions);
        }
        // getWhenFalse returns onActions and getWhenTrue returns offActions, so element 8 carries
        // onActions and element 9 carries offActions, matching the descriptor names.
        output.encodeSerializableElement(serialDesc, 8, serializers[8], self.getWhenFalse());
        output.encodeSerializableElement(serialDesc, 9, serializers[9], self.getWhenTrue());
        // getAction returns widgetEnabled, so element 10 is that field.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.getAction() != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, resourceSerializer, self.getAction());
        }
    }

    /**
     * Backs getLabel and is serialized as element 0 under the name ignoredBy.
     */
    private String _ignoredBy;

    @Override
    public String getLabel() {
        return _ignoredBy;
    }

    /**
     * Required element 1; deserialize fills it with decodeStringElement.
     */
    private String _configId;

    public String getConfigId() {
        return _configId;
    }

    /**
     * Optional element 2; it stays null unless bit 4 was set.
     */
    private Integer _sequence;

    public Integer getSequence() {
        return _sequence;
    }

    public static final class ToggleButtonConfigSerializer implements GeneratedSerializer {
        public static final ToggleButtonConfigSerializer INSTANCE = new ToggleButtonConfigSerializer();
        /**
         * Built once in the static block and shared by every encode and decode through this
         * singleton.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Elements are added in the same order as the indices used by writeSelf and
            // deserialize, and the boolean marks an element optional. The optional bits 1, 4, 8,
            // 64, 128 and 1024 total 1229; added to the required mask 818 they give 2047, all
            // eleven bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.ToggleButtonConfig", INSTANCE, 11);
            serialDescriptor.addElement("ignoredBy", true);
            serialDescriptor.addElement("configId", false);
            serialDescriptor.addElement("sequence", true);
            serialDescriptor.addElement("index", true);
            serialDescriptor.addElement("primaryLabel", false);
            serialDescriptor.addElement("indicator", false);
            serialDescriptor.addElement("beforeOnActions", true);
            serialDescriptor.addElement("beforeOffActions", true);
            serialDescriptor.addElement("onActions", false);
            serialDescriptor.addElement("offActions", false);
            serialDescriptor.addElement("widgetEnabled", true);
            descriptor = serialDescriptor;
        }

        /**
         * The private constructor means INSTANCE is the only serializer object.
         */
        private ToggleButtonConfigSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Delegates to the GeneratedSerializer default instead of listing anything here.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for any value that is not a ToggleButtonConfig.
            writeValue(encoder, (ToggleButtonConfig) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 8 and 9 are taken from the shared static array, so the list serializers match
            // those used for encoding.
            KSerializer[] serializers = ToggleButtonConfig.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Optional elements get nullable wrappers so a null can pass through; the required
            // string and resource elements use the plain serializers.
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableInt1 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer nullableInt2 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            GenericDialogueConfigSerializer dialogueSerializer = GenericDialogueConfigSerializer.INSTANCE;

            return new KSerializer[] {
                    nullableString,    /* ignoredBy */
                    stringSerializer, /* configId */
                    nullableInt1,       /* sequence */
                    nullableInt2,       /* index */
                    resourceSerializer,   /* primaryLabel */
                    resourceSerializer,   /* indicator */
                    BuiltinSerializersKt.getNullable(dialogueSerializer),   /* beforeOnActions */
                    BuiltinSerializersKt.getNullable(dialogueSerializer),   /* beforeOffActions */
                    serializers[8],   /* onActions */
                    serializers[9],   /* offActions */
                    BuiltinSerializersKt.getNullable(resourceSerializer)  /* widgetEnabled */
            };
        }

        @Override
        public final ToggleButtonConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = ToggleButtonConfigSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ToggleButtonConfig.getChildSerializers();
            // Set to null before the branch so the indexed loop can hand it over as the previous
            // value on its first read.
            String ignoredBy = null;
            Integer sequence;
            Integer index;
            int done;

            String configId;
            GenericDialogueConfig beforeOn;
            GenericDialogueConfig beforeOff;
            List onList;
            List offList;
            Layer enabledAction;
            Layer indicator;
            TextResourceBase label;
            // When the decoder promises every element in order, each element is read once by its
            // index with no previous value.
            if (input.decodeSequentially()) {
                ignoredBy = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                configId = input.decodeStringElement(descriptor, 1);
                sequence = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                index = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
                label = (TextResourceBase) input.decodeSerializableElement(descriptor, 4, ResourceSerializer.INSTANCE, null);
                indicator = (Layer) input.decodeSerializableElement(descriptor, 5, ResourceSerializer.INSTANCE, null);
                beforeOn = (GenericDialogueConfig) input.decodeNullableSerializableElement(descriptor, 6, GenericDialogueConfigSerializer.INSTANCE, null);
                beforeOff = (GenericDialogueConfig) input.decodeNullableSerializableElement(descriptor, 7, GenericDialogueConfigSerializer.INSTANCE, null);
                onList = (List) input.decodeSerializableElement(descriptor, 8, serializers[8], null);
                offList = (List) input.decodeSerializableElement(descriptor, 9, serializers[9], null);
                enabledAction = (Layer) input.decodeNullableSerializableElement(descriptor, 10, ResourceSerializer.INSTANCE, null);

                // 2047 is 2^11 − 1, so all eleven bits are set: the required check passes, and
                // every optional value, even a null one, is kept.
                done = 2047;
            } else {
                // Otherwise elements may arrive in any order or be missing. Every variable starts
                // as null and the mask starts at 0, so an element that never appears leaves its
                // bit clear.
                boolean active = true;
                done = 0;
                configId = null;
                sequence = null;
                index = null;
                onList = null;
                offList = null;
                beforeOff = null;
                indicator = null;
                beforeOn = null;
                label = null;
                enabledAction = null;

                while (active) {
                    // Gives the next element index, or -1 (CompositeDecoder.DECODE_DONE) once the
                    // structure ends.
                    int cmd = input.decodeElementIndex(descriptor);
                    switch (cmd) {
                        case -1:
                            active = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, so a repeated
                            // element is decoded again with the earlier result available. Each
                            // case sets bit 1 << index: element 0 sets 1, element 4 sets 16 and
                            // element 10 sets 1024.
                            ignoredBy = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ignoredBy);
                            done |= 1;
                            break;
                        case 1:
                            configId = input.decodeStringElement(descriptor, 1);
                            done |= 2;
                            break;
                        case 2:
                            sequence = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, sequence);
                            done |= 4;
                            break;
                        case 3:
                            index = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, index);
                            done |= 8;
                            break;
                        case 4:
                            label = (TextResourceBase) input.decodeSerializableElement(descriptor, 4, ResourceSerializer.INSTANCE, label);
                            done |= 16;
                            break;
                        case 5:
                            indicator = (Layer) input.decodeSerializableElement(descriptor, 5, ResourceSerializer.INSTANCE, indicator);
                            done |= 32;
                            break;
                        case 6:
                            beforeOn = (GenericDialogueConfig) input.decodeNullableSerializableElement(descriptor, 6, GenericDialogueConfigSerializer.INSTANCE, beforeOn);
                            done |= 64;
                            break;
                        case 7:
                            beforeOff = (GenericDialogueConfig) input.decodeNullableSerializableElement(descriptor, 7, GenericDialogueConfigSerializer.INSTANCE, beforeOff);
                            done |= 128;
                            break;
                        case 8:
                            onList = (List) input.decodeSerializableElement(descriptor, 8, serializers[8], onList);
                            done |= 256;
                            break;
                        case 9:
                            offList = (List) input.decodeSerializableElement(descriptor, 9, serializers[9], offList);
                            done |= 512;
                            break;
                        case 10:
                            enabledAction = (Layer) input.decodeNullableSerializableElement(descriptor, 10, ResourceSerializer.INSTANCE, enabledAction);
                            done |= 1024;
                            break;
                        default:
                            // Any index outside 0 to 10 stops decoding with UnknownFieldException.
                            throw  new UnknownFieldException(cmd);
                    }
                }
            }

            // The structure is closed before construction, so a missing required element is
            // reported by the constructor's mask check after this call.
            input.endStructure(descriptor);
            // The trailing null fills the SerializationConstructorMarker parameter that selects
            // this constructor.
            return new ToggleButtonConfig(
                    done,
                    ignoredBy,
                    configId,
                    sequence,
                    index,
                    label,
                    indicator,
                    beforeOn,
                    beforeOff,
                    onList,
                    offList,
                    enabledAction,
                    null);
        }

        /**
         * Checks both arguments and then runs beginStructure, writeSelf and endStructure in that
         * order; writeSelf needs the CompositeEncoder opened here.
         */
        public final void writeValue(Encoder encoder, ToggleButtonConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = ToggleButtonConfigSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ToggleButtonConfig.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /**
     * Example: seen1 = 307 (1 + 2 + 16 + 32 + 256) means offActions is missing. Then 307 & 818 =
     * 306, which differs from 818, so throwMissingFieldException reports the missing element
     * against this descriptor.
     */
    public ToggleButtonConfig(int seen1,
                              String _ignoredBy,
                              String configId,
                              Integer sequence,
                              Integer index,
                              TextResourceBase primaryLabel,
                              Layer indicator,
                              GenericDialogueConfig beforeOnActions,
                              GenericDialogueConfig beforeOffActions,
                              List onActions,
                              List offActions,
                              Layer widgetEnabled,
                              SerializationConstructorMarker serializationConstructorMarker) {
        // 818 is the mask of the required fields: configId, primaryLabel, indicator, onActions and offActions
        if (818 != (seen1 & 818)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 818, ToggleButtonConfigSerializer.INSTANCE.getDescriptor());
        }

        // Each optional field takes the passed value only when its bit is set; otherwise it is
        // null, whatever argument was passed.
        if ((seen1 & 1) == 0) {
            this._ignoredBy = null;
        } else {
            this._ignoredBy = _ignoredBy;
        }

        // Required fields are assigned directly, because the mask check has already confirmed
        // their bits.
        this._configId = configId;
        if ((seen1 & 4) == 0) {
            this._sequence = null;
        } else {
            this._sequence = sequence;
        }

        if ((seen1 & 8) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }

        this.primaryLabel = primaryLabel;
        this.indicator = indicator;
        if ((seen1 & 64) == 0) {
            this.beforeOnActions = null;
        } else {
            this.beforeOnActions = beforeOnActions;
        }

        if ((seen1 & 128) == 0) {
            this.beforeOffActions = null;
        } else {
            this.beforeOffActions = beforeOffActions;
        }

        this.onActions = onActions;
        this.offActions = offActions;
        if ((seen1 & 1024) == 0) {
            this.widgetEnabled = null;
        } else {
            this.widgetEnabled = widgetEnabled;
        }
    }


    /**
     * Returns required element 5 unchanged.
     */
    public final Layer getIndicator() {
        return this.indicator;
    }


    /** The toggle's primary label (the brightness light provider's name for it). */
    public final TextResourceBase getResolvedText() {
        return getPrimaryLabel();
    }

    /**
     * Returns required element 4; getResolvedText returns the same value.
     */
    public final TextResourceBase getPrimaryLabel() {
        return this.primaryLabel;
    }

    /**
     * Hands this object and the registry to the default implementation of ToggleListSource and
     * returns the Function2 it builds.
     */
    public Function2 createWidget(ServiceRegistry registry) {
        return ToggleListSource.DefaultImpls.createWidget(this, registry);
    }

    @Override
    public List getWhenFalse() {
        return this.onActions;
    }

    @Override
    public List getWhenTrue() {
        // Returns offActions; writeSelf writes this result as element 9.
        return this.offActions;
    }


    @Override
    public Layer getAction() {
        return this.widgetEnabled;
    }


    @Override
    public String toString() {
        // Lists all eleven fields under their element names, with _ignoredBy shown as ignoredBy.
        return "ToggleButtonConfig(ignoredBy=" + this._ignoredBy + ", configId=" + this._configId + ", sequence=" + this._sequence + ", index=" + this.index + ", primaryLabel=" + this.primaryLabel + ", indicator=" + this.indicator + ", beforeOnActions=" + this.beforeOnActions + ", beforeOffActions=" + this.beforeOffActions + ", onActions=" + this.onActions + ", offActions=" + this.offActions + ", widgetEnabled=" + this.widgetEnabled + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the first field and folds in each later field with result * 31 + hash, in
        // declaration order. A null nullable field adds 0; for example, a null _ignoredBy makes
        // the next step equal to configId's hash alone.
        var result = this._ignoredBy == null ? 0 : this._ignoredBy.hashCode();
        // configId, primaryLabel, indicator and both lists are called without a null check, so
        // they are treated as present, as the constructor's mask requires.
        result = result * 31 + this._configId.hashCode();
        result = result * 31 + (this._sequence == null ? 0 : this._sequence.hashCode());
        result = (result * 31) + (this.index == null ? 0 : this.index.hashCode());
        result = result * 31 + this.primaryLabel.hashCode();
        result = result * 31 + this.indicator.hashCode();
        result = result * 31 + (this.beforeOnActions == null ? 0 : this.beforeOnActions.hashCode());
        result = result * 31 + (this.beforeOffActions == null ? 0 : this.beforeOffActions.hashCode());
        result = result * 31 + this.onActions.hashCode();
        result = result * 31 + this.offActions.hashCode();
        result = result * 31 + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all eleven fields in the same order as hashCode. Intrinsics.areEqual treats two
        // nulls as equal, so objects that are equal here also hash equally.
        if (this == other) {
            return true;
        } else if (!(other instanceof ToggleButtonConfig)) {
            return false;
        } else {
            ToggleButtonConfig that = (ToggleButtonConfig) other;
            if (!Intrinsics.areEqual(this._ignoredBy, that._ignoredBy)) {
                return false;
            } else if (!Intrinsics.areEqual(this._configId, that._configId)) {
                return false;
            } else if (!Intrinsics.areEqual(this._sequence, that._sequence)) {
                return false;
            } else if (!Intrinsics.areEqual(this.index, that.index)) {
                return false;
            } else if (!Intrinsics.areEqual(this.primaryLabel, that.primaryLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.indicator, that.indicator)) {
                return false;
            } else if (!Intrinsics.areEqual(this.beforeOnActions, that.beforeOnActions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.beforeOffActions, that.beforeOffActions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onActions, that.onActions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offActions, that.offActions)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.widgetEnabled, that.widgetEnabled);
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Used by the static Companion field; the marker argument is ignored and control passes to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the singleton serializer, so every caller shares one descriptor and one
         * childSerializers array.
         */
        public final KSerializer serializer() {
            return ToggleButtonConfigSerializer.INSTANCE;
        }
    }

}
