/*
 * Holds a radio-button group's settings and moves them in and out of kotlinx.serialization
 * formats. Serializer.deserialize reads the seven elements either in index order or by key,
 * records each one in the seen bit mask, and hands everything to the mask-taking constructor. That
 * constructor rejects input lacking configId, title or children, and it nulls any optional element
 * that was not seen. Serializer.serialize delegates to writeSelf, which always writes the required
 * elements and writes the optional ones only when present or when the format asks for defaults.
 * The element indices fixed in the descriptor's static block are shared by deserialize,
 * childSerializers, writeSelf and the bit positions of seen, so all of them must stay in step.
 */
package app.uiconfig.detail;

import app.device.flows.ActionProvider;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.RadioButtonSerializer;
import app.uiconfig.resource.Layer;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Exposes the group title and its RadioButtonConfig children. Through ActionProvider, getAction
 * returns the widgetEnabled layer. Equality and hashing cover all seven stored fields.
 */
public final class RadioButtonGroupConfig extends ConfigNode implements ActionProvider {
    /**
     * Entry point for serializer lookup; the Companion constructor takes a marker argument only so
     * it can reach its private no-argument constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Decoded by the ArrayListSerializer in slot 5 of childSerializers, so after deserialization
     * it holds what RadioButtonSerializer produces; getChildren hands out this same list object.
     */
    private final List children;
    private String configId;
    private final Integer index;
    /**
     * Returned by getLabel and written as element 0; it stays null when the input omits that
     * element.
     */
    private String ignoredBy;
    private Integer sequence;
    private final TextResourceBase title;
    /**
     * Returned by getAction; it stays null unless element 6 was decoded.
     */
    private final Layer widgetEnabled;
    /**
     * Indexed by element position. Only slot 5 is filled, since the list serializer has to be
     * built around RadioButtonSerializer; every other element uses a singleton serializer
     * referenced directly where it is needed.
     */
    private static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(new RadioButtonSerializer()), null};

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
            // Declares seven elements. The addElement order below fixes their indices 0 to 6, and
            // the boolean marks whether each is optional, so ignoredBy, sequence, index and
            // widgetEnabled may be absent from input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.RadioButtonGroupConfig", serializer, 7);
            serialDescriptor.addElement("ignoredBy", true);
            serialDescriptor.addElement("configId", false);
            serialDescriptor.addElement("sequence", true);
            serialDescriptor.addElement("index", true);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("children", false);
            serialDescriptor.addElement("widgetEnabled", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public RadioButtonGroupConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            // beginStructure is paired with the endStructure call after the branch, which runs
            // once every element has been read.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RadioButtonGroupConfig.getChildSerializers();
            String ignoredBy = null;
            List children;
            Layer widgetEnabled;
            Integer index;
            TextResourceBase title;
            Integer sequence;
            int seen;
            String configId;
            // In sequential mode the format supplies every element in index order, so each is read
            // exactly once with no loop, and seen is set to 127, the sum of all seven bits 1
            // through 64.
            if (composite.decodeSequentially()) {
                ignoredBy = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                configId = composite.decodeStringElement(descriptor, 1);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                sequence = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
                index = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, intSerializer, null);
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                title = (TextResourceBase) composite.decodeSerializableElement(descriptor, 4, resourceSerializer, null);
                // Uses the list serializer from slot 5 of the shared array, the same one writeSelf
                // uses for encoding.
                children = (List) composite.decodeSerializableElement(descriptor, 5, serializers[5], null);
                widgetEnabled = (Layer) composite.decodeNullableSerializableElement(descriptor, 6, resourceSerializer, null);
                seen = 127;
            } else {
                // Otherwise elements arrive by key in any order. Each case stores its value and
                // sets bit 2 raised to its index, so input carrying only configId, title and
                // children leaves seen at 2 + 16 + 32 = 50.
                boolean decoding = true;
                seen = 0;
                widgetEnabled = null;
                children = null;
                configId = null;
                sequence = null;
                index = null;
                title = null;
                while (decoding) {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop.
                    int elementIndex = composite.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The value read so far is passed back, so a repeated key is decoded
                            // against it and the last occurrence is kept.
                            ignoredBy = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ignoredBy);
                            seen |= 1;
                            break;
                        case 1:
                            configId = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            sequence = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, sequence);
                            seen |= 4;
                            break;
                        case 3:
                            index = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, index);
                            seen |= 8;
                            break;
                        case 4:
                            title = (TextResourceBase) composite.decodeSerializableElement(descriptor, 4, ResourceSerializer.INSTANCE, title);
                            seen |= 16;
                            break;
                        case 5:
                            children = (List) composite.decodeSerializableElement(descriptor, 5, serializers[5], children);
                            seen |= 32;
                            break;
                        case 6:
                            widgetEnabled = (Layer) composite.decodeNullableSerializableElement(descriptor, 6, ResourceSerializer.INSTANCE, widgetEnabled);
                            seen |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            composite.endStructure(descriptor);
            // The constructor, not this method, checks that the required elements were seen.
            return new RadioButtonGroupConfig(seen, ignoredBy, configId, sequence, index, title, children, widgetEnabled, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails the cast.
            serialize(encoder, (RadioButtonGroupConfig) value);
        }

        public final void serialize(Encoder encoder, RadioButtonGroupConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf decides which optional elements to emit.
            RadioButtonGroupConfig.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Returns one serializer per element in descriptor index order. Optional elements get
         * nullable wrappers, and slot 5 reuses the shared list serializer.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = RadioButtonGroupConfig.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableIgnoredBy = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableSequence = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer nullableIndex = BuiltinSerializersKt.getNullable(intSerializer);
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            return new KSerializer[]{nullableIgnoredBy, stringSerializer, nullableSequence, nullableIndex, resourceSerializer, serializers[5], BuiltinSerializersKt.getNullable(resourceSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The group takes no type parameters, so the interface default applies.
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
     * Called by deserialize, where seen records which elements were decoded. An optional element
     * whose bit is clear is set to null even if a non-null argument is passed. Required elements
     * are stored as given once the mask check passes.
     */
    public RadioButtonGroupConfig(int seen, String ignoredBy, String configId, Integer sequence, Integer index, TextResourceBase title, List children, Layer widgetEnabled, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Each bit of seen marks a decoded element; 50 covers the required configId, title and children.
        if (50 != (seen & 50)) {
            // Reports which required bits are missing, naming the elements from the descriptor;
            // for example, seen = 34 lacks bit 16, title.
            PluginExceptionsKt.throwMissingFieldException(seen, 50, Serializer.INSTANCE.getDescriptor());
        }
        if ((seen & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        this.configId = configId;
        if ((seen & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        if ((seen & 8) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        this.title = title;
        this.children = children;
        if ((seen & 64) == 0) {
            this.widgetEnabled = null;
        } else {
            this.widgetEnabled = widgetEnabled;
        }
    }

    /**
     * Gives Serializer access to the private static array.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // Optional elements are written only when set or when the format asks for defaults.
    public static final void writeSelf(RadioButtonGroupConfig radioButtonGroupConfig, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        // Element 0 is read through getLabel, which returns ignoredBy.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || radioButtonGroupConfig.getLabel() != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, radioButtonGroupConfig.getLabel());
        }
        // configId, title and children are required and are always written, whatever the format's
        // default policy.
        output.encodeStringElement(serialDesc, 1, radioButtonGroupConfig.getConfigId());
        if (output.shouldEncodeElementDefault(serialDesc, 2) || radioButtonGroupConfig.getSequence() != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, radioButtonGroupConfig.getSequence());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || radioButtonGroupConfig.index != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, radioButtonGroupConfig.index);
        }
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 4, resourceSerializer, radioButtonGroupConfig.title);
        output.encodeSerializableElement(serialDesc, 5, serializers[5], radioButtonGroupConfig.children);
        // Element 6 comes from getAction, which returns widgetEnabled.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || radioButtonGroupConfig.getAction() != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, resourceSerializer, radioButtonGroupConfig.getAction());
        }
    }

    @Override
    public String getLabel() {
        return this.ignoredBy;
    }

    public final List<RadioButtonConfig> getChildren() {
        return this.children;
    }

    /**
     * Compares all seven fields with null-aware equality. Because the class is final, passing
     * instanceof means the argument is exactly a RadioButtonGroupConfig.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioButtonGroupConfig)) {
            return false;
        }
        RadioButtonGroupConfig radioButtonGroupConfig = (RadioButtonGroupConfig) obj;
        return Intrinsics.areEqual(this.ignoredBy, radioButtonGroupConfig.ignoredBy) && Intrinsics.areEqual(this.configId, radioButtonGroupConfig.configId) && Intrinsics.areEqual(this.sequence, radioButtonGroupConfig.sequence) && Intrinsics.areEqual(this.index, radioButtonGroupConfig.index) && Intrinsics.areEqual(this.title, radioButtonGroupConfig.title) && Intrinsics.areEqual(this.children, radioButtonGroupConfig.children) && Intrinsics.areEqual(this.widgetEnabled, radioButtonGroupConfig.widgetEnabled);
    }

    @Override
    public Layer getAction() {
        return this.widgetEnabled;
    }

    public final TextResourceBase getTitle() {
        return this.title;
    }

    /**
     * Folds the same seven fields, in the order equals uses, as h = 31 * h + field, with 0 for a
     * null optional field; configId, title and children are dereferenced directly. For example,
     * with ignoredBy null and a configId hash of 5, the value is (0 * 31 + 5) * 31 = 155 before
     * sequence is added.
     */
    @Override
    public int hashCode() {
        String ignoredBy = this.ignoredBy;
        int hashCode = (((ignoredBy == null ? 0 : ignoredBy.hashCode()) * 31) + this.configId.hashCode()) * 31;
        Integer sequence = this.sequence;
        int hashCode2 = (hashCode + (sequence == null ? 0 : sequence.hashCode())) * 31;
        Integer index = this.index;
        int hashCode3 = (((((hashCode2 + (index == null ? 0 : index.hashCode())) * 31) + this.title.hashCode()) * 31) + this.children.hashCode()) * 31;
        Layer widgetEnabled = this.widgetEnabled;
        return hashCode3 + (widgetEnabled != null ? widgetEnabled.hashCode() : 0);
    }

    public String getConfigId() {
        return this.configId;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    /**
     * Lists every field by name in descriptor order, with null printed for absent optional
     * elements.
     */
    @Override
    public String toString() {
        String ignoredBy = this.ignoredBy;
        String configId = this.configId;
        Integer sequence = this.sequence;
        Integer index = this.index;
        TextResourceBase title = this.title;
        List children = this.children;
        Layer widgetEnabled = this.widgetEnabled;
        StringBuilder sb = new StringBuilder();
        sb.append("RadioButtonGroupConfig(ignoredBy=");
        sb.append(ignoredBy);
        sb.append(", configId=");
        sb.append(configId);
        sb.append(", sequence=");
        sb.append(sequence);
        sb.append(", index=");
        sb.append(index);
        sb.append(", title=");
        sb.append(title);
        sb.append(", children=");
        sb.append(children);
        sb.append(", widgetEnabled=");
        sb.append(widgetEnabled);
        sb.append(")");
        return sb.toString();
    }
}
