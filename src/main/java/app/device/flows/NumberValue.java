/*
 * Wraps a single required int and serializes it with kotlinx.serialization as a one-element
 * structure. Code builds it directly from an int, while deserialize goes through the marker
 * constructor, which checks that the element was read. The serializer object owns the shared
 * descriptor. serialize opens a structure, delegates to writeSelf and closes it. getNumber and
 * getValue return the same field.
 */
package app.device.flows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NumberValue {

    /**
     * Descriptor element 0, tracked as bit 1 of the seen mask.
     */
    private final int number;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return NumberValue.NumberValueSerializer.INSTANCE;
        }
    }

    /**
     * The deserialization path, which needs bit 1 set in seen. Example: input with no number
     * element leaves seen at 0, 0 & 1 = 0, and the missing-field exception is thrown.
     */
    public NumberValue(int seen, int number, SerializationConstructorMarker constructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, NumberValue.NumberValueSerializer.INSTANCE.getDescriptor());
        }
        this.number = number;
    }

    /**
     * Direct constructor for code; no mask check is needed because the int is always supplied.
     */
    public NumberValue(int number) {
        this.number = number;
    }

    public static final void writeSelf(NumberValue self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Always writes the number, since there is no optional element to skip.
        output.encodeIntElement(serialDesc, 0, self.number);
    }

    public final int getNumber() {
        return this.number;
    }

    /** The number under the name the widget factories read (barGraph.upperLimitMiddleGradient.value). */
    public final int getValue() {
        return this.number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberValue)) {
            return false;
        }
        NumberValue that = (NumberValue) other;
        // equals and hashCode both depend only on number, so the two stay consistent.
        return this.number == that.number;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public String toString() {
        // Labels the value as Number, not as NumberValue.
        return "Number(number=" + this.number + ")";
    }

    /**
     * Singleton serializer; the private constructor leaves INSTANCE as the only copy.
     */
    public static final class NumberValueSerializer implements GeneratedSerializer {
        public static final NumberValue.NumberValueSerializer INSTANCE = new NumberValue.NumberValueSerializer();

        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object v) {
            // The untyped interface entry point; it casts to NumberValue and forwards.
            serialize(encoder, (NumberValue) v);
        }

        private NumberValueSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public final void serialize(Encoder encoder, NumberValue value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            // writeSelf runs between beginStructure and endStructure on the same composite
            // encoder.
            CompositeEncoder _savedOutput = encoder.beginStructure(serialDesc);
            NumberValue.writeSelf(value, _savedOutput, serialDesc);
            _savedOutput.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] { IntSerializer.INSTANCE };
        }

        @Override
        public NumberValue deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder _input = decoder.beginStructure(serialDesc);
            // Cleared when decodeElementIndex returns the end marker -1.
            boolean last = true;
            int idx = 0;
            int seen1 = 0;
            int number = 0;
            // Sequential formats read element 0 directly and mark it as seen.
            if (_input.decodeSequentially()) {
                number = _input.decodeIntElement(serialDesc, 0);
                seen1 = 1;
            } else {
                // Indexed formats may yield element 0 or nothing. A missing element leaves number
                // at 0 and seen1 at 0, which the constructor then rejects.
                while (last) {
                    idx = _input.decodeElementIndex(serialDesc);
                    switch (idx) {
                        case -1:
                            last = false;
                            break;
                        case 0:
                            number = _input.decodeIntElement(serialDesc, 0);
                            seen1 |= 1;
                            break;
                        default:
                            // Any index other than 0 is unknown to the one-element descriptor and
                            // stops decoding.
                            throw new UnknownFieldException(idx);
                    }
                }
            }

            _input.endStructure(serialDesc);
            return new NumberValue(seen1, number, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Built once at class load with one required element, named number.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.Number", INSTANCE, 1);
            serialDescriptor.addElement("number", false);
            descriptor = serialDescriptor;
        }
    }
}
