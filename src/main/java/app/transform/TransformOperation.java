/*
 * Defines numeric transform operations that a caller applies to a float through applyTo, together
 * with the kotlinx.serialization serializers that read and write each one. The operations here are
 * final nested subclasses that each hold one field: a Number operand (Add, Sub, Mul, Div, Max,
 * Min, Mod), an int decimal position (Ceil, Floor, Round), or a unit string (Local, UnLocal).
 * applyTo chooses the arithmetic with instanceof checks instead of overridden methods, so a
 * subclass without its own branch gets its input back unchanged. Each subclass has a Companion
 * whose serializer() returns a singleton serializer. That serializer's deserialize builds the
 * instance through a constructor that rejects data lacking the single required element, and its
 * writeValue emits that element between beginStructure and endStructure.
 */
package app.transform;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.transform.TransformOperationSerializer;

/**
 * Root of the operation hierarchy. It holds no state, and its only behaviour is applyTo, which
 * inspects the runtime subclass of this instance.
 */
public abstract class TransformOperation {
    /**
     * Static accessor for the serializer of the abstract type, created once when the class
     * initializes.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Public constructor taking a marker argument that is never read. It only forwards to the
     * private no-argument constructor.
     */
    public TransformOperation(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private no-argument constructor. The nested subclasses reach it through super() because
     * nested classes may use private members of their enclosing class.
     */
    private TransformOperation() {
    }

    // Applies this operation to the input; operations without arithmetic return it unchanged.
    public final float applyTo(float input) {
        // The checks run as a chain and the first match returns. Each tested class is a distinct
        // final class, so at most one test can succeed and reordering the chain would not change
        // any result. Add returns the input plus the operand's float: 3.5 with operand 2 gives
        // 5.5. All arithmetic is done in float, so large magnitudes lose low-order digits.
        if (this instanceof Add)
            return input + ((Add) this).getValue().getNumber();
        else if (this instanceof Ceil) {
            // Ceil snaps upward to a multiple of ten to the power pos. Math.pow works in double
            // and the result is narrowed to float, so for a negative pos the step is only a float
            // approximation: pos -1 gives roughly 0.1.
            float denominator = (float) Math.pow(10.0f, ((Ceil) this).getPos());
            // Dividing by the step, taking the ceiling and multiplying back rounds up to the step.
            // Input 1234 with pos 2 gives 12.34, ceiling 13, result 1300. Input -1234 gives
            // -12.34, ceiling -12, result -1200. With pos 0 the step is 1 and the result is the
            // plain ceiling.
            return (float) Math.ceil(input / denominator) * denominator;
        } else if (this instanceof Div)
            return input / ((Div) this).getValue().getNumber();
        else if (this instanceof Floor) {
            // Floor derives the same power-of-ten step from pos as Ceil does.
            float denominator = (float) Math.pow(10.0f, ((Floor) this).getPos());
            // Rounds toward negative infinity at the step. Input 1299 with pos 2 gives 12.99,
            // floor 12, result 1200. Input -1201 gives -12.01, floor -13, result -1300, so
            // negative values move away from zero.
            return (float) Math.floor(input / denominator) * denominator;
        } else if (this instanceof Max)
            return Math.min(input, ((Max) this).getValue().getNumber());
        else if (this instanceof Min)
            return Math.max(input, ((Min) this).getValue().getNumber());
        else if (this instanceof Mod)
            return input % ((Mod) this).getValue().getNumber();
        else if (this instanceof Mul)
            return input * ((Mul) this).getValue().getNumber();
        else if (this instanceof Round) {
            // Round uses the same power-of-ten step as Ceil and Floor.
            float denominator = (float) Math.pow(10.0f, ((Round) this).getPos());
            // roundToInt rounds ties toward positive infinity. 1250 with pos 2 becomes 12.5, then
            // 13, result 1300, while -1250 becomes -12.5, then -12, result -1200. The intermediate
            // value is an Int, so quotients outside the Int range are clamped to Int.MIN_VALUE or
            // Int.MAX_VALUE. A NaN quotient makes roundToInt throw IllegalArgumentException,
            // whereas Ceil and Floor pass NaN through.
            return kotlin.math.MathKt.roundToInt(input / denominator) * denominator;
        } else if (this instanceof Sub)
            return input - ((Sub) this).getValue().getNumber();
        // Local and UnLocal land here, so their unit string never changes the value. A subclass
        // defined elsewhere without a branch above would also land here without any error.
        return input;
    }

    /**
     * Adds a fixed operand to the input. The operand is a Number wrapper and is serialized under
     * the key val, not the field name value, so encoded data must use val.
     */
    public static final class Add extends TransformOperation {
        /**
         * Static accessor for AddSerializer; each subclass carries its own Companion of this
         * shape.
         */
        public static final Companion Companion = new Companion(null);
        /**
         * Operand that applyTo reads through getNumber. It is set once in the constructor and
         * never reassigned.
         */
        private final Number value;

        public final Number getValue() {
            return value;
        }

        /**
         * Constructor used by the deserializer. seen1 is a bit mask of decoded elements in which
         * bit 0 stands for val. The serialization marker argument is not read.
         */
        public Add(int seen1, Number value, SerializationConstructorMarker serializationConstructor) {
            super();
            // Rejects data without val. A seen1 of 0 masks to 0, which differs from 1, so a
            // missing-field exception naming this descriptor is thrown before the field is set. A
            // seen1 of 1 passes.
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, AddSerializer.INSTANCE.getDescriptor());

            this.value = value;
        }

        /**
         * Writes only element 0. Routing the operand through NumberSerializer nests it as its own
         * structure holding a number element, instead of writing a bare float under val.
         */
        public static void writeSelf(Add self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeSerializableElement(serialDesc, 0, Number.NumberSerializer.INSTANCE, self.value);
        }

        /**
         * Two Add instances are equal when their operands are equal, as decided by Number.equals
         * through the null-tolerant Intrinsics.areEqual. An Add never equals a Sub or any other
         * subclass that has the same operand.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Add))
                return false;
            Add that = (Add) other;
            if (!Intrinsics.areEqual(value, that.value))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Derived from the operand alone, which keeps it consistent with equals.
            return value.hashCode();
        }

        @Override
        public String toString() {
            // Embeds the operand's own text, so an operand of 2 prints as
            // Add(value=Number(number=2.0)).
            return "Add(value=" + value + ")";
        }

        /**
         * Static holder whose serializer() hands out the shared AddSerializer. Its public
         * constructor ignores the marker and forwards to the private one.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return AddSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Add. Its descriptor is built once in the static initializer and
         * is shared by every encode and decode.
         */
        public static final class AddSerializer implements GeneratedSerializer {
            public static final AddSerializer INSTANCE = new AddSerializer();
            /**
             * Assigned in the static block below. It describes one element, val.
             */
            private static final SerialDescriptor descriptor;

            /**
             * Private, so INSTANCE is the only AddSerializer object.
             */
            private AddSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Add has no type parameters, so the library's default answer is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                // Casts the untyped argument to Add. Passing another type raises
                // ClassCastException before anything is written.
                writeValue(encoder, (Add) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // One child serializer per descriptor element, in element order: index 0 pairs
                // NumberSerializer with val.
                KSerializer[] ret = new KSerializer[1];
                ret[0] = Number.NumberSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Add deserialize(Decoder decoder) {
                // Bit mask of elements seen so far. The constructor checks bit 0.
                int seen1 = 0;
                // Fails immediately on a null decoder.
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                // Opens the structure. Both decoding paths below must reach endStructure with the
                // same descriptor.
                CompositeDecoder input = decoder.beginStructure(descriptor);
                // When the decoder reports sequential decoding, elements arrive in descriptor
                // order, so the single element can be read without asking for indices.
                boolean decodeSequentially = input.decodeSequentially();
                Number number = null;
                if (decodeSequentially) {
                    // null is passed as the previous value because nothing has been read yet.
                    // seen1 becomes 1 so the constructor accepts the result.
                    number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, null);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    // Keeps asking for the next element index until the decoder signals the end of
                    // the structure.
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        // -1 is the decoder's end-of-structure signal; any other value is an
                        // element index.
                        if (index != -1) {
                            if (index != 0) {
                                // Only index 0 exists, so any other index stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            // The operand decoded so far is passed as the previous value. If val
                            // appears twice, the later occurrence is the one kept.
                            number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, number);
                            seen1 |= 1;
                        } else {
                            // Ends the loop. If val never appeared, seen1 is still 0.
                            decoderIndex = 0;
                        }
                    }
                }
                // Closes the structure before constructing, so the decoder has finished even when
                // the constructor then throws because val is missing.
                input.endStructure(descriptor);
                // The constructor validates seen1, so a null number is stored only after a failed
                // check has already thrown, which never happens; a stored operand always came from
                // a decode.
                return new Add(seen1, number, null);
            }

            /**
             * Typed entry point. It null-checks its arguments, then brackets writeSelf between
             * beginStructure and endStructure so the element is written inside one structure.
             */
            public final void writeValue(Encoder encoder, Add value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Add.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                // Builds the descriptor with a fixed serial name and room for exactly one element.
                // The count must match the number of addElement calls that follow.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Add", AddSerializer.INSTANCE, 1);
                // Declares element 0 as val. The false flag marks it non-optional, which is why
                // decoding without it fails.
                pluginGeneratedSerialDescriptor.addElement("val", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Rounds upward to a power-of-ten step chosen by pos. applyTo reads pos through the
     * PositionedOperation accessor getPos.
     */
    public static final class Ceil extends TransformOperation implements PositionedOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Exponent of the step: 0 means whole units, 2 means hundreds, -1 means tenths.
         */
        private final int pos;

        @Override
        public int getPos() {
            return pos;
        }

        /**
         * Deserializer constructor. Bit 0 of seen1 stands for pos, and a missing pos is refused
         * before the field is set.
         */
        public Ceil(int seen1, int pos, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, CeilSerializer.INSTANCE.getDescriptor());

            this.pos = pos;
        }

        public static void writeSelf(Ceil self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Writes pos as a plain int element rather than a nested structure.
            output.encodeIntElement(serialDesc, 0, self.getPos());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Ceil))
                return false;
            Ceil that = (Ceil) other;
            // Compares pos alone, so Ceil(2) equals any other Ceil(2) but never Floor(2) or
            // Round(2).
            if (pos != that.pos)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hash of pos, consistent with equals.
            return Integer.hashCode(pos);
        }

