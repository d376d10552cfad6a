/*
 * Models a text resource keyed by textId, with optional rawText and mobileTextId and a list of
 * Variable entries, and serializes it with kotlinx.serialization. Each serializable class pairs
 * four parts: a constructor that takes a bitmask of decoded elements, a static writeSelf that
 * emits the fields, a singleton serializer, and a companion whose serializer() returns that
 * singleton. The serializer's deserialize fills locals and then calls the mask constructor. The
 * element indices declared in each descriptor's static block must match the indices used in
 * writeSelf and deserialize. A Variable is either a VariableBinding or an Assign, and an Assign
 * carries a StringValue, NumberValue or BooleanValue.
 */
package app.uiconfig.resource;

import java.util.List;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.resource.serializers.ResourceSerializer;
import app.resource.serializers.VariableAssignSerializer;
import app.resource.serializers.VariableSerializer;

/**
 * All four fields are final and are set only by its one constructor, so instances are built by
 * PatternTextSerializer.deserialize or by a caller that passes a valid mask.
 */
public final class PatternText extends TextResourceBase {
    /**
     * Static entry point to the serializer; the marker argument only selects the non-private
     * companion constructor.
     */
    public static final PatternTextCompanion Companion = new PatternTextCompanion((DefaultConstructorMarker)null);
    /**
     * Element 0, required; when built by deserialize it is non-null, because decodeStringElement
     * returns a non-null string.
     */
    private final String textId;
    /**
     * Element 1, optional; stays null when absent from the input and is left out of the output
     * when null, unless the encoder asks for defaults.
     */
    private final String rawText;
    /**
     * Element 2, optional, with the same rules as rawText: absent means null, and null means
     * omitted.
     */
    private final String mobileTextId;
    /**
     * Element 3, required; holds Variable entries, which are decoded and encoded through the list
     * serializer in typeSerializers[3].
     */
    private final List variables;
    /**
     * Per-element serializers indexed by element position; only index 3 is filled, because
     * elements 0 to 2 use StringSerializer directly in writeSelf and deserialize.
     */
    private static final KSerializer[] typeSerializers;

    public final String getTextId() {
        return this.textId;
    }

    public final List getVariables() {
        return this.variables;
    }

    public final String getMobileTextId() {
        return this.mobileTextId;
    }

    // Bit i of seen1 is set when element i was present in the input; textId and variables are required.
    public PatternText(int seen1, String textId, String rawText, String mobileTextId, List variables, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 9 is bits 0 and 3. For example, seen1 = 7 (textId, rawText and mobileTextId
        // present, variables missing) gives 7 & 9 = 1, which is not 9, so the missing elements are
        // reported by exception.
        if (9 != (seen1 & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 9, PatternText.PatternTextSerializer.INSTANCE.getDescriptor());
        }

        this.textId = textId;
        // Bit 1 clear means rawText was absent, so the field becomes null whatever argument was
        // passed.
        if ((seen1 & 2) == 0) {
            this.rawText = null;
        } else {
            this.rawText = rawText;
        }

        // Same rule with bit 2 for mobileTextId.
        if ((seen1 & 4) == 0) {
            this.mobileTextId = null;
        } else {
            this.mobileTextId = mobileTextId;
        }

        // No null check here; the required-bit test above is what ensures variables was decoded.
        this.variables = variables;
    }

    /**
     * Exposes the shared array so PatternTextSerializer reuses the same list serializer in
     * childSerializers and deserialize.
     */
    public static final KSerializer[] getTypeSerializers() {
        return typeSerializers;
    }

    @Override
    public String toString() {
        return "PatternText(textId=" + this.textId + ", rawText=" + this.rawText + ", mobileTextId=" + this.mobileTextId + ", variables=" + this.variables + ")";
    }

    @Override
    public int hashCode() {
        // 31-multiplier combination over the four fields in declaration order; the nullable
        // rawText and mobileTextId add 0 when null, while textId and variables are dereferenced
        // directly and so must be non-null.
        int result = this.textId.hashCode();
        result = result * 31 + (this.rawText == null ? 0 : this.rawText.hashCode());
        result = result * 31 + (this.mobileTextId == null ? 0 : this.mobileTextId.hashCode());
        result = result * 31 + this.variables.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Field-by-field equality that matches hashCode; Intrinsics.areEqual treats two nulls as
        // equal, so two instances that both lack rawText compare equal on that field.
        if (this == other) {
            return true;
        } else if (!(other instanceof PatternText)) {
            return false;
        } else {
            PatternText that = (PatternText)other;
            if (!Intrinsics.areEqual(this.textId, that.textId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rawText, that.rawText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobileTextId, that.mobileTextId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.variables, that.variables);
            }
        }
    }

    /**
     * Writes the elements in descriptor order between the caller's beginStructure and
     * endStructure; it does not open or close the structure itself.
     */
    public static final void writeSelf(PatternText self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Local copy of the static array, read only at index 3.
        KSerializer[] serializers = typeSerializers;
        // textId is always written.
        output.encodeStringElement(serialDesc, 0, self.textId);
        // rawText is skipped when null unless the format is set to encode default values, so a
        // null normally leaves the key out, and decoding that output gives null again through the
        // constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.rawText != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.rawText);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.mobileTextId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.mobileTextId);
        }

        // variables is always written, even when the list is empty.
        output.encodeSerializableElement(serialDesc, 3, serializers[3], self.variables);
    }

