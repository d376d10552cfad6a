/*
 * Defines a family of numeric UI-config bindings, each a Node, along with the
 * kotlinx.serialization code that reads and writes three of them. There are four variants: a fixed
 * float, a device-status reference with optional upward and downward transform lists, a device
 * reference that picks between two nested bindings, and a conditional binding whose serializer is
 * defined elsewhere. Encoding goes through each variant's write$Self, which writes elements in
 * descriptor order. Decoding collects fields and a bitmask of the element indices it saw, then
 * passes both to a constructor that rejects missing required fields and sets absent optional ones
 * to null. Every variant has equals and hashCode over all of its fields.
 */
package uiconfig.binding;

import java.util.List;

import app.device.command.Command;
import app.device.command.FloatTransform;
import app.resource.serializers.NumberBindingIfConditionsSerializer;
import app.resource.serializers.ResourceSerializer;
import app.transform.TransformOperationSerializer;
import app.uiconfig.resource.DataBindingInterface;
import app.uiconfig.resource.Node;
import app.uiconfig2.EndpointSpec;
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Base type for every numeric binding. It declares no fields of its own, so each nested subclass
 * holds its own data and defines its own equality.
 */
public abstract class NumberBinding extends Node {

    /**
     * Its serializer() returns ResourceSerializer, so a value typed only as NumberBinding is read
     * and written by that shared serializer rather than by a variant serializer in this file.
     */
    public static final NumberBindingCompanion Companion = new NumberBindingCompanion(null);

    private NumberBinding() {
    }

    /**
     * The marker argument is ignored. Each subclass here passes null to reach the private no-arg
     * constructor.
     */
    public NumberBinding(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * A binding whose value is one fixed float, serialized as a single required element named
     * number.
     */
    public static final class ConstantBinding extends NumberBinding {
        public static final ConstantBindingCompanion Companion = new ConstantBindingCompanion(null);
        private final float number;

        /**
         * Serialization constructor. Bit 0 of seen records that number was decoded. If that bit is
         * clear, for example seen = 0 from an empty object, throwMissingFieldException reports the
         * missing field and construction stops.
         */
        public ConstantBinding(int seen, float number, SerializationConstructorMarker serializationConstructorMarker) {
            super((DefaultConstructorMarker) null);
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, ConstantBindingSerializer.INSTANCE.getDescriptor());
            }
            this.number = number;
        }