        @Override
        public String toString() {
            return "Ceil(pos=" + pos + ")";
        }

        /**
         * Static holder for the CeilSerializer singleton.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return CeilSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Ceil. It follows AddSerializer step for step, but its single
         * element is an int named pos.
         */
        public static final class CeilSerializer implements GeneratedSerializer {
            public static final CeilSerializer INSTANCE = new CeilSerializer();
            private static final SerialDescriptor descriptor;

            private CeilSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Ceil) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                // Index 0 pairs IntSerializer with pos.
                ret[0] = IntSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Ceil deserialize(Decoder decoder) {
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                // Placeholder 0 for pos. It never reaches a Ceil, because the constructor throws
                // when bit 0 is unset.
                int int1 = 0;
                if (decodeSequentially) {
                    // The sequential path reads the int directly and marks it as seen.
                    int1 = input.decodeIntElement(descriptor, 0);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            // Any index other than 0 is unknown to this descriptor and stops
                            // decoding.
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // A repeated pos overwrites the earlier value.
                            int1 = input.decodeIntElement(descriptor, 0);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // Closes the structure before the constructor's presence check.
                input.endStructure(descriptor);
                return new Ceil(seen1, int1, null);
            }

            /**
             * Null-checks its arguments and writes pos inside one begin/end structure pair.
             */
            public final void writeValue(Encoder encoder, Ceil value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Ceil.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Ceil", CeilSerializer.INSTANCE, 1);
                // Declares pos as a required element.
                pluginGeneratedSerialDescriptor.addElement("pos", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Companion of the abstract type. Its serializer() returns
     * TransformOperationSerializer.INSTANCE rather than any of the per-subclass serializers
     * defined here.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return TransformOperationSerializer.INSTANCE;

        }
    }

    /**
     * Divides the input by its operand in float arithmetic. A zero operand raises no exception: 5
     * / 0 gives Infinity and 0 / 0 gives NaN. The operand is encoded under val.
     */
    public static final class Div extends TransformOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Divisor that applyTo reads through getValue.
         */
        private final Number value;

        public final Number getValue() {
            return value;
        }

        /**
         * Rejects data lacking val through bit 0 of seen1, as the other Number-operand subclasses
         * do.
         */
        public Div(int seen1, Number value, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, DivSerializer.INSTANCE.getDescriptor());

            this.value = value;
        }