    static {
        // Built once at class initialization, before any serializer reads it; the list serializer
        // wraps VariableSerializer, so each list item goes through that serializer.
        typeSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(VariableSerializer.INSTANCE)};
    }

    /**
     * Base of the variable kinds; nested subclasses can reach the private no-argument constructor,
     * and the public overload that takes a marker forwards to it for callers such as Assign.
     */
    public abstract static class Variable {
        public static final VariableCompanion Companion = new VariableCompanion((DefaultConstructorMarker)null);

        public Variable(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Variable() {
        }

        /**
         * A variable whose value is tied to a Node through ResourceSerializer; serialized as two
         * required elements, 'var' and 'dataBinding'.
         */
        public static final class VariableBinding extends Variable {
            public static final VariableBindingCompanion Companion = new VariableBindingCompanion((DefaultConstructorMarker)null);
            /**
             * Serialized under the element name 'var', not 'value', as set in the descriptor.
             */
            private final String value;
            /**
             * Encoded and decoded with ResourceSerializer rather than a Node-specific serializer.
             */
            private final Node dataBinding;

            public String getValue() {
                return this.value;
            }

            public final Node getDataBinding() {
                return this.dataBinding;
            }

            /**
             * Deserialization constructor; bit 0 marks 'var' and bit 1 marks 'dataBinding'.
             */
            public VariableBinding(int seen1, String value, Node dataBinding, SerializationConstructorMarker serializationConstructorMarker) {
                // Both bits are required: seen1 = 1 gives 1 & 3 = 1, not 3, so a missing
                // dataBinding is reported by exception.
                if (3 != (seen1 & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen1, 3, PatternText.Variable.VariableBinding.VariableBindingSerializer.INSTANCE.getDescriptor());
                }

                this.value = value;
                this.dataBinding = dataBinding;
            }

            @Override
            public String toString() {
                return "VariableBinding(value=" + this.getValue() + ", dataBinding=" + this.dataBinding + ")";
            }

            @Override
            public int hashCode() {
                // Dereferences both fields, so it relies on the required check having kept them
                // non-null.
                int result = this.getValue().hashCode();
                result = result * 31 + this.dataBinding.hashCode();
                return result;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PatternText.Variable.VariableBinding)) {
                    return false;
                } else {
                    PatternText.Variable.VariableBinding that = (PatternText.Variable.VariableBinding)other;
                    // Compares value first, then dataBinding, each null-safe through
                    // Intrinsics.areEqual.
                    if (!Intrinsics.areEqual(this.getValue(), that.getValue())) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.dataBinding, that.dataBinding);
                    }
                }
            }

            /**
             * Writes 'var' then 'dataBinding' in descriptor index order; neither write is
             * conditional, because neither element is optional.
             */
            public static final void writeSelf(PatternText.Variable.VariableBinding self, CompositeEncoder output, SerialDescriptor serialDesc) {
                output.encodeStringElement(serialDesc, 0, self.getValue());
                output.encodeSerializableElement(serialDesc, 1, ResourceSerializer.INSTANCE, self.dataBinding);
            }

            /**
             * Singleton serializer for VariableBinding; INSTANCE and descriptor are set in its
             * static block.
             */
            public static final class VariableBindingSerializer implements GeneratedSerializer {
                public static final PatternText.Variable.VariableBinding.VariableBindingSerializer INSTANCE;
                private static final SerialDescriptor descriptor;

                private VariableBindingSerializer() {
                }

                @Override
                public KSerializer[] childSerializers() {
                    // Order must match the descriptor indices: index 0 is a string, index 1 uses
                    // ResourceSerializer.
                    return new KSerializer[]{StringSerializer.INSTANCE, ResourceSerializer.INSTANCE};
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    // Delegates to the library default; VariableBinding has no type parameters.
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public PatternText.Variable.VariableBinding deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor desc = this.getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(desc);
                    boolean reading = true;
                    int seen = 0;
                    String value = null;
                    Node dataBinding = null;
                    // When the format says it decodes elements in order, both are read once
                    // without index lookups and both bits are set.
                    if (input.decodeSequentially()) {
                        value = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        dataBinding = (Node)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, null);
                        seen |= 2;
                    } else {
                        // Otherwise elements may arrive in any order, so each pass asks for the
                        // next index until the decoder signals the end.
                        while (reading) {
                            int index = input.decodeElementIndex(desc);
                            switch(index) {
                                // -1 is the decoder's done marker and ends the loop.
                                case -1:
                                    reading = false;
                                    break;
                                case 0:
                                    value = input.decodeStringElement(desc, 0);
                                    seen |= 1;
                                    break;
                                case 1:
                                    // Passing the value decoded so far lets the serializer combine
                                    // it or replace it if the key appears twice.
                                    dataBinding = (Node)input.decodeSerializableElement(desc, 1, ResourceSerializer.INSTANCE, dataBinding);
                                    seen |= 2;
                                    break;
                                // Any index beyond the two declared elements stops decoding.
                                default:
                                    throw new UnknownFieldException(index);
                            }
                        }
                    }

                    // Closes the structure before construction, so a missing-field exception is
                    // raised only after the input has been read through.
                    input.endStructure(desc);
                    // The null marker argument is not used in the constructor body.
                    return new PatternText.Variable.VariableBinding(seen, value, dataBinding, null);
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    // Bridge for the untyped KSerializer contract; a value of another type fails
                    // the cast with ClassCastException.
                    serialize(encoder, (PatternText.Variable.VariableBinding)value);
                }

                /**
                 * Rejects a null encoder or value, then wraps writeSelf in a begin/end pair on the
                 * same descriptor.
                 */
                public final void serialize(Encoder encoder, PatternText.Variable.VariableBinding value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor desc = this.getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(desc);
                    PatternText.Variable.VariableBinding.writeSelf(value, output, desc);
                    output.endStructure(desc);
                }

                static {
                    // INSTANCE is assigned before the descriptor is built, because the descriptor
                    // is given the instance as its serializer.
                    PatternText.Variable.VariableBinding.VariableBindingSerializer instance = new PatternText.Variable.VariableBinding.VariableBindingSerializer();
                    INSTANCE = instance;
                    // The first argument is the serial name; 2 is the element count and must equal
                    // the number of addElement calls below.
                    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.PatternText.Variable.VariableBinding", instance, 2);
                    // Element 0, not optional; the key is 'var' even though the field is named
                    // value.
                    desc.addElement("var", false);
                    desc.addElement("dataBinding", false);
                    descriptor = desc;
                }
            }

            /**
             * Companion whose serializer() returns the VariableBinding singleton.
             */
            public static final class VariableBindingCompanion {
                private VariableBindingCompanion() {
                }

                public VariableBindingCompanion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                public final KSerializer serializer() {
                    return PatternText.Variable.VariableBinding.VariableBindingSerializer.INSTANCE;
                }
            }
        }

        /**
         * Unlike the companions of the leaf classes, this one returns VariableSerializer, the same
         * serializer the variables list uses for its items.
         */
        public static final class VariableCompanion {
            private VariableCompanion() {
            }

            public VariableCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Callers that ask Variable for its serializer get VariableSerializer rather than a
             * serializer nested in a subclass.
             */
            public final KSerializer serializer() {
                return VariableSerializer.INSTANCE;
            }
        }

        /**
         * Variable holding a name and an AssignValue; unlike VariableBinding it has no mask
         * constructor or writeSelf, and its companion sends serialization to
         * VariableAssignSerializer.
         */
        public static final class Assign extends Variable {
            public static final AssignCompanion Companion = new AssignCompanion((DefaultConstructorMarker)null);
            private final String value;
            /**
             * Holds an AssignValue such as StringValue, NumberValue or BooleanValue.
             */
            private final AssignValue assign;

            public final AssignValue getAssign() {
                return this.assign;
            }

            /**
             * Public constructor for building instances directly; both arguments must be non-null.
             */
            public Assign(String value, AssignValue assign) {
                super((DefaultConstructorMarker)null);
                // Throws before any field is set if value or assign is null.
                Intrinsics.checkNotNullParameter(value, "value");
                Intrinsics.checkNotNullParameter(assign, "assign");
                this.value = value;
                this.assign = assign;
            }

            @Override
            public String toString() {
                return "Assign(value=" + this.value + ", assign=" + this.assign + ")";
            }

            @Override
            public int hashCode() {
                // Combines value, then assign, with multiplier 31, in the same field order that
                // equals checks.
                int result = this.value.hashCode();
                result = result * 31 + this.assign.hashCode();
                return result;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PatternText.Variable.Assign)) {
                    return false;
                } else {
                    PatternText.Variable.Assign that = (PatternText.Variable.Assign)other;
                    if (!Intrinsics.areEqual(this.value, that.value)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.assign, that.assign);
                    }
                }
            }

            /**
             * Base for the assigned value kinds; each subclass shown carries one required element
             * of its own type.
             */
            public abstract static class AssignValue {
                private AssignValue() {
                }

                public AssignValue(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                /**
                 * String assignment, serialized as a single required element named 'string'.
                 */
                public static final class StringValue extends AssignValue {
                    public static final StringValueCompanion Companion = new StringValueCompanion((DefaultConstructorMarker)null);
                    private final String value;

                    public final String getValue() {
                        return this.value;
                    }

                    @Override
                    public String toString() {
                        // Labels the field 'string' to match its serial element name rather than
                        // the Java field name.
                        return "StringValue(string=" + this.value + ")";
                    }

                    @Override
                    public int hashCode() {
                        return this.value.hashCode();
                    }

                    @Override
                    public boolean equals(Object other) {
                        if (this == other) {
                            return true;
                        } else if (!(other instanceof PatternText.Variable.Assign.AssignValue.StringValue)) {
                            return false;
                        } else {
                            PatternText.Variable.Assign.AssignValue.StringValue that = (PatternText.Variable.Assign.AssignValue.StringValue)other;
                            return Intrinsics.areEqual(this.value, that.value);
                        }
                    }

                    /**
                     * Bit 0 must be set; seen1 = 0 gives 0 & 1 = 0, so input without 'string'
                     * throws.
                     */
                    public StringValue(int seen1, String value, SerializationConstructorMarker serializationConstructorMarker) {
                        if (1 != (seen1 & 1)) {
                            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PatternText.Variable.Assign.AssignValue.StringValue.StringValueSerializer.INSTANCE.getDescriptor());
                        }

                        this.value = value;
                    }

                    /**
                     * Writes the single element at index 0 with no null handling, since the
                     * element is non-nullable.
                     */
                    public static final void writeSelf(PatternText.Variable.Assign.AssignValue.StringValue self, CompositeEncoder output, SerialDescriptor serialDesc) {
                        output.encodeStringElement(serialDesc, 0, self.value);
                    }

                    /**
                     * Follows the same decoding pattern as VariableBindingSerializer with one
                     * element; index 0 is the only key it accepts.
                     */
                    public static final class StringValueSerializer implements GeneratedSerializer {
                        public static final PatternText.Variable.Assign.AssignValue.StringValue.StringValueSerializer INSTANCE;
                        private static final SerialDescriptor descriptor;

                        private StringValueSerializer() {
                        }

                        @Override
                        public KSerializer[] childSerializers() {
                            return new KSerializer[]{StringSerializer.INSTANCE};
                        }

                        @Override
                        public KSerializer[] typeParametersSerializers() {
                            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                        }

                        @Override
                        public final SerialDescriptor getDescriptor() {
                            return descriptor;
                        }

                        @Override
                        public PatternText.Variable.Assign.AssignValue.StringValue deserialize(Decoder decoder) {
                            Intrinsics.checkNotNullParameter(decoder, "decoder");
                            SerialDescriptor desc = this.getDescriptor();
                            CompositeDecoder input = decoder.beginStructure(desc);
                            boolean reading = true;
                            int seen = 0;
                            String value = null;
                            // Sequential formats read index 0 directly.
                            if (input.decodeSequentially()) {
                                value = input.decodeStringElement(desc, 0);
                                seen |= 1;
                            } else {
                                while (reading) {
                                    int index = input.decodeElementIndex(desc);
                                    switch(index) {
                                        case -1:
                                            reading = false;
                                            break;
                                        case 0:
                                            value = input.decodeStringElement(desc, 0);
                                            seen |= 1;
                                            break;
                                        default:
                                            throw new UnknownFieldException(index);
                                    }
                                }
                            }

                            input.endStructure(desc);
                            // If 'string' never appeared, value is still null here, and the
                            // constructor throws before storing it.
                            return new PatternText.Variable.Assign.AssignValue.StringValue(seen, value, null);
                        }

                        @Override
                        public void serialize(Encoder encoder, Object value) {
                            serialize(encoder, (PatternText.Variable.Assign.AssignValue.StringValue)value);
                        }

                        public final void serialize(Encoder encoder, PatternText.Variable.Assign.AssignValue.StringValue value) {
                            Intrinsics.checkNotNullParameter(encoder, "encoder");
                            Intrinsics.checkNotNullParameter(value, "value");
                            SerialDescriptor desc = this.getDescriptor();
                            CompositeEncoder output = encoder.beginStructure(desc);
                            PatternText.Variable.Assign.AssignValue.StringValue.writeSelf(value, output, desc);
                            output.endStructure(desc);
                        }

                        static {
                            PatternText.Variable.Assign.AssignValue.StringValue.StringValueSerializer instance = new PatternText.Variable.Assign.AssignValue.StringValue.StringValueSerializer();
                            INSTANCE = instance;
                            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.PatternText.Variable.Assign.AssignValue.StringValue", instance, 1);
                            // Element 0 of the one-element descriptor; not optional.
                            desc.addElement("string", false);
                            descriptor = desc;
                        }
                    }

                    public static final class StringValueCompanion {
                        private StringValueCompanion() {
                        }

                        public StringValueCompanion(DefaultConstructorMarker $constructor_marker) {
                            this();
                        }

                        public final KSerializer serializer() {
                            return PatternText.Variable.Assign.AssignValue.StringValue.StringValueSerializer.INSTANCE;
                        }
                    }
                }

                /**
                 * Numeric assignment stored as a 32-bit float, serialized as one required element
                 * named 'number'.
                 */
                public static final class NumberValue extends AssignValue {
                    public static final NumberValueCompanion Companion = new NumberValueCompanion((DefaultConstructorMarker)null);
                    private final float value;

                    public final float getValue() {
                        return this.value;
                    }

                    @Override
                    public String toString() {
                        return "NumberValue(number=" + this.value + ")";
                    }

                    @Override
                    public int hashCode() {
                        // Float.hashCode hashes the bit pattern, which stays consistent with the
                        // Float.compare test in equals.
                        int result = Float.hashCode(this.value);
                        return result;
                    }

                    @Override
                    public boolean equals(Object other) {
                        if (this == other) {
                            return true;
                        } else if (!(other instanceof PatternText.Variable.Assign.AssignValue.NumberValue)) {
                            return false;
                        } else {
                            PatternText.Variable.Assign.AssignValue.NumberValue that = (PatternText.Variable.Assign.AssignValue.NumberValue)other;
                            // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f
                            // differs from -0.0f: Float.compare(0.0f, -0.0f) returns 1, which
                            // makes those two unequal.
                            return Float.compare(this.value, that.value) == 0;
                        }
                    }

                    /**
                     * Requires bit 0, so input without 'number' throws even though the decoder's
                     * local starts at 0.0.
                     */
                    public NumberValue(int seen1, float value, SerializationConstructorMarker serializationConstructorMarker) {
                        if (1 != (seen1 & 1)) {
                            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PatternText.Variable.Assign.AssignValue.NumberValue.NumberValueSerializer.INSTANCE.getDescriptor());
                        }

                        this.value = value;
                    }

                    public static final void writeSelf(PatternText.Variable.Assign.AssignValue.NumberValue self, CompositeEncoder output, SerialDescriptor serialDesc) {
                        // Uses the primitive float element encoder, so the value is not boxed.
                        output.encodeFloatElement(serialDesc, 0, self.value);
                    }

                    public static final class NumberValueSerializer implements GeneratedSerializer {
                        public static final PatternText.Variable.Assign.AssignValue.NumberValue.NumberValueSerializer INSTANCE;
                        private static final SerialDescriptor descriptor;

                        private NumberValueSerializer() {
                        }

                        @Override
                        public KSerializer[] childSerializers() {
                            return new KSerializer[]{FloatSerializer.INSTANCE};
                        }

                        @Override
                        public KSerializer[] typeParametersSerializers() {
                            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                        }

                        @Override
                        public final SerialDescriptor getDescriptor() {
                            return descriptor;
                        }

                        @Override
                        public PatternText.Variable.Assign.AssignValue.NumberValue deserialize(Decoder decoder) {
                            Intrinsics.checkNotNullParameter(decoder, "decoder");
                            SerialDescriptor desc = this.getDescriptor();
                            CompositeDecoder input = decoder.beginStructure(desc);
                            boolean reading = true;
                            int seen = 0;
                            // Starting value only; it never reaches a built object, because an
                            // absent 'number' fails the mask check.
                            float value = 0.0F;
                            if (input.decodeSequentially()) {
                                value = input.decodeFloatElement(desc, 0);
                                seen |= 1;
                            } else {
                                while (reading) {
                                    int index = input.decodeElementIndex(desc);
                                    switch(index) {
                                        case -1:
                                            reading = false;
                                            break;
                                        case 0:
                                            value = input.decodeFloatElement(desc, 0);
                                            seen |= 1;
                                            break;
                                        default:
                                            throw new UnknownFieldException(index);
                                    }
                                }
                            }

                            input.endStructure(desc);
                            return new PatternText.Variable.Assign.AssignValue.NumberValue(seen, value, null);
                        }

                        @Override
                        public void serialize(Encoder encoder, Object value) {
                            serialize(encoder, (PatternText.Variable.Assign.AssignValue.NumberValue)value);
                        }

                        public final void serialize(Encoder encoder, PatternText.Variable.Assign.AssignValue.NumberValue value) {
                            Intrinsics.checkNotNullParameter(encoder, "encoder");
                            Intrinsics.checkNotNullParameter(value, "value");
                            SerialDescriptor desc = this.getDescriptor();
                            CompositeEncoder output = encoder.beginStructure(desc);
                            PatternText.Variable.Assign.AssignValue.NumberValue.writeSelf(value, output, desc);
                            output.endStructure(desc);
                        }

                        static {
                            PatternText.Variable.Assign.AssignValue.NumberValue.NumberValueSerializer instance = new PatternText.Variable.Assign.AssignValue.NumberValue.NumberValueSerializer();
                            INSTANCE = instance;
                            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.PatternText.Variable.Assign.AssignValue.NumberValue", instance, 1);
                            // Single required element at index 0.
                            desc.addElement("number", false);
                            descriptor = desc;
                        }
                    }

                    public static final class NumberValueCompanion {
                        private NumberValueCompanion() {
                        }

                        public NumberValueCompanion(DefaultConstructorMarker $constructor_marker) {
                            this();
                        }

                        public final KSerializer serializer() {
                            return PatternText.Variable.Assign.AssignValue.NumberValue.NumberValueSerializer.INSTANCE;
                        }
                    }
                }

                /**
                 * Boolean assignment, serialized as one required element named 'boolean'.
                 */
                public static final class BooleanValue extends AssignValue {
                    public static final BooleanValueCompanion Companion = new BooleanValueCompanion((DefaultConstructorMarker)null);
                    private final boolean value;

                    public final boolean getValue() {
                        return this.value;
                    }

                    @Override
                    public String toString() {
                        return "BooleanValue(boolean=" + this.value + ")";
                    }

                    @Override
                    public int hashCode() {
                        return Boolean.hashCode(this.value);
                    }

                    @Override
                    public boolean equals(Object other) {
                        if (this == other) {
                            return true;
                        } else if (!(other instanceof PatternText.Variable.Assign.AssignValue.BooleanValue)) {
                            return false;
                        } else {
                            PatternText.Variable.Assign.AssignValue.BooleanValue that = (PatternText.Variable.Assign.AssignValue.BooleanValue)other;
                            // Primitive comparison; hashCode uses Boolean.hashCode, so equal
                            // values hash alike.
                            return this.value == that.value;
                        }
                    }

                    public BooleanValue(int seen1, boolean value, SerializationConstructorMarker serializationConstructorMarker) {
                        if (1 != (seen1 & 1)) {
                            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PatternText.Variable.Assign.AssignValue.BooleanValue.BooleanValueSerializer.INSTANCE.getDescriptor());
                        }

                        this.value = value;
                    }

                    public static final void writeSelf(PatternText.Variable.Assign.AssignValue.BooleanValue self, CompositeEncoder output, SerialDescriptor serialDesc) {
                        output.encodeBooleanElement(serialDesc, 0, self.value);
                    }

                    public static final class BooleanValueSerializer implements GeneratedSerializer {
                        public static final PatternText.Variable.Assign.AssignValue.BooleanValue.BooleanValueSerializer INSTANCE;
                        private static final SerialDescriptor descriptor;

                        private BooleanValueSerializer() {
                        }

                        @Override
                        public KSerializer[] childSerializers() {
                            return new KSerializer[]{BooleanSerializer.INSTANCE};
                        }

                        @Override
                        public KSerializer[] typeParametersSerializers() {
                            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                        }

                        @Override
                        public final SerialDescriptor getDescriptor() {
                            return descriptor;
                        }

                        @Override
                        public PatternText.Variable.Assign.AssignValue.BooleanValue deserialize(Decoder decoder) {
                            Intrinsics.checkNotNullParameter(decoder, "decoder");
                            SerialDescriptor desc = this.getDescriptor();
                            CompositeDecoder input = decoder.beginStructure(desc);
                            boolean reading = true;
                            int seen = 0;
                            // Starting value, like NumberValue's 0.0F; an absent 'boolean' fails
                            // the mask check, so this false is never taken as input.
                            boolean value = false;
                            if (input.decodeSequentially()) {
                                value = input.decodeBooleanElement(desc, 0);
                                seen |= 1;
                            } else {
                                while (reading) {
                                    int index = input.decodeElementIndex(desc);
                                    switch(index) {
                                        case -1:
                                            reading = false;
                                            break;
                                        case 0:
                                            value = input.decodeBooleanElement(desc, 0);
                                            seen |= 1;
                                            break;
                                        default:
                                            throw new UnknownFieldException(index);
                                    }
                                }
                            }

                            input.endStructure(desc);
                            return new PatternText.Variable.Assign.AssignValue.BooleanValue(seen, value, null);
                        }

                        @Override
                        public void serialize(Encoder encoder, Object value) {
                            serialize(encoder, (PatternText.Variable.Assign.AssignValue.BooleanValue)value);
                        }

                        public final void serialize(Encoder encoder, PatternText.Variable.Assign.AssignValue.BooleanValue value) {
                            Intrinsics.checkNotNullParameter(encoder, "encoder");
                            Intrinsics.checkNotNullParameter(value, "value");
                            SerialDescriptor desc = this.getDescriptor();
                            CompositeEncoder output = encoder.beginStructure(desc);
                            PatternText.Variable.Assign.AssignValue.BooleanValue.writeSelf(value, output, desc);
                            output.endStructure(desc);
                        }

                        static {
                            PatternText.Variable.Assign.AssignValue.BooleanValue.BooleanValueSerializer instance = new PatternText.Variable.Assign.AssignValue.BooleanValue.BooleanValueSerializer();
                            INSTANCE = instance;
                            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.PatternText.Variable.Assign.AssignValue.BooleanValue", instance, 1);
                            // Single required element at index 0.
                            desc.addElement("boolean", false);
                            descriptor = desc;
                        }
                    }

                    public static final class BooleanValueCompanion {
                        private BooleanValueCompanion() {
                        }

                        public BooleanValueCompanion(DefaultConstructorMarker $constructor_marker) {
                            this();
                        }

                        public final KSerializer serializer() {
                            return PatternText.Variable.Assign.AssignValue.BooleanValue.BooleanValueSerializer.INSTANCE;
                        }
                    }
                }
            }

            /**
             * Sends Assign serialization to VariableAssignSerializer, since no serializer is
             * nested inside Assign.
             */
            public static final class AssignCompanion {
                private AssignCompanion() {
                }

                public AssignCompanion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                public final KSerializer serializer() {
                    return VariableAssignSerializer.INSTANCE;
                }
            }
        }
    }

    /**
     * Singleton serializer for PatternText; handles two required and two optional elements.
     */
    public static final class PatternTextSerializer implements GeneratedSerializer {
        public static final PatternText.PatternTextSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private PatternTextSerializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Taken from the shared static array, so the list serializer is the same instance that
            // writeSelf and deserialize use.
            KSerializer[] serializers = PatternText.getTypeSerializers();
            // Index order matches the descriptor; the two optional strings are wrapped as nullable
            // because null is a legal value for them.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[3]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PatternText deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Fetched once per call and used for index 3 in both decoding paths.
            KSerializer[] serializers = PatternText.getTypeSerializers();
            boolean reading = true;
            int seen = 0;
            String textId = null;
            String rawText = null;
            String mobileTextId = null;
            List variables = null;
            // In sequential mode every element is read in index order and all four bits are set,
            // so the required check always passes.
            if (input.decodeSequentially()) {
                textId = input.decodeStringElement(desc, 0);
                seen |= 1;
                rawText = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                seen |= 2;
                mobileTextId = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                seen |= 4;
                // The list is decoded with the index-3 serializer, which applies
                // VariableSerializer to each item.
                variables = (List)input.decodeSerializableElement(desc, 3, serializers[3], null);
                seen |= 8;
            } else {
                // Keyed mode: for input with only textId and variables, seen ends as 1 | 8 = 9, so
                // the constructor accepts it and sets both optional strings to null.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            textId = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // A null from the input is accepted and still sets bit 1, so an
                            // explicit null and an absent key both give a null field.
                            rawText = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, rawText);
                            seen |= 2;
                            break;
                        case 2:
                            mobileTextId = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, mobileTextId);
                            seen |= 4;
                            break;
                        case 3:
                            // Passes the earlier list so a repeated key can be combined or
                            // replaced by the list serializer.
                            variables = (List)input.decodeSerializableElement(desc, 3, serializers[3], variables);
                            seen |= 8;
                            break;
                        default:
                            // Keys outside indices 0 to 3 stop decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the required fields are checked.
            input.endStructure(desc);
            return new PatternText(seen, textId, rawText, mobileTextId, variables, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PatternText)value);
        }

        /**
         * Checks its arguments, then frames writeSelf with beginStructure and endStructure;
         * writeSelf depends on this framing.
         */
        public final void serialize(Encoder encoder, PatternText value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            PatternText.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            // INSTANCE is set first because the descriptor refers to the instance.
            PatternText.PatternTextSerializer instance = new PatternText.PatternTextSerializer();
            INSTANCE = instance;
            // 4 is the element count and must match the four addElement calls and the indices 0 to
            // 3 used throughout.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.PatternText", instance, 4);
            desc.addElement("textId", false);
            // true marks rawText as optional, which matches the constructor setting it to null
            // when bit 1 is clear.
            desc.addElement("rawText", true);
            desc.addElement("mobileTextId", true);
            // false makes variables required, matching bit 3 in the constructor's mask 9.
            desc.addElement("variables", false);
            descriptor = desc;
        }
    }

    /**
     * Companion whose serializer() returns the PatternText singleton; reached through the static
     * Companion field.
     */
    public static final class PatternTextCompanion {
        private PatternTextCompanion() {
        }

        public PatternTextCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return PatternText.PatternTextSerializer.INSTANCE;
        }
    }
}
