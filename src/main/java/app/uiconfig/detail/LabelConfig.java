/*
 * Holds a label node made of a required text resource and style, an alignment that defaults to
 * Center, optional ordering values, an optional status binding and two optional lists of action
 * targets, and converts it to and from kotlinx.serialization formats. Deserialize collects ten
 * elements together with a presence bitmask and passes them to the serialization constructor. That
 * constructor rejects input lacking configId, style or text and fills in defaults for everything
 * else. Serializer.write delegates to write$Self$app3, which emits the elements in descriptor
 * order and leaves out those still at their defaults. The two lists are exposed through
 * ItemsProvider, and the nested enums build their serializers lazily through the provider classes.
 */
package app.uiconfig.detail;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.action.ActionTargetSerializer;
import app.uiconfig.resource.TextResourceBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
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
import uiconfig.binding.BooleanStatusBinding;

import java.util.List;

public final class LabelConfig extends ConfigNode implements ItemsProvider {
    /**
     * Indexed by element position, with null in the slots whose serializers are referenced
     * directly (0 to 3, 7 and 8). childSerializers, deserialize and write$Self$app3 all share this
     * array, so the list and enum serializers are each created once.
     */
    private static final KSerializer[] $childSerializers;
    public static final Companion2 Companion = new Companion2(null);
    private String ignoredBy;
    private String configId;
    private Integer sequence;
    /**
     * Element 3, whose serial name is "isFrequentUpdateActivated"; it is optional and decoded with
     * ResourceSerializer.
     */
    private final BooleanStatusBinding frequentUpdateActivated;
    /**
     * Element 4, a list of action targets returned by getItems; null when absent.
     */
    private List enableFrequentUpdate;
    /**
     * Element 5, a list of action targets returned by getAlternateItems; null when absent.
     */
    private List disableFrequentUpdate;
    private final Style style;
    /**
     * Element 7, optional; read only by write$Self$app3, equals, hashCode and toString.
     */
    private final Integer index;
    private final TextResourceBase text;
    /**
     * Element 9, set to Alignment.Center when the input omitted it.
     */
    private Alignment alignment;