        public static void writeSelf(Div self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Nests the divisor through NumberSerializer as element 0.
            output.encodeSerializableElement(serialDesc, 0, Number.NumberSerializer.INSTANCE, self.value);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Div))
                return false;
            Div that = (Div) other;
            // Operand equality decides, and the instanceof check keeps Div(2) unequal to Mul(2).
            if (!Intrinsics.areEqual(value, that.value))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "Div(value=" + value + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return DivSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Div with one required element, val.
         */
        public static final class DivSerializer implements GeneratedSerializer {
            public static final DivSerializer INSTANCE = new DivSerializer();
            private static final SerialDescriptor descriptor;

            private DivSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Div) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                ret[0] = Number.NumberSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Div deserialize(Decoder decoder) {
                // Starts null and is replaced only when val is decoded.
                Number number = null;
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                // Sequential decoding reads element 0 in place and marks it as seen.
                if (decodeSequentially) {
                    number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, null);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        // The index loop ends at -1. Any index other than 0 throws.
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // A later duplicate of val replaces the earlier one.
                            number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, number);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // The structure is closed before the constructor checks that val was present.
                input.endStructure(descriptor);
                return new Div(seen1, number, null);
            }

            /**
             * Writes the divisor inside one structure after the null checks.
             */
            public final void writeValue(Encoder encoder, Div value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Div.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Div", DivSerializer.INSTANCE, 1);
                // val is required.
                pluginGeneratedSerialDescriptor.addElement("val", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Rounds toward negative infinity at a power-of-ten step set by pos, so negative inputs move
     * away from zero.
     */
    public static final class Floor extends TransformOperation implements PositionedOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Exponent of the step, with the same meaning as in Ceil.
         */
        private final int pos;

        @Override
        public int getPos() {
            return pos;
        }

        /**
         * Refuses construction when pos was not decoded.
         */
        public Floor(int seen1, int pos, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, FloorSerializer.INSTANCE.getDescriptor());

            this.pos = pos;
        }

        public static void writeSelf(Floor self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Writes pos as a bare int element.
            output.encodeIntElement(serialDesc, 0, self.getPos());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Floor))
                return false;
            Floor that = (Floor) other;
            // Only pos is compared, and a Floor never equals a Ceil with the same pos.
            if (pos != that.pos)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(pos);
        }

        @Override
        public String toString() {
            return "Floor(pos=" + pos + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return FloorSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Floor, with the same layout as CeilSerializer.
         */
        public static final class FloorSerializer implements GeneratedSerializer {
            public static final FloorSerializer INSTANCE = new FloorSerializer();
            private static final SerialDescriptor descriptor;

            private FloorSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Floor) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Single child serializer, for the int pos.
                return new KSerializer[]{IntSerializer.INSTANCE};
            }

            @Override
            public final Floor deserialize(Decoder decoder) {
                // Default 0 for pos. The constructor's check discards it if pos never arrives.
                int int1 = 0;
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                if (decodeSequentially) {
                    int1 = input.decodeIntElement(descriptor, 0);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        // Asks for indices until the -1 end signal.
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // A duplicate pos keeps the last value.
                            int1 = input.decodeIntElement(descriptor, 0);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // Finishes the structure first, then constructs.
                input.endStructure(descriptor);
                return new Floor(seen1, int1, null);
            }

            /**
             * Writes pos inside one structure after the null checks.
             */
            public final void writeValue(Encoder encoder, Floor value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Floor.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Floor", FloorSerializer.INSTANCE, 1);
                // pos is required.
                pluginGeneratedSerialDescriptor.addElement("pos", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Carries a unit string and no arithmetic, so applyTo returns the input untouched. The class
     * exposes no getter, so here unit is read only by serialization, equals, hashCode and
     * toString.
     */
    public static final class Local extends TransformOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Unit text, stored under the key unit and never read by applyTo.
         */
        private final String unit;

        /**
         * Refuses construction when unit was not decoded.
         */
        public Local(int seen1, String unit, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, LocalSerializer.INSTANCE.getDescriptor());

            this.unit = unit;
        }

        public static void writeSelf(Local self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Writes unit as a plain string element.
            output.encodeStringElement(serialDesc, 0, self.unit);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Local))
                return false;
            Local that = (Local) other;
            // Equal when the unit strings are equal, compared null-tolerantly.
            if (!Intrinsics.areEqual(unit, that.unit))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return unit.hashCode();
        }

        @Override
        public String toString() {
            return "Local(unit=" + unit + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return LocalSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Local with one required string element, unit.
         */
        public static final class LocalSerializer implements GeneratedSerializer {
            public static final LocalSerializer INSTANCE = new LocalSerializer();
            private static final SerialDescriptor descriptor;

            private LocalSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Local) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                // StringSerializer pairs with element 0.
                ret[0] = StringSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Local deserialize(Decoder decoder) {
                // Starts null and is replaced only when unit is decoded.
                String unit = null;
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                if (decodeSequentially) {
                    // The sequential path reads the string directly.
                    unit = input.decodeStringElement(descriptor, 0);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                // An unknown index stops decoding.
                                throw new UnknownFieldException(index);
                            }
                            // A repeated unit key overwrites the earlier string.
                            unit = input.decodeStringElement(descriptor, 0);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // The structure is closed before the constructor's presence check.
                input.endStructure(descriptor);
                return new Local(seen1, unit, null);
            }

            /**
             * Writes unit inside one structure after the null checks.
             */
            public final void writeValue(Encoder encoder, Local value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Local.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Local", LocalSerializer.INSTANCE, 1);
                // unit is required.
                pluginGeneratedSerialDescriptor.addElement("unit", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Caps the input from above: applyTo returns Math.min(input, operand). With operand 10, an
     * input of 12 gives 10 and an input of 7 stays 7. A NaN on either side yields NaN.
     */
    public static final class Max extends TransformOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Upper bound used by applyTo.
         */
        private final Number value;

        public final Number getValue() {
            return value;
        }

        /**
         * Rejects data lacking val.
         */
        public Max(int seen1, Number value, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, MaxSerializer.INSTANCE.getDescriptor());

            this.value = value;
        }

        public static void writeSelf(Max self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Nests the bound through NumberSerializer.
            output.encodeSerializableElement(serialDesc, 0, Number.NumberSerializer.INSTANCE, self.value);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Max))
                return false;
            Max that = (Max) other;
            // Equality is by operand, and the instanceof check keeps Max(10) unequal to Min(10).
            if (!Intrinsics.areEqual(value, that.value))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "Max(value=" + value + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return MaxSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Max with one required element, val.
         */
        public static final class MaxSerializer implements GeneratedSerializer {
            public static final MaxSerializer INSTANCE = new MaxSerializer();
            private static final SerialDescriptor descriptor;

            private MaxSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Max) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                ret[0] = Number.NumberSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Max deserialize(Decoder decoder) {
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                // Stays null until val is decoded.
                Number number = null;
                if (decodeSequentially) {
                    // The sequential path reads val in place.
                    number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, null);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                // Anything other than index 0 is unknown.
                                throw new UnknownFieldException(index);
                            }
                            // The last val wins.
                            number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, number);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // Closes the structure, then lets the constructor check presence.
                input.endStructure(descriptor);
                return new Max(seen1, number, null);
            }

            /**
             * Writes the bound inside one structure after the null checks.
             */
            public final void writeValue(Encoder encoder, Max value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Max.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Max", MaxSerializer.INSTANCE, 1);
                // val is required.
                pluginGeneratedSerialDescriptor.addElement("val", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Raises the input to at least the operand: applyTo returns Math.max(input, operand). With
     * operand 0, an input of -3 gives 0 and an input of 4 stays 4. A NaN on either side yields
     * NaN.
     */
    public static final class Min extends TransformOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Lower bound used by applyTo.
         */
        private final Number value;

        public final Number getValue() {
            return value;
        }

        /**
         * Rejects data lacking val.
         */
        public Min(int seen1, Number value, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, MinSerializer.INSTANCE.getDescriptor());

            this.value = value;
        }

        public static void writeSelf(Min self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Nests the bound through NumberSerializer.
            output.encodeSerializableElement(serialDesc, 0, Number.NumberSerializer.INSTANCE, self.value);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Min))
                return false;
            Min that = (Min) other;
            // Equality is by operand.
            if (!Intrinsics.areEqual(value, that.value))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "Min(value=" + value + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return MinSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Min with one required element, val.
         */
        public static final class MinSerializer implements GeneratedSerializer {
            public static final MinSerializer INSTANCE = new MinSerializer();
            private static final SerialDescriptor descriptor;

            private MinSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Min) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                ret[0] = Number.NumberSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Min deserialize(Decoder decoder) {
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                // Stays null until val is decoded.
                Number number = null;
                if (decodeSequentially) {
                    number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, null);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                // An unknown index stops decoding.
                                throw new UnknownFieldException(index);
                            }
                            // The last val wins.
                            number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, number);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // Closes the structure before the presence check.
                input.endStructure(descriptor);
                return new Min(seen1, number, null);
            }

            public final void writeValue(Encoder encoder, Min value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Min.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Min", MinSerializer.INSTANCE, 1);
                // val is required.
                pluginGeneratedSerialDescriptor.addElement("val", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Returns the float remainder of the input divided by the operand. The result keeps the sign
     * of the input, not of the operand: 7.5 % 2 is 1.5, -7 % 3 is -1, and 7 % -3 is 1. A zero
     * operand gives NaN rather than an exception.
     */
    public static final class Mod extends TransformOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Divisor for the remainder.
         */
        private final Number value;

        public final Number getValue() {
            return value;
        }

        /**
         * Rejects data lacking val.
         */
        public Mod(int seen1, Number value, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, ModSerializer.INSTANCE.getDescriptor());

            this.value = value;
        }

        public static void writeSelf(Mod self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Nests the divisor through NumberSerializer.
            output.encodeSerializableElement(serialDesc, 0, Number.NumberSerializer.INSTANCE, self.value);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Mod))
                return false;
            Mod that = (Mod) other;
            // Equality is by operand.
            if (!Intrinsics.areEqual(value, that.value))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "Mod(value=" + value + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return ModSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Mod with one required element, val.
         */
        public static final class ModSerializer implements GeneratedSerializer {
            public static final ModSerializer INSTANCE = new ModSerializer();
            private static final SerialDescriptor descriptor;

            private ModSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Mod) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                ret[0] = Number.NumberSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Mod deserialize(Decoder decoder) {
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                // Null until val is decoded.
                Number number = null;
                if (decodeSequentially) {
                    number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, null);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                // An unknown index stops decoding.
                                throw new UnknownFieldException(index);
                            }
                            // The last val wins.
                            number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, number);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // Closes the structure before the presence check.
                input.endStructure(descriptor);
                return new Mod(seen1, number, null);
            }

            public final void writeValue(Encoder encoder, Mod value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Mod.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Mod", ModSerializer.INSTANCE, 1);
                // val is required.
                pluginGeneratedSerialDescriptor.addElement("val", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Multiplies the input by its operand in float: 2.5 times 4 is 10, and an operand of 0.5
     * halves the input. A product beyond the float range becomes Infinity.
     */
    public static final class Mul extends TransformOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Factor used by applyTo.
         */
        private final Number value;

        public final Number getValue() {
            return value;
        }

        /**
         * Rejects data lacking val.
         */
        public Mul(int seen1, Number value, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, MulSerializer.INSTANCE.getDescriptor());

            this.value = value;
        }

        public static void writeSelf(Mul self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Nests the factor through NumberSerializer.
            output.encodeSerializableElement(serialDesc, 0, Number.NumberSerializer.INSTANCE, self.value);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Mul))
                return false;
            Mul that = (Mul) other;
            // Equality is by operand.
            if (!Intrinsics.areEqual(value, that.value))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "Mul(value=" + value + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return MulSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Mul with one required element, val.
         */
        public static final class MulSerializer implements GeneratedSerializer {
            public static final MulSerializer INSTANCE = new MulSerializer();
            private static final SerialDescriptor descriptor;

            private MulSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Mul) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                ret[0] = Number.NumberSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Mul deserialize(Decoder decoder) {
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                // Null until val is decoded.
                Number number = null;
                if (decodeSequentially) {
                    number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, null);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                // An unknown index stops decoding.
                                throw new UnknownFieldException(index);
                            }
                            // The last val wins.
                            number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, number);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // Closes the structure before the presence check.
                input.endStructure(descriptor);
                return new Mul(seen1, number, null);
            }

            public final void writeValue(Encoder encoder, Mul value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Mul.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Mul", MulSerializer.INSTANCE, 1);
                // val is required.
                pluginGeneratedSerialDescriptor.addElement("val", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    // Numeric operand of the arithmetic operations; not an operation itself.
    public static final class Number {
        /**
         * Accessor for NumberSerializer, the serializer that every Number-operand subclass names
         * as its child.
         */
        public static final Companion Companion = new Companion(null);
        /**
         * The float that applyTo reads, stored once and never changed.
         */
        private final float number;

        public final float getNumber() {
            return number;
        }

        /**
         * Number does not extend TransformOperation, so no super call appears. Bit 0 of seen1
         * stands for the number element, and construction fails without it.
         */
        public Number(int seen1, float number, SerializationConstructorMarker serializationConstructor) {
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, NumberSerializer.INSTANCE.getDescriptor());

            this.number = number;
        }

        public static void writeSelf(Number self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Writes the float as a primitive element named number. This is the innermost level of
            // an operand such as Add's val.
            output.encodeFloatElement(serialDesc, 0, self.number);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Number))
                return false;
            Number that = (Number) other;
            // Float.compare is used instead of ==, so two NaN operands count as equal, while 0.0
            // and -0.0 count as different: Number(0.0) does not equal Number(-0.0).
            if (Float.compare(number, that.number) != 0)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Float.hashCode agrees with the Float.compare-based equality, including the NaN and
            // signed-zero cases.
            return Float.hashCode(number);
        }

        @Override
        public String toString() {
            return "Number(number=" + number + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return NumberSerializer.INSTANCE;
            }
        }


        /**
         * Singleton serializer for Number. The arithmetic subclasses all use INSTANCE for their
         * val element, so a change here changes how every operand is encoded.
         */
        public static final class NumberSerializer implements GeneratedSerializer {
            public static final NumberSerializer INSTANCE = new NumberSerializer();
            private static final SerialDescriptor descriptor;

            private NumberSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Number) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                // FloatSerializer pairs with element 0.
                ret[0] = FloatSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Number deserialize(Decoder decoder) {
                // Placeholder 0.0, discarded by the constructor's check if number is absent.
                float number = 0;
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                if (decodeSequentially) {
                    // The sequential path reads the float directly.
                    number = input.decodeFloatElement(descriptor, 0);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                // An unknown index stops decoding.
                                throw new UnknownFieldException(index);
                            }
                            // The last number wins.
                            number = input.decodeFloatElement(descriptor, 0);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // Closes the structure before construction.
                input.endStructure(descriptor);
                return new Number(seen1, number, null);
            }

            public final void writeValue(Encoder encoder, Number value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Number.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Number", NumberSerializer.INSTANCE, 1);
                // number is required, so an operand structure without it fails to decode.
                pluginGeneratedSerialDescriptor.addElement("number", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Rounds to the nearest multiple of a power-of-ten step chosen by pos, with ties going toward
     * positive infinity. Unlike Ceil and Floor, it passes through an Int, which limits its range.
     */
    public static final class Round extends TransformOperation implements PositionedOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Exponent of the step, with the same meaning as in Ceil.
         */
        private final int pos;

        @Override
        public int getPos() {
            return pos;
        }

        /**
         * Refuses construction without pos.
         */
        public Round(int seen1, int pos, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, RoundSerializer.INSTANCE.getDescriptor());

            this.pos = pos;
        }

        public static void writeSelf(Round self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Writes pos as a bare int.
            output.encodeIntElement(serialDesc, 0, self.getPos());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Round))
                return false;
            Round that = (Round) other;
            // Only pos is compared.
            if (pos != that.pos)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(pos);
        }

        @Override
        public String toString() {
            return "Round(pos=" + pos + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return RoundSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Round, with the same layout as the Ceil and Floor serializers.
         */
        public static final class RoundSerializer implements GeneratedSerializer {
            public static final RoundSerializer INSTANCE = new RoundSerializer();
            private static final SerialDescriptor descriptor;

            private RoundSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                // Returns the same static descriptor, reached through the class name.
                return RoundSerializer.descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Round) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{IntSerializer.INSTANCE};
            }

            @Override
            public final Round deserialize(Decoder decoder) {
                // Default 0, dropped if pos is absent.
                int int1 = 0;
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                if (decodeSequentially) {
                    int1 = input.decodeIntElement(descriptor, 0);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                // An unknown index stops decoding.
                                throw new UnknownFieldException(index);
                            }
                            // A duplicate pos keeps the last value.
                            int1 = input.decodeIntElement(descriptor, 0);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // Closes the structure before construction.
                input.endStructure(descriptor);
                return new Round(seen1, int1, null);
            }

            public final void writeValue(Encoder encoder, Round value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Round.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Round", RoundSerializer.INSTANCE, 1);
                // pos is required.
                pluginGeneratedSerialDescriptor.addElement("pos", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }

    /**
     * Subtracts its operand from the input in float: an input of 10 with operand 2.5 gives 7.5.
     */
    public static final class Sub extends TransformOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Amount subtracted by applyTo.
         */
        private final Number value;

        public final Number getValue() {
            return value;
        }

        /**
         * Rejects data lacking val.
         */
        public Sub(int seen1, Number value, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, SubSerializer.INSTANCE.getDescriptor());

            this.value = value;
        }

        public static void writeSelf(Sub self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Nests the operand through NumberSerializer.
            output.encodeSerializableElement(serialDesc, 0, Number.NumberSerializer.INSTANCE, self.value);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Sub))
                return false;
            Sub that = (Sub) other;
            // Equality is by operand, and the instanceof check keeps Sub(1) unequal to Add(1).
            if (!Intrinsics.areEqual(value, that.value))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "Sub(value=" + value + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return SubSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for Sub with one required element, val.
         */
        public static final class SubSerializer implements GeneratedSerializer {
            public static final SubSerializer INSTANCE = new SubSerializer();
            private static final SerialDescriptor descriptor;

            private SubSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (Sub) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                ret[0] = Number.NumberSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final Sub deserialize(Decoder decoder) {
                // Null until val is decoded.
                Number number = null;
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                // The sequential path reads val in place.
                if (decodeSequentially) {
                    number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, null);
                    seen1 = 1;
                } else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        if (index != -1) {
                            if (index != 0) {
                                // An unknown index stops decoding.
                                throw new UnknownFieldException(index);
                            }
                            // The last val wins.
                            number = (Number) input.decodeSerializableElement(descriptor, 0, Number.NumberSerializer.INSTANCE, number);
                            seen1 |= 1;
                        } else {
                            decoderIndex = 0;
                        }
                    }
                }
                // Closes the structure before the presence check.
                input.endStructure(descriptor);
                return new Sub(seen1, number, null);
            }

            /**
             * Writes the operand inside one structure after the null checks.
             */
            public final void writeValue(Encoder encoder, Sub value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Sub.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.Sub", SubSerializer.INSTANCE, 1);
                // val is required.
                pluginGeneratedSerialDescriptor.addElement("val", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }


    /**
     * Same shape as Local, with one unit string. applyTo returns the input unchanged for it, and
     * only serialization, equality, hashing and toString read unit.
     */
    public static final class UnLocal extends TransformOperation {
        public static final Companion Companion = new Companion(null);
        /**
         * Unit text, encoded under the key unit.
         */
        private final String unit;

        /**
         * Refuses construction when unit was not decoded.
         */
        public UnLocal(int seen1, String unit, SerializationConstructorMarker serializationConstructor) {
            super();
            if (1 != (seen1 & 1))
                PluginExceptionsKt.throwMissingFieldException(seen1, 1, UnLocalSerializer.INSTANCE.getDescriptor());

            this.unit = unit;
        }

        public static void writeSelf(UnLocal self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Writes unit as a plain string element.
            output.encodeStringElement(serialDesc, 0, self.unit);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof UnLocal))
                return false;
            UnLocal that = (UnLocal) other;
            // Equal on the unit string alone. An UnLocal never equals a Local with the same unit,
            // because of the instanceof check.
            if (!Intrinsics.areEqual(unit, that.unit))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return unit.hashCode();
        }

        @Override
        public String toString() {
            return "UnLocal(unit=" + unit + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return UnLocalSerializer.INSTANCE;
            }
        }

        /**
         * Singleton serializer for UnLocal with one required string element, unit.
         */
        public static final class UnLocalSerializer implements GeneratedSerializer {
            public static final UnLocalSerializer INSTANCE = new UnLocalSerializer();
            private static final SerialDescriptor descriptor;

            private UnLocalSerializer() {
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                writeValue(encoder, (UnLocal) o);
            }

            @Override
            public final KSerializer[] childSerializers() {
                KSerializer[] ret = new KSerializer[1];
                ret[0] = StringSerializer.INSTANCE;
                return ret;
            }

            @Override
            public final UnLocal deserialize(final Decoder decoder) {
                String unit = null;
                int seen1 = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // getDescriptor returns the same static descriptor that the field holds.
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder input = decoder.beginStructure(descriptor);
                boolean decodeSequentially = input.decodeSequentially();
                if (decodeSequentially) {
                    unit = input.decodeStringElement(descriptor, 0);
                    // OR-ing 1 into a mask that is still 0 gives 1, the same result as the plain
                    // assignment in the other serializers.
                    seen1 |= 1;
                }
                else {
                    int decoderIndex = 1;
                    while (decoderIndex != 0) {
                        int index = input.decodeElementIndex(descriptor);
                        // -1 ends the loop; any other index must be 0.
                        if (index == -1) {
                            decoderIndex = 0;
                        }
                        else {
                            if (index != 0) {
                                // Any index other than 0 stops decoding.
                                throw new UnknownFieldException(index);
                            }
                            // A repeated unit key overwrites the earlier string.
                            unit = input.decodeStringElement(descriptor, 0);
                            seen1 |= 0x1;
                        }
                    }
                }
                // Closes the structure before the constructor's presence check.
                input.endStructure(descriptor);
                return new UnLocal(seen1, unit, null);
            }

            /**
             * Writes unit inside one structure after the null checks.
             */
            public final void writeValue(Encoder encoder, UnLocal value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                UnLocal.writeSelf(value, output, descriptor);
                output.endStructure(descriptor);
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.condition.TransformOperation.UnLocal", UnLocalSerializer.INSTANCE, 1);
                // unit is required.
                pluginGeneratedSerialDescriptor.addElement("unit", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

    }
}