        /**
         * Writes the single element at index 0 unconditionally, with no default check, because
         * number has no default.
         */
        public static final void write$Self(ConstantBinding self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeFloatElement(serialDesc, 0, self.number);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConstantBinding)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
            // Float.hashCode below follows the same rules, so equal instances always hash alike.
            return Float.compare(this.number, ((ConstantBinding) other).number) == 0;
        }

        public final float getNumber() {
            return this.number;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.number);
        }

        @Override
        public String toString() {
            return "Constant(number=" + this.number + ')';
        }

        /**
         * Singleton serializer for ConstantBinding. The descriptor, childSerializers, write$Self
         * and the decode loop must all agree on the single element at index 0.
         */
        public static final class ConstantBindingSerializer implements GeneratedSerializer {
            public static final ConstantBindingSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                // The instance is created before the descriptor because the descriptor constructor
                // takes the serializer it belongs to.
                ConstantBindingSerializer constantBindingSerializer = new ConstantBindingSerializer();
                INSTANCE = constantBindingSerializer;
                // The first argument is the descriptor's serial name and the last is the element
                // count, which must equal the number of addElement calls that follow.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.NumberBinding.Constant", constantBindingSerializer, 1);
                // false marks number as having no default, which is why the constructor requires
                // bit 0 of the mask.
                pluginGeneratedSerialDescriptor.addElement("number", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private ConstantBindingSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                encode(encoder, (ConstantBinding) value);
            }

            @Override
            public KSerializer[] childSerializers() {
                // One entry per descriptor index: FloatSerializer for element 0.
                return new KSerializer[]{FloatSerializer.INSTANCE};
            }

            @Override
            public ConstantBinding deserialize(Decoder decoder) {
                float f;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
                // i starts at 1 because the sequential path reads number unconditionally, so the
                // mask must already show it as present.
                int i = 1;
                // A decoder that reports sequential decoding delivers every element in descriptor
                // order without indices, so the index loop is skipped.
                if (beginStructure.decodeSequentially()) {
                    f = beginStructure.decodeFloatElement(serialDesc, 0);
                } else {
                    // Placeholder until element 0 arrives. If it never arrives, the mask stays 0
                    // and the constructor throws, so this 0.0f is never returned.
                    f = 0.0f;
                    int decodedMask = 0;
                    boolean reading = true;
                    while (reading) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                        // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                        if (decodeElementIndex == -1) {
                            reading = false;
                        } else if (decodeElementIndex == 0) {
                            f = beginStructure.decodeFloatElement(serialDesc, 0);
                            decodedMask |= 1;
                        } else {
                            // This descriptor has only index 0, so any other index aborts
                            // decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    // The collected mask is handed over: 1 when number was read, 0 when the object
                    // had no elements.
                    i = decodedMask;
                }
                // The structure is closed before construction, so the decoder finishes the object
                // even if the constructor then throws for a missing field.
                beginStructure.endStructure(serialDesc);
                return new ConstantBinding(i, f, (SerializationConstructorMarker) null);
            }

            /**
             * Opens the structure, lets write$Self write the element and closes it. serialize
             * reaches this method after a cast, so a value of another type fails with
             * ClassCastException.
             */
            public void encode(Encoder encoder, ConstantBinding constantBinding) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(constantBinding, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
                ConstantBinding.write$Self(constantBinding, beginStructure, serialDesc);
                beginStructure.endStructure(serialDesc);
            }
        }

        public static final class ConstantBindingCompanion {
            private ConstantBindingCompanion() {
            }

            public ConstantBindingCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the single shared serializer instance, not a new one per call.
             */
            public final KSerializer serializer() {
                return ConstantBindingSerializer.INSTANCE;
            }
        }
    }

    /**
     * Conditional binding built through its public constructor. Its companion points to
     * NumberBindingIfConditionsSerializer, so it has no nested serializer or seen-mask
     * constructor.
     */
    public static final class IfConditionsBinding extends NumberBinding {
        public static final IfConditionsBindingCompanion Companion = new IfConditionsBindingCompanion(null);
        private final BindingComponent bindingComponent;
        private final DataBindingInterface elseOutput;
        private final List ifConditions;
        private final List transformUp;

        /**
         * bindingComponent, ifConditions and elseOutput go through Kotlin null checks that throw
         * on null. transformUp is not checked and may be null.
         */
        public IfConditionsBinding(BindingComponent bindingComponent, List transformUp, List ifConditions, DataBindingInterface elseOutput) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(bindingComponent, "bindingComponent");
            Intrinsics.checkNotNullParameter(ifConditions, "ifConditions");
            Intrinsics.checkNotNullParameter(elseOutput, "elseOutput");
            this.bindingComponent = bindingComponent;
            this.transformUp = transformUp;
            this.ifConditions = ifConditions;
            this.elseOutput = elseOutput;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compares all four fields with null-tolerant areEqual. The lists compare by their own
            // equals, so element order matters for most list types.
            if (!(other instanceof IfConditionsBinding) || !Intrinsics.areEqual(this.bindingComponent, ((IfConditionsBinding) other).bindingComponent) || !Intrinsics.areEqual(this.transformUp, ((IfConditionsBinding) other).transformUp) || !Intrinsics.areEqual(this.ifConditions, ((IfConditionsBinding) other).ifConditions) || !Intrinsics.areEqual(this.elseOutput, ((IfConditionsBinding) other).elseOutput)) {
                return false;
            }
            return true;
        }

        public final BindingComponent getBindingComponent() {
            return this.bindingComponent;
        }

        public final DataBindingInterface getElseOutput() {
            return this.elseOutput;
        }

        @Override
        public int hashCode() {
            // Folds the fields with the usual 31 multiplier in the same order equals uses. Only
            // transformUp can be null, and it then contributes 0.
            int hashCode = this.bindingComponent.hashCode() * 31;
            List list = this.transformUp;
            return ((((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.ifConditions.hashCode()) * 31) + this.elseOutput.hashCode();
        }

        /**
         * Returns the stored list instance itself, so callers see exactly the list passed to the
         * constructor.
         */
        public final List<app.transform.ComparisonOperator> getIfConditions() {
            return this.ifConditions;
        }

        @Override
        public String toString() {
            return "IfConditionsBinding(bindingComponent=" + this.bindingComponent + ", transformUp=" + this.transformUp + ", ifConditions=" + this.ifConditions + ", elseOutput=" + this.elseOutput + ')';
        }

        public static final class IfConditionsBindingCompanion {
            private IfConditionsBindingCompanion() {
            }

            public IfConditionsBindingCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                // Serialization for this variant is delegated entirely to that separate serializer
                // singleton.
                return NumberBindingIfConditionsSerializer.INSTANCE;
            }
        }
    }

    public static final class NumberBindingCompanion {
        private NumberBindingCompanion() {
        }

        public NumberBindingCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // The base type's serializer is the shared resource serializer, as set out for
            // Companion above.
            return ResourceSerializer.INSTANCE;
        }
    }

    /**
     * Binds a number to a device service, identified by deviceId, serviceId and serviceType, with
     * optional valueType, compositeId and two optional lists of transform operations. It also
     * implements EndpointSpec through the getters and createEndpoint below.
     */
    public static final class StatusBinding extends NumberBinding implements EndpointSpec {
        public static final StatusBindingCompanion Companion = new StatusBindingCompanion((DefaultConstructorMarker) null);

        /**
         * Per-element serializers indexed like the descriptor. Only the list elements at 5 and 6
         * need an entry, so indices 0 to 4 hold null, and every read of this array uses index 5 or
         * 6.
         */
        private static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(TransformOperationSerializer.INSTANCE), new ArrayListSerializer(TransformOperationSerializer.INSTANCE)};
        private final String deviceId;
        private final int serviceId;
        private final int serviceType;
        private final List transformDown;
        private final List transformUp;
        private final Integer valueType;
        private final Integer compositeId;

        /**
         * Bits map to descriptor indices: 1, 2 and 4 are the required deviceId, serviceId and
         * serviceType, so all of 7 must be set, while 8, 16, 32 and 64 mark the optional fields.
         * For example, seen = 39 (1|2|4|32) passes, keeps transformUp and nulls the other three
         * optionals. seen = 3 lacks serviceType and throws.
         */
        public StatusBinding(int seen, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, List transformUp, List transformDown, SerializationConstructorMarker serializationConstructorMarker) {
            super((DefaultConstructorMarker) null);
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, StatusBindingSerializer.INSTANCE.getDescriptor());
            }
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            // An absent optional field is set to null instead of taking the argument, so each
            // field depends only on its mask bit.
            if ((seen & 8) == 0) {
                this.valueType = null;
            } else {
                this.valueType = valueType;
            }
            if ((seen & 16) == 0) {
                this.compositeId = null;
            } else {
                this.compositeId = compositeId;
            }
            if ((seen & 32) == 0) {
                this.transformUp = null;
            } else {
                this.transformUp = transformUp;
            }
            if ((seen & 64) == 0) {
                this.transformDown = null;
            } else {
                this.transformDown = transformDown;
            }
        }

        /**
         * Gives the serializer access to the shared array. Callers receive the same array
         * instance, not a copy.
         */
        public static final KSerializer[] getChildSerializers() {
            return childSerializers;
        }

        /**
         * The three required elements are always written. Each optional one is written only when
         * the encoder is set to emit defaults or the value is non-null. A null optional is
         * therefore normally omitted and decodes back to null through its clear mask bit.
         */
        public static final void write$Self(StatusBinding self, CompositeEncoder output, SerialDescriptor serialDesc) {
            // Local alias for the shared array. Only entries 5 and 6 are read.
            KSerializer[] endpointSpec = childSerializers;
            output.encodeStringElement(serialDesc, 0, self.getDeviceId());
            output.encodeIntElement(serialDesc, 1, self.getServiceId());
            output.encodeIntElement(serialDesc, 2, self.getServiceType());
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getValueType() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.getValueType());
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getCompositeId() != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.getCompositeId());
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.transformUp != null) {
                // The value can be null here only when shouldEncodeElementDefault forced the
                // write, which is why the nullable encode call is used.
                output.encodeNullableSerializableElement(serialDesc, 5, endpointSpec[5], self.transformUp);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.transformDown != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, endpointSpec[6], self.transformDown);
            }
        }

        @Override
        public int getServiceId() {
            return this.serviceId;
        }

        @Override
        public Integer getValueType() {
            return this.valueType;
        }

        @Override
        public String getDeviceId() {
            return this.deviceId;
        }

        @Override
        public int getServiceType() {
            return this.serviceType;
        }

        @Override
        public Integer getCompositeId() {
            return this.compositeId;
        }

        /**
         * Compares every field, primitives by value and the rest with null-tolerant areEqual, in
         * the same order that hashCode folds them.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StatusBinding)) {
                return false;
            }
            StatusBinding statusBinding = (StatusBinding) other;
            if (!Intrinsics.areEqual(this.deviceId, statusBinding.deviceId)) {
                return false;
            }
            if (this.serviceId != statusBinding.serviceId) {
                return false;
            }
            if (this.serviceType != statusBinding.serviceType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.valueType, statusBinding.valueType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.compositeId, statusBinding.compositeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.transformUp, statusBinding.transformUp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.transformDown, statusBinding.transformDown)) {
                return false;
            }
            return true;
        }

        /**
         * Passes this instance and both transforms unchanged to the shared EndpointSpecHelper.
         */
        @Override
        public Command.CommandDefinition createEndpoint(FloatTransform valueTransformDown, FloatTransform floatTransform) {
            return EndpointSpec.EndpointSpecHelper.createEndpoint(this, valueTransformDown, floatTransform);
        }

        public final List getTransformDown() {
            return this.transformDown;
        }

        @Override
        public int hashCode() {
            // 31-multiplier fold in equals order. deviceId is dereferenced directly because it is
            // a required element decoded as a non-null string. Each nullable field adds 0 when
            // absent.
            int baseHash = ((((this.deviceId.hashCode() * 31) + Integer.hashCode(this.serviceId)) * 31) + Integer.hashCode(this.serviceType)) * 31;
            Integer valueType = this.valueType;
            // Starts at 0 so that a null transformDown adds nothing to the final sum.
            int transformDownHash = 0;
            int valueTypeHash = (baseHash + (valueType == null ? 0 : valueType.hashCode())) * 31;
            Integer compositeId = this.compositeId;
            int compositeIdHash = (valueTypeHash + (compositeId == null ? 0 : compositeId.hashCode())) * 31;
            List transformUp = this.transformUp;
            int transformUpHash = (compositeIdHash + (transformUp == null ? 0 : transformUp.hashCode())) * 31;
            List transformDown = this.transformDown;
            if (transformDown != null) {
                transformDownHash = transformDown.hashCode();
            }
            return transformUpHash + transformDownHash;
        }

        public final List getTransformUp() {
            return this.transformUp;
        }

        @Override
        public String toString() {
            return "StatusBinding(deviceId=" + this.deviceId + ", serviceId=" + this.serviceId + ", serviceType=" + this.serviceType + ", valueType=" + this.valueType + ", compositeId=" + this.compositeId + ", transformUp=" + this.transformUp + ", transformDown=" + this.transformDown + ')';
        }

        /**
         * Singleton serializer whose seven descriptor indices must line up with the constructor
         * mask bits, write$Self, childSerializers and both decode paths.
         */
        public static final class StatusBindingSerializer implements GeneratedSerializer {
            public static final StatusBindingSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                StatusBindingSerializer statusBindingSerializer = new StatusBindingSerializer();
                INSTANCE = statusBindingSerializer;
                // The serial name comes first and the element count, 7, last. The count must equal
                // the addElement calls below.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.NumberBinding.StatusBinding", statusBindingSerializer, 7);
                pluginGeneratedSerialDescriptor.addElement("deviceId", false);
                pluginGeneratedSerialDescriptor.addElement("serviceId", false);
                pluginGeneratedSerialDescriptor.addElement("serviceType", false);
                // true marks the element as optional with a default. The four optional elements
                // match mask bits 8 through 64 in the constructor.
                pluginGeneratedSerialDescriptor.addElement("valueType", true);
                pluginGeneratedSerialDescriptor.addElement("compositeId", true);
                pluginGeneratedSerialDescriptor.addElement("transformUp", true);
                pluginGeneratedSerialDescriptor.addElement("transformDown", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private StatusBindingSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                encode(encoder, (StatusBinding) value);
            }

            @Override
            public KSerializer[] childSerializers() {
                // Builds a new array on each call. Optional elements are wrapped with getNullable
                // so formats accept null for them, and the list serializers come from the shared
                // array at the same indices.
                KSerializer[] serializers = StatusBinding.getChildSerializers();
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullableValueType = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullableCompositeId = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullableTransformUp = BuiltinSerializersKt.getNullable(serializers[5]);
                KSerializer nullableTransformDown = BuiltinSerializersKt.getNullable(serializers[6]);
                return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, nullableValueType, nullableCompositeId, nullableTransformUp, nullableTransformDown};
            }

            @Override
            public StatusBinding deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
                KSerializer[] serializers = StatusBinding.getChildSerializers();
                List transformDown;
                String deviceId;
                Integer valueType;
                Integer compositeId;
                int serviceType;
                int seen;
                List transformUp;
                int serviceId;
                // The sequential path reads all seven elements in order and claims every mask bit
                // (127 covers bits 0 to 6), so the constructor keeps everything decoded, including
                // explicit nulls.
                if (beginStructure.decodeSequentially()) {
                    deviceId = beginStructure.decodeStringElement(serialDesc, 0);
                    serviceId = beginStructure.decodeIntElement(serialDesc, 1);
                    serviceType = beginStructure.decodeIntElement(serialDesc, 2);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    valueType = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 3, intSerializer, null);
                    compositeId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, intSerializer, null);
                    transformUp = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 5, serializers[5], null);
                    transformDown = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 6, serializers[6], null);
                    seen = 127;
                } else {
                    // The indexed path starts with nothing seen and zero or null placeholders.
                    // Only elements actually delivered set their bit.
                    boolean reading = true;
                    serviceType = 0;
                    serviceId = 0;
                    transformDown = null;
                    deviceId = null;
                    valueType = null;
                    compositeId = null;
                    seen = 0;
                    transformUp = null;
                    while (reading) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                        // Each case stores its element and ORs in the bit for its index, 1 <<
                        // index. For example, reading indices 0, 1, 2 and 6 gives seen = 71.
                        switch (decodeElementIndex) {
                            // DECODE_DONE ends the loop; continue then re-tests the cleared flag.
                            case -1:
                                reading = false;
                                continue;
                            case 0:
                                deviceId = beginStructure.decodeStringElement(serialDesc, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                serviceId = beginStructure.decodeIntElement(serialDesc, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                serviceType = beginStructure.decodeIntElement(serialDesc, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                // The current value is passed as the previous one, so a repeated
                                // element can be treated as an update of what was already read.
                                valueType = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, valueType);
                                seen |= 8;
                                continue;
                            case 4:
                                compositeId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, compositeId);
                                seen |= 16;
                                continue;
                            case 5:
                                transformUp = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 5, serializers[5], transformUp);
                                seen |= 32;
                                continue;
                            case 6:
                                transformDown = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 6, serializers[6], transformDown);
                                seen |= 64;
                                continue;
                            // An index outside 0 to 6 cannot belong to this descriptor and aborts
                            // decoding.
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                // The object is closed before construction, so a missing-field error is raised
                // only after the decoder has consumed the whole object.
                beginStructure.endStructure(serialDesc);
                // Required-field checks happen in the constructor, not here. For example, an
                // object holding only deviceId yields seen = 1 and fails there.
                return new StatusBinding(seen, deviceId, serviceId, serviceType, valueType, compositeId, transformUp, transformDown, (SerializationConstructorMarker) null);
            }

            /**
             * Opens the structure, delegates element writing to write$Self and closes it.
             * serialize reaches this method through a cast.
             */
            public void encode(Encoder encoder, StatusBinding statusBinding) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(statusBinding, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
                StatusBinding.write$Self(statusBinding, beginStructure, serialDesc);
                beginStructure.endStructure(serialDesc);
            }
        }

        public static final class StatusBindingCompanion {
            private StatusBindingCompanion() {
            }

            public StatusBindingCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                // Returns the shared singleton, not a new serializer per call.
                return StatusBindingSerializer.INSTANCE;
            }
        }
    }

    /**
     * Uses the same device identity fields as StatusBinding, but instead of transform lists it
     * carries two nested bindings, ifTrue and ifFalse. Both are required and serialized through
     * ResourceSerializer.
     */
    public static final class IfTrueFalseBinding extends NumberBinding implements EndpointSpec {
        public static final IfTrueFalseBindingCompanion Companion = new IfTrueFalseBindingCompanion((DefaultConstructorMarker) null);
        private final String deviceId;
        private final int serviceId;
        private final int serviceType;
        private final Integer valueType;
        private final Integer compositeId;
        private final DataBindingInterface ifTrue;
        private final DataBindingInterface ifFalse;

        public IfTrueFalseBinding(int seen, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, DataBindingInterface ifTrue, DataBindingInterface ifFalse, SerializationConstructorMarker serializationConstructorMarker) {
            super((DefaultConstructorMarker) null);
            // deviceId, serviceId, serviceType, ifTrue and ifFalse are required
            if (103 != (seen & 103)) {
                // For example, seen = 39 (1|2|4|32) has ifTrue but not ifFalse. 39 & 103 is 39,
                // not 103, so construction throws. seen = 103 passes and leaves valueType and
                // compositeId null.
                PluginExceptionsKt.throwMissingFieldException(seen, 103, IfTrueFalseBindingSerializer.INSTANCE.getDescriptor());
            }
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            // Absent optional fields are set to null regardless of the argument, as in
            // StatusBinding.
            if ((seen & 8) == 0) {
                this.valueType = null;
            } else {
                this.valueType = valueType;
            }
            if ((seen & 16) == 0) {
                this.compositeId = null;
            } else {
                this.compositeId = compositeId;
            }
            // Assigned without a mask test because the check above already guarantees bits 32 and
            // 64.
            this.ifTrue = ifTrue;
            this.ifFalse = ifFalse;
        }

        /**
         * valueType and compositeId follow the same optional-element rule as StatusBinding. The
         * two nested bindings have no default, so they are always written, each through
         * ResourceSerializer.
         */
        public static final void write$Self(IfTrueFalseBinding self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.getDeviceId());
            output.encodeIntElement(serialDesc, 1, self.getServiceId());
            output.encodeIntElement(serialDesc, 2, self.getServiceType());
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getValueType() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.getValueType());
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getCompositeId() != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.getCompositeId());
            }
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 5, resourceSerializer, self.ifTrue);
            output.encodeSerializableElement(serialDesc, 6, resourceSerializer, self.ifFalse);
        }

        @Override
        public int getServiceId() {
            return this.serviceId;
        }

        @Override
        public Integer getValueType() {
            return this.valueType;
        }

        @Override
        public String getDeviceId() {
            return this.deviceId;
        }

        @Override
        public int getServiceType() {
            return this.serviceType;
        }

        @Override
        public Integer getCompositeId() {
            return this.compositeId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IfTrueFalseBinding)) {
                return false;
            }
            // Fields are compared in the same order that hashCode folds them, with areEqual for
            // the references.
            IfTrueFalseBinding ifTrueFalseBinding = (IfTrueFalseBinding) other;
            if (!Intrinsics.areEqual(this.deviceId, ifTrueFalseBinding.deviceId)) {
                return false;
            }
            if (this.serviceId != ifTrueFalseBinding.serviceId) {
                return false;
            }
            if (this.serviceType != ifTrueFalseBinding.serviceType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.valueType, ifTrueFalseBinding.valueType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.compositeId, ifTrueFalseBinding.compositeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ifTrue, ifTrueFalseBinding.ifTrue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ifFalse, ifTrueFalseBinding.ifFalse)) {
                return false;
            }
            return true;
        }

        public final DataBindingInterface getIfFalse() {
            return this.ifFalse;
        }

        @Override
        public Command.CommandDefinition createEndpoint(FloatTransform valueTransformDown, FloatTransform floatTransform) {
            // Passes this instance and both transforms unchanged to the shared EndpointSpecHelper.
            return EndpointSpec.EndpointSpecHelper.createEndpoint(this, valueTransformDown, floatTransform);
        }

        public final DataBindingInterface getIfTrue() {
            return this.ifTrue;
        }

        @Override
        public int hashCode() {
            // deviceId, ifTrue and ifFalse are dereferenced directly because all three are
            // required. Only valueType and compositeId can be null, and each then adds 0.
            int baseHash = ((((this.deviceId.hashCode() * 31) + Integer.hashCode(this.serviceId)) * 31) + Integer.hashCode(this.serviceType)) * 31;
            Integer valueType = this.valueType;
            int valueTypeHash = (baseHash + (valueType == null ? 0 : valueType.hashCode())) * 31;
            Integer compositeId = this.compositeId;
            return ((((valueTypeHash + (compositeId != null ? compositeId.hashCode() : 0)) * 31) + this.ifTrue.hashCode()) * 31) + this.ifFalse.hashCode();
        }

        @Override
        public String toString() {
            return "IfTrueFalseBinding(deviceId=" + this.deviceId + ", serviceId=" + this.serviceId + ", serviceType=" + this.serviceType + ", valueType=" + this.valueType + ", compositeId=" + this.compositeId + ", ifTrue=" + this.ifTrue + ", ifFalse=" + this.ifFalse + ')';
        }

        /**
         * Singleton serializer. The descriptor order fixes the mask bits that the constructor
         * checks against 103.
         */
        public static final class IfTrueFalseBindingSerializer implements GeneratedSerializer {
            public static final IfTrueFalseBindingSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                IfTrueFalseBindingSerializer ifTrueFalseBindingSerializer = new IfTrueFalseBindingSerializer();
                INSTANCE = ifTrueFalseBindingSerializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.NumberBinding.IfTrueFalseBinding", ifTrueFalseBindingSerializer, 7);
                pluginGeneratedSerialDescriptor.addElement("deviceId", false);
                pluginGeneratedSerialDescriptor.addElement("serviceId", false);
                pluginGeneratedSerialDescriptor.addElement("serviceType", false);
                pluginGeneratedSerialDescriptor.addElement("valueType", true);
                pluginGeneratedSerialDescriptor.addElement("compositeId", true);
                // false marks ifTrue and ifFalse as having no default, which is why bits 32 and 64
                // are part of the required mask 103.
                pluginGeneratedSerialDescriptor.addElement("ifTrue", false);
                pluginGeneratedSerialDescriptor.addElement("ifFalse", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private IfTrueFalseBindingSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                encode(encoder, (IfTrueFalseBinding) value);
            }

            @Override
            public KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullableValueType = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullableCompositeId = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer[] serializers = new KSerializer[7];
                serializers[0] = StringSerializer.INSTANCE;
                serializers[1] = intSerializer;
                serializers[2] = intSerializer;
                serializers[3] = nullableValueType;
                serializers[4] = nullableCompositeId;
                // The chained assignment stores ResourceSerializer in slot 5 and the same instance
                // in slot 6. These elements are non-nullable, so they are not wrapped with
                // getNullable.
                serializers[6] = serializers[5] = ResourceSerializer.INSTANCE;
                return serializers;
            }

            @Override
            public IfTrueFalseBinding deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
                String deviceId;
                DataBindingInterface ifFalse;
                DataBindingInterface ifTrue;
                Integer valueType;
                Integer compositeId;
                int serviceType;
                int serviceId;
                int seen;
                // The sequential path reads all seven elements in order, and seen = 127 covers
                // every bit, including the five required by 103.
                if (beginStructure.decodeSequentially()) {
                    deviceId = beginStructure.decodeStringElement(serialDesc, 0);
                    serviceId = beginStructure.decodeIntElement(serialDesc, 1);
                    serviceType = beginStructure.decodeIntElement(serialDesc, 2);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    valueType = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 3, intSerializer, null);
                    compositeId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, intSerializer, null);
                    ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                    // Nested bindings decode through ResourceSerializer. The result is cast to
                    // DataBindingInterface, and that cast throws ClassCastException if the decoded
                    // value is another type.
                    ifTrue = (DataBindingInterface) beginStructure.decodeSerializableElement(serialDesc, 5, resourceSerializer, null);
                    ifFalse = (DataBindingInterface) beginStructure.decodeSerializableElement(serialDesc, 6, resourceSerializer, null);
                    seen = 127;
                } else {
                    // The indexed path starts with an empty mask and null or zero placeholders. If
                    // a required element is never delivered, its placeholder is discarded when the
                    // constructor throws.
                    boolean reading = true;
                    serviceType = 0;
                    seen = 0;
                    deviceId = null;
                    valueType = null;
                    compositeId = null;
                    ifTrue = null;
                    serviceId = 0;
                    ifFalse = null;
                    while (reading) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                        switch (decodeElementIndex) {
                            case -1:
                                reading = false;
                                continue;
                            case 0:
                                deviceId = beginStructure.decodeStringElement(serialDesc, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                serviceId = beginStructure.decodeIntElement(serialDesc, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                serviceType = beginStructure.decodeIntElement(serialDesc, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                valueType = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, valueType);
                                seen |= 8;
                                continue;
                            case 4:
                                compositeId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, compositeId);
                                seen |= 16;
                                continue;
                            case 5:
                                // Passing the current ifTrue as the previous value lets a repeated
                                // element update what was already read. The same applies to
                                // ifFalse below.
                                ifTrue = (DataBindingInterface) beginStructure.decodeSerializableElement(serialDesc, 5, ResourceSerializer.INSTANCE, ifTrue);
                                seen |= 32;
                                continue;
                            case 6:
                                ifFalse = (DataBindingInterface) beginStructure.decodeSerializableElement(serialDesc, 6, ResourceSerializer.INSTANCE, ifFalse);
                                seen |= 64;
                                continue;
                            // An index outside 0 to 6 cannot belong to this descriptor and aborts
                            // decoding.
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
                beginStructure.endStructure(serialDesc);
                // The constructor applies the 103 check. For example, an object missing ifFalse
                // yields a mask without bit 64 and fails there.
                return new IfTrueFalseBinding(seen, deviceId, serviceId, serviceType, valueType, compositeId, ifTrue, ifFalse, (SerializationConstructorMarker) null);
            }

            /**
             * Opens the structure, lets write$Self write all elements and closes it. serialize
             * reaches this method after a cast to IfTrueFalseBinding.
             */
            public void encode(Encoder encoder, IfTrueFalseBinding ifTrueFalseBinding) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(ifTrueFalseBinding, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
                IfTrueFalseBinding.write$Self(ifTrueFalseBinding, beginStructure, serialDesc);
                beginStructure.endStructure(serialDesc);
            }
        }

        public static final class IfTrueFalseBindingCompanion {
            private IfTrueFalseBindingCompanion() {
            }

            public IfTrueFalseBindingCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer serializer() {
                // Returns the shared singleton serializer for this variant.
                return IfTrueFalseBindingSerializer.INSTANCE;
            }
        }
    }
}