    static {
        // Runs after the Companion field initializer because of declaration order. Calling the
        // enum serializer() methods initializes Style and Alignment and forces their lazy
        // serializers.
        ActionTargetSerializer actionTargetSerializer = ActionTargetSerializer.INSTANCE;
        // Both list slots wrap the same ActionTargetSerializer instance.
        $childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(actionTargetSerializer), new ArrayListSerializer(actionTargetSerializer), Style.Companion.serializer(), null, null, Alignment.Companion.serializer()};
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * This field initializer runs before the static block below because it comes first, so
         * INSTANCE is non-null when the descriptor receives it.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.LabelConfig", INSTANCE, 10);
            // The order of these calls fixes the indices 0 to 9 used by the bit values,
            // childSerializers and the switch in deserialize. Element 3 is named
            // "isFrequentUpdateActivated" even though the field is frequentUpdateActivated.
            pluginGeneratedSerialDescriptor.addElement("ignoredBy", true);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("isFrequentUpdateActivated", true);
            pluginGeneratedSerialDescriptor.addElement("enableFrequentUpdate", true);
            pluginGeneratedSerialDescriptor.addElement("disableFrequentUpdate", true);
            pluginGeneratedSerialDescriptor.addElement("style", false);
            pluginGeneratedSerialDescriptor.addElement("index", true);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("alignment", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public /* bridge */ /* synthetic */ KSerializer[] typeParametersSerializers() {
            // Uses the interface default because LabelConfig has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public /* bridge */ /* synthetic */ void serialize(Encoder encoder, Object obj) {
            // Casts to LabelConfig, so any other type passed here throws ClassCastException.
            write(encoder, (LabelConfig) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = LabelConfig.getChildSerializers();
            // Follows descriptor order. The lists at 4 and 5 and the optional values at 0, 2, 3
            // and 7 are wrapped as nullable, while style (6), text (8) and alignment (9) are not.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ResourceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[4]), BuiltinSerializersKt.getNullable(childSerializers[5]), childSerializers[6], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ResourceSerializer.INSTANCE, childSerializers[9]};
        }

        @Override
        public final LabelConfig deserialize(Decoder decoder) {
            Integer sequence;
            BooleanStatusBinding frequentUpdateActivated;
            List enableFrequentUpdate;
            List disableFrequentUpdate;
            Style style;
            Integer index;
            TextResourceBase text;
            Alignment alignment;
            String ignoredBy;
            String configId;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = LabelConfig.getChildSerializers();
            // In sequential mode every element is read once in order, and seen becomes 1023 (bits
            // 0 to 9), which passes the required mask.
            if (compositeDecoder.decodeSequentially()) {
                ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                configId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                sequence = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                // The same ResourceSerializer decodes both element 3 and element 8, and each
                // result is cast to its field type.
                frequentUpdateActivated = (BooleanStatusBinding) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, resourceSerializer, null);
                enableFrequentUpdate = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4], null);
                disableFrequentUpdate = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, childSerializers[5], null);
                style = (Style) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, childSerializers[6], null);
                index = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, intSerializer, null);
                text = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, resourceSerializer, null);
                alignment = (Alignment) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, childSerializers[9], null);
                // 1023 sets all ten bits, so the constructor keeps every decoded value, including
                // alignment.
                seen = 1023;
            } else {
                // Everything starts as null, alignment included. The constructor replaces a
                // missing alignment with Center because its bit (512) stays clear.
                boolean reading = true;
                seen = 0;
                alignment = null;
                disableFrequentUpdate = null;
                enableFrequentUpdate = null;
                configId = null;
                text = null;
                index = null;
                style = null;
                frequentUpdateActivated = null;
                sequence = null;
                ignoredBy = null;
                while (reading) {
                    int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        case -1:
                            // -1 is the library's end-of-structure marker.
                            reading = false;
                            break;
                        case 0:
                            // Each case passes the current value as the previous value, so a
                            // repeated key is decoded again and the later result wins, while the
                            // bit stays set.
                            ignoredBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, ignoredBy);
                            seen |= 1;
                            break;
                        case 1:
                            configId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            sequence = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, sequence);
                            seen |= 4;
                            break;
                        case 3:
                            frequentUpdateActivated = (BooleanStatusBinding) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, frequentUpdateActivated);
                            seen |= 8;
                            break;
                        case 4:
                            enableFrequentUpdate = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4], enableFrequentUpdate);
                            seen |= 16;
                            break;
                        case 5:
                            disableFrequentUpdate = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, childSerializers[5], disableFrequentUpdate);
                            seen |= 32;
                            break;
                        case 6:
                            style = (Style) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, childSerializers[6], style);
                            seen |= 64;
                            break;
                        case 7:
                            index = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, index);
                            seen |= 128;
                            break;
                        case 8:
                            text = (TextResourceBase) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, ResourceSerializer.INSTANCE, text);
                            seen |= 256;
                            break;
                        case 9:
                            alignment = (Alignment) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, childSerializers[9], alignment);
                            seen |= 512;
                            break;
                        default:
                            // Any index outside 0 to 9 is rejected.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Closes the structure after all elements are read and before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new LabelConfig(seen, ignoredBy, configId, sequence, frequentUpdateActivated, enableFrequentUpdate, disableFrequentUpdate, style, index, text, alignment, (SerializationConstructorMarker) null);
        }

        public final void write(Encoder encoder, LabelConfig labelConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(labelConfig, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes the elements between beginStructure and endStructure.
            LabelConfig.write$Self$app3(labelConfig, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the shared singleton serializer.
            return Serializer.INSTANCE;
        }
    }

    public enum Style {
        Advise,
        Info;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        /**
         * In PUBLICATION mode, concurrent first access may run the provider more than once, but
         * only one result is kept and every later getValue returns it.
         */
        private static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StyleSerializerProvider.INSTANCE);

        public static final Lazy get$cachedSerializer() {
            return serializerLazy;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private final KSerializer serializerValue() {
                // The first getValue runs StyleSerializerProvider, and later calls reuse the
                // stored serializer.
                return (KSerializer) Style.get$cachedSerializer().getValue();
            }

            public final KSerializer serializer() {
                return serializerValue();
            }
        }
    }

    public enum Alignment {
        Left,
        Right,
        Center;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        /**
         * Same lazy scheme as Style, backed by AlignmentSerializerProvider.
         */
        private static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AlignmentSerializerProvider.INSTANCE);

        public static final Lazy get$cachedSerializer() {
            return serializerLazy;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private final KSerializer serializerValue() {
                // The first getValue runs AlignmentSerializerProvider, and later calls reuse the
                // stored serializer.
                return (KSerializer) Alignment.get$cachedSerializer().getValue();
            }

            public final KSerializer serializer() {
                return serializerValue();
            }
        }
    }

    // Serialization constructor: each bit of seen marks a property that was present in the input.
    public LabelConfig(int seen, String ignoredBy, String configId, Integer sequence, BooleanStatusBinding frequentUpdateActivated, List enableFrequentUpdate, List disableFrequentUpdate, Style style, Integer index, TextResourceBase text, Alignment alignment, SerializationConstructorMarker serializationConstructorMarker) {
        // configId (bit 1), style (bit 6) and text (bit 8) are required
        if (322 != (seen & 322)) {
            // 322 is 2 + 64 + 256. For example, seen = 66 (configId and style only) gives 66 & 322
            // = 66, so text is reported as missing. seen = 834 (also text and alignment) gives
            // exactly 322 and passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 322, Serializer.INSTANCE.getDescriptor());
        }
        // Each optional element's bit chooses between the decoded value and that element's
        // default, which is null for these fields.
        if ((seen & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        // configId, style and text are assigned without a bit test because the check above has
        // already guaranteed them.
        this.configId = configId;
        if ((seen & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        if ((seen & 8) == 0) {
            this.frequentUpdateActivated = null;
        } else {
            this.frequentUpdateActivated = frequentUpdateActivated;
        }
        if ((seen & 16) == 0) {
            this.enableFrequentUpdate = null;
        } else {
            this.enableFrequentUpdate = enableFrequentUpdate;
        }
        if ((seen & 32) == 0) {
            this.disableFrequentUpdate = null;
        } else {
            this.disableFrequentUpdate = disableFrequentUpdate;
        }
        this.style = style;
        if ((seen & 128) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        this.text = text;
        // Alignment is the only element whose default is not null. For example, seen = 322 leaves
        // bit 512 clear, so alignment becomes Center even though the local was null.
        if ((seen & 512) == 0) {
            this.alignment = Alignment.Center;
        } else {
            this.alignment = alignment;
        }
    }

    /**
     * Writes each element under its descriptor index. Optional elements are written only when they
     * differ from their default or the encoder asks for defaults, and configId, style and text are
     * always written.
     */
    public static final void write$Self$app3(LabelConfig labelConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || labelConfig.getIgnoredBy() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, labelConfig.getIgnoredBy());
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 1, labelConfig.getConfigId());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || labelConfig.getSequence() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, labelConfig.getSequence());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || labelConfig.getFrequentUpdateActivated() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, labelConfig.getFrequentUpdateActivated());
        }
        // getItems supplies element 4 and getAlternateItems element 5, so the lists are written
        // under the names enableFrequentUpdate and disableFrequentUpdate.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || labelConfig.getItems() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4], labelConfig.getItems());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || labelConfig.getAlternateItems() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, childSerializers[5], labelConfig.getAlternateItems());
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, childSerializers[6], labelConfig.style);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || labelConfig.index != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, labelConfig.index);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 8, ResourceSerializer.INSTANCE, labelConfig.text);
        // Alignment is compared with Center instead of null. For example, Left is written as
        // "left", while Center is normally left out and restored by the constructor on reading.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || labelConfig.alignment != Alignment.Center) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 9, childSerializers[9], labelConfig.alignment);
        }
    }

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

    public BooleanStatusBinding getFrequentUpdateActivated() {
        return this.frequentUpdateActivated;
    }

    @Override
    public List getItems() {
        // Returns element 4, which is null when the input had no such list.
        return this.enableFrequentUpdate;
    }

    @Override
    public List getAlternateItems() {
        // Returns element 5, which is null when the input had no such list.
        return this.disableFrequentUpdate;
    }

    public final Style getStyle() {
        return this.style;
    }

    public final TextResourceBase getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelConfig)) {
            return false;
        }
        LabelConfig labelConfig = (LabelConfig) obj;
        if (!Intrinsics.areEqual(this.ignoredBy, labelConfig.ignoredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configId, labelConfig.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequence, labelConfig.sequence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frequentUpdateActivated, labelConfig.frequentUpdateActivated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableFrequentUpdate, labelConfig.enableFrequentUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disableFrequentUpdate, labelConfig.disableFrequentUpdate)) {
            return false;
        }
        if (this.style != labelConfig.style) {
            return false;
        }
        if (!Intrinsics.areEqual(this.index, labelConfig.index)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, labelConfig.text)) {
            return false;
        }
        return this.alignment == labelConfig.alignment;
    }

    @Override
    public int hashCode() {
        String ignoredBy = this.ignoredBy;
        // Folds the fields in declaration order with multiplier 31, and a null optional field adds
        // 0. configId, style, text and alignment are dereferenced directly because the constructor
        // requires or defaults them.
        int result = ((ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31 + this.configId.hashCode()) * 31;
        Integer sequence = this.sequence;
        result = (result + (sequence == null ? 0 : sequence.hashCode())) * 31;
        BooleanStatusBinding booleanStatusBinding = this.frequentUpdateActivated;
        result = (result + (booleanStatusBinding == null ? 0 : booleanStatusBinding.hashCode())) * 31;
        List list = this.enableFrequentUpdate;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.disableFrequentUpdate;
        result = ((result + (list2 == null ? 0 : list2.hashCode())) * 31 + this.style.hashCode()) * 31;
        Integer index = this.index;
        return ((result + (index != null ? index.hashCode() : 0)) * 31 + this.text.hashCode()) * 31 + this.alignment.hashCode();
    }

    @Override
    public String toString() {
        // Uses the serial name isFrequentUpdateActivated for element 3, matching the descriptor
        // instead of the field name.
        return "LabelConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", isFrequentUpdateActivated=" + this.frequentUpdateActivated + ", enableFrequentUpdate=" + this.enableFrequentUpdate + ", disableFrequentUpdate=" + this.disableFrequentUpdate + ", style=" + this.style + ", index=" + this.index + ", text=" + this.text + ", alignment=" + this.alignment + ")";
    }
}
