/*
 * Holds one action parameter, made of two required ints and an optional Integer, together with its
 * kotlinx.serialization support. Encoding goes from the serializer into writeSelf. writeSelf
 * always writes both ints and writes the optional value only when it is set or when the encoder
 * asks for defaults. Decoding goes the other way: deserialize reads the elements in sequential or
 * indexed order and records in a bit mask which ones arrived. It then hands the mask and the
 * values to the marker constructor, which rejects input that lacks either int. The descriptor is
 * built once in the serializer's static block and is shared by every call.
 */
package app.device.flows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

public final class ActionParameter {

    /**
     * Descriptor element 0, tracked as bit 1 of the seen mask.
     */
    private final int actionIndex;

    /**
     * Descriptor element 1, tracked as bit 2 of the seen mask; it is required on decode, like
     * actionIndex.
     */
    private final int modelModificationId;

    /**
     * Element 2 and the only optional one. It is null when it is absent from the input or decoded
     * as null.
     */
    private final Integer parameterValue;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the single serializer instance, so every call gives the same object.
         */
        public final KSerializer serializer() {
            return ActionParameter.ActionParameterSerializer.INSTANCE;
        }
    }

    /**
     * The only construction path shown. It takes the seen mask from deserialize, with bit values
     * 1, 2 and 4 for the three elements in order. Example: seen 3 keeps both ints and forces
     * parameterValue to null whatever was passed, while seen 7 keeps all three.
     */
    public ActionParameter(int seen, int actionIndex, int modelModificationId, Integer parameterValue, SerializationConstructorMarker constructorMarker) {
        // Both required bits must be present. For example, seen 5 gives 5 & 3 = 1, which is not 3,
        // so the missing-field exception is thrown with the descriptor naming the absent element.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ActionParameter.ActionParameterSerializer.INSTANCE.getDescriptor());
        }
        this.actionIndex = actionIndex;
        this.modelModificationId = modelModificationId;
        // Without bit 4 the passed value is ignored and the field becomes null.
        if ((seen & 4) == 0) {
            this.parameterValue = null;
        } else {
            this.parameterValue = parameterValue;
        }
    }

    /**
     * Writes elements by descriptor index; these indices must match those used in deserialize and
     * the order of addElement in the descriptor.
     */
    public static final void writeSelf(ActionParameter self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.actionIndex);
        output.encodeIntElement(serialDesc, 1, self.modelModificationId);
        // the optional value is written when set or when the encoder asks for defaults
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.parameterValue != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.parameterValue);
        }
    }

    public final int getActionIndex() {
        return this.actionIndex;
    }

    public final int getModelModificationId() {
        return this.modelModificationId;
    }

    public final Integer getParameterValue() {
        return this.parameterValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionParameter)) {
            return false;
        }
        ActionParameter that = (ActionParameter) other;
        if (this.actionIndex != that.actionIndex) {
            return false;
        }
        if (this.modelModificationId != that.modelModificationId) {
            return false;
        }
        // areEqual treats two nulls as equal, so two parameters without a value compare equal when
        // their ints match.
        if (!Intrinsics.areEqual(this.parameterValue, that.parameterValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier. Example: actionIndex 1,
        // modelModificationId 2 and no value give (1*31+2)*31 + 0 = 1023.
        int result = (Integer.hashCode(this.actionIndex) * 31 + Integer.hashCode(this.modelModificationId)) * 31;
        Integer parameterValue = this.parameterValue;
        return result + (parameterValue == null ? 0 : parameterValue.hashCode());
    }

    @Override
    public String toString() {
        return "ActionParameter(actionIndex=" + this.actionIndex + ", modelModificationId=" + this.modelModificationId + ", parameterValue=" + this.parameterValue + ")";
    }

    /**
     * A stateless serializer reached only through INSTANCE; the private constructor keeps it
     * single.
     */
    public static final class ActionParameterSerializer implements GeneratedSerializer {
        public static final ActionParameter.ActionParameterSerializer INSTANCE = new ActionParameter.ActionParameterSerializer();

        private static final SerialDescriptor descriptor;

        /**
         * The untyped entry point the interface requires. It casts and forwards, so a value of
         * another type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object v) {
            serialize(encoder, (ActionParameter) v);
        }

        private ActionParameterSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public final void serialize(Encoder encoder, ActionParameter value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            // beginStructure is paired with endStructure on the returned encoder, and writeSelf
            // writes between the two.
            CompositeEncoder _savedOutput = encoder.beginStructure(serialDesc);
            ActionParameter.writeSelf(value, _savedOutput, serialDesc);
            _savedOutput.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The order matches descriptor indices 0, 1 and 2; the third serializer is nullable
            // because parameterValue may be null.
            return new KSerializer[] { intSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer) };
        }

        @Override
        public ActionParameter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder _input = decoder.beginStructure(serialDesc);
            // Loop flag, set to 0 when the decoder reports the end of the structure.
            int last = 1;
            int idx = 0;
            int seen1 = 0;
            Integer parameterValue = null;
            int actionIndex = 0;
            int modelModificationId = 0;
            // When the format decodes sequentially, all three elements are read in index order
            // with no index lookups. seen1 becomes 7 because every element is then present.
            if (_input.decodeSequentially()) {
                actionIndex = _input.decodeIntElement(serialDesc, 0);
                modelModificationId = _input.decodeIntElement(serialDesc, 1);
                parameterValue = (Integer) _input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, null);
                seen1 = 7;
            } else {
                // Otherwise elements may arrive in any order or be absent. Each case sets its own
                // bit in seen1 so the constructor can tell which ones were read.
                while (last != 0) {
                    idx = _input.decodeElementIndex(serialDesc);
                    switch (idx) {
                        // -1 is the end-of-structure marker returned by decodeElementIndex.
                        case -1:
                            last = 0;
                            break;
                        case 0:
                            actionIndex = _input.decodeIntElement(serialDesc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            modelModificationId = _input.decodeIntElement(serialDesc, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            // Passes the value read so far as the previous value for the element
                            // serializer.
                            parameterValue = (Integer) _input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, parameterValue);
                            seen1 |= 4;
                            break;
                        default:
                            // An index outside 0..2 is an element the descriptor does not know,
                            // and it aborts decoding.
                            throw new UnknownFieldException(idx);
                    }
                }
            }

            _input.endStructure(serialDesc);
            // The required fields are checked in the constructor, after endStructure has run.
            return new ActionParameter(seen1, actionIndex, modelModificationId, parameterValue, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Built once at class load with three elements in index order. The boolean on each
            // addElement marks the element optional, so only parameterValue may be omitted.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.ActionParameter", INSTANCE, 3);
            serialDescriptor.addElement("actionIndex", false);
            serialDescriptor.addElement("modelModificationId", false);
            serialDescriptor.addElement("parameterValue", true);
            descriptor = serialDescriptor;
        }
    }
}
