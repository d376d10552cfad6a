/*
 * Models a text status binding in two forms, with kotlinx.serialization support.
 * IfConditionsBinding holds a binding component, a list of conditions and an else output, and is
 * serialized by TextStatusBindingIfConditionsSerializer. IfTrueFalseBinding names a device
 * endpoint by device id, service id, service type and two optional integers, and holds ifTrue and
 * ifFalse outputs. Its nested serializer, its descriptor, childSerializers, deserialize, write and
 * the field-mask constructor all share one element numbering from 0 to 6. Both forms compare by
 * value.
 */
package uiconfig.binding;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import app.device.command.Command;
import app.device.command.FloatTransform;
import app.resource.serializers.ResourceSerializer;
import app.resource.serializers.TextStatusBindingIfConditionsSerializer;
import app.uiconfig2.EndpointSpec;
import app.uiconfig.resource.DataBindingInterface;
import app.uiconfig.resource.TextResourceBase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base Companion hands out ResourceSerializer for the type as a whole, while each subclass
 * Companion returns its own serializer.
 */
public abstract class TextStatusBinding extends TextResourceBase {
    public static final Companion Companion = new Companion(null);

    /**
     * All three fields are required and non-null, and together they fix equality, hash code and
     * string form.
     */
    public static final class IfConditionsBinding extends TextStatusBinding {
        public static final Companion Companion = new Companion(null);
        private final BindingComponent bindingComponent;
        private final DataBindingInterface elseOutput;
        /**
         * Stored as a raw List; getIfConditions returns this same list typed as ComparisonOperator
         * elements.
         */
        private final List ifConditions;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * This form is serialized by a serializer defined outside this class, not a nested
             * one.
             */
            public final KSerializer serializer() {
                return TextStatusBindingIfConditionsSerializer.INSTANCE;
            }
        }

        public IfConditionsBinding(BindingComponent bindingComponent, List ifConditions, DataBindingInterface elseOutput) {
            super(null);
            Intrinsics.checkNotNullParameter(bindingComponent, "bindingComponent");
            Intrinsics.checkNotNullParameter(ifConditions, "ifConditions");
            Intrinsics.checkNotNullParameter(elseOutput, "elseOutput");
            this.bindingComponent = bindingComponent;
            this.ifConditions = ifConditions;
            this.elseOutput = elseOutput;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IfConditionsBinding)) {
                return false;
            }
            IfConditionsBinding ifConditionsBinding = (IfConditionsBinding) obj;
            // Intrinsics.areEqual is a null-tolerant equals; all three fields must match.
            return Intrinsics.areEqual(this.bindingComponent, ifConditionsBinding.bindingComponent) && Intrinsics.areEqual(this.ifConditions, ifConditionsBinding.ifConditions) && Intrinsics.areEqual(this.elseOutput, ifConditionsBinding.elseOutput);
        }

        public final BindingComponent getBindingComponent() {
            return this.bindingComponent;
        }

        public final DataBindingInterface getElseOutput() {
            return this.elseOutput;
        }

        public final List<app.transform.ComparisonOperator> getIfConditions() {
            return this.ifConditions;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields as equals with factor 31, so equal bindings hash
            // alike.
            return (((this.bindingComponent.hashCode() * 31) + this.ifConditions.hashCode()) * 31) + this.elseOutput.hashCode();
        }

        @Override
        public String toString() {
            BindingComponent bindingComponent = this.bindingComponent;
            List list = this.ifConditions;
            DataBindingInterface dataBindingInterface = this.elseOutput;
            return "IfConditionsBinding(bindingComponent=" + bindingComponent + ", ifConditions=" + list + ", elseOutput=" + dataBindingInterface + ")";
        }
    }

    /**
     * The five EndpointSpec getters return the stored device, service and type values, and
     * createEndpoint passes this object to the shared helper.
     */
    public static final class IfTrueFalseBinding extends TextStatusBinding implements EndpointSpec {
        public static final Companion Companion = new Companion(null);
        /**
         * compositeId and valueType are the only nullable fields. Both are optional in the serial
         * form and become null when absent.
         */
        private final Integer compositeId;
        private final String deviceId;
        private final DataBindingInterface ifFalse;
        private final DataBindingInterface ifTrue;
        private final int serviceId;
        private final int serviceType;
        private final Integer valueType;

        /**
         * Reads and writes IfTrueFalseBinding as a structure of seven numbered elements. The
         * numbering is shared by the descriptor, childSerializers, deserialize, write and the mask
         * constructor, so changing it in one place means changing it in all of them.
         */
        public static final class IfTrueFalseBindingSerializer implements GeneratedSerializer<IfTrueFalseBinding> {
            public static final IfTrueFalseBindingSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                IfTrueFalseBindingSerializer ifTrueFalseBindingSerializer = new IfTrueFalseBindingSerializer();
                INSTANCE = ifTrueFalseBindingSerializer;
                // Element indices follow the addElement order, from 0 for deviceId to 6 for
                // ifFalse. True marks valueType and compositeId as optional.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.TextStatusBinding.IfTrueFalseBinding", ifTrueFalseBindingSerializer, 7);
                pluginDescriptor.addElement("deviceId", false);
                pluginDescriptor.addElement("serviceId", false);
                pluginDescriptor.addElement("serviceType", false);
                pluginDescriptor.addElement("valueType", true);
                pluginDescriptor.addElement("compositeId", true);
                pluginDescriptor.addElement("ifTrue", false);
                pluginDescriptor.addElement("ifFalse", false);
                descriptor = pluginDescriptor;
            }

            private IfTrueFalseBindingSerializer() {
            }

            @Override
            public final IfTrueFalseBinding deserialize(Decoder decoder) {
                DataBindingInterface ifFalse;
                Integer valueType;
                Integer compositeId;
                DataBindingInterface ifTrue;
                String deviceId;
                int serviceId;
                int serviceType;
                int seenMask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = IfTrueFalseBindingSerializer.descriptor;
                // beginStructure is paired with the single endStructure call after either decoding
                // path.
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                // Sequential mode is the decoder's promise that all seven elements arrive in index
                // order. Each element is read directly, and the mask is set to 127, meaning bits 0
                // to 6 were all seen.
                if (composite.decodeSequentially()) {
                    String decodedDeviceId = composite.decodeStringElement(serialDescriptor, 0);
                    int decodedServiceId = composite.decodeIntElement(serialDescriptor, 1);
                    int decodedServiceType = composite.decodeIntElement(serialDescriptor, 2);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    // There is no earlier value on this path, so null is passed where the loop
                    // path passes what it has read so far.
                    Integer decodedValueType = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                    Integer decodedCompositeId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                    ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                    DataBindingInterface decodedIfTrue = (DataBindingInterface) composite.decodeSerializableElement(serialDescriptor, 5, resourceSerializer, null);
                    ifFalse = (DataBindingInterface) composite.decodeSerializableElement(serialDescriptor, 6, resourceSerializer, null);
                    ifTrue = decodedIfTrue;
                    valueType = decodedValueType;
                    serviceId = decodedServiceId;
                    seenMask = 127;
                    serviceType = decodedServiceType;
                    deviceId = decodedDeviceId;
                    compositeId = decodedCompositeId;
                } else {
                    // Here elements may arrive in any order or not at all. Each index read sets
                    // bit 1 << index in readMask, and locals for absent elements keep 0 or null.
                    boolean reading = true;
                    int readServiceType = 0;
                    int readMask = 0;
                    serviceId = 0;
                    Integer readValueType = null;
                    Integer readCompositeId = null;
                    DataBindingInterface readIfTrue = null;
                    DataBindingInterface readIfFalse = null;
                    String readDeviceId = null;
                    while (reading) {
                        // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index outside
                        // 0 to 6 throws UnknownFieldException.
                        int index = composite.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                reading = false;
                                continue;
                            case 0:
                                readDeviceId = composite.decodeStringElement(serialDescriptor, 0);
                                readMask |= 1;
                                continue;
                            case 1:
                                serviceId = composite.decodeIntElement(serialDescriptor, 1);
                                readMask |= 2;
                                continue;
                            case 2:
                                readServiceType = composite.decodeIntElement(serialDescriptor, 2);
                                readMask |= 4;
                                continue;
                            case 3:
                                // Passing the value read so far gives the decoder the earlier
                                // value if this element appears again.
                                readValueType = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, readValueType);
                                readMask |= 8;
                                continue;
                            case 4:
                                readCompositeId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, readCompositeId);
                                readMask |= 16;
                                continue;
                            case 5:
                                readIfTrue = (DataBindingInterface) composite.decodeSerializableElement(serialDescriptor, 5, ResourceSerializer.INSTANCE, readIfTrue);
                                readMask |= 32;
                                continue;
                            case 6:
                                readIfFalse = (DataBindingInterface) composite.decodeSerializableElement(serialDescriptor, 6, ResourceSerializer.INSTANCE, readIfFalse);
                                readMask |= 64;
                                continue;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                    ifFalse = readIfFalse;
                    valueType = readValueType;
                    compositeId = readCompositeId;
                    ifTrue = readIfTrue;
                    deviceId = readDeviceId;
                    serviceType = readServiceType;
                    seenMask = readMask;
                }
                composite.endStructure(serialDescriptor);
                // The mask drives the missing-field check and the optional defaults in the
                // constructor; the final null fills the SerializationConstructorMarker slot.
                return new IfTrueFalseBinding(seenMask, deviceId, serviceId, serviceType, valueType, compositeId, ifTrue, ifFalse, null);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // The class has no type parameters, so the library's default empty result applies.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                return new KSerializer<?>[]{stringSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE};
            }

            @Override
            public final void serialize(Encoder encoder, IfTrueFalseBinding value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = IfTrueFalseBindingSerializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
                // Element writing is delegated to write, so the structure is begun and ended here
                // exactly once.
                IfTrueFalseBinding.write(value, composite, serialDescriptor);
                composite.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return IfTrueFalseBindingSerializer.INSTANCE;
            }
        }

        /**
         * Deserialization constructor: it checks the seen-fields mask before storing anything. A
         * payload without ifFalse gives mask 63, and 63 & 103 = 39, so the missing-field exception
         * fires.
         */
        public IfTrueFalseBinding(int seenMask, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, DataBindingInterface ifTrue, DataBindingInterface ifFalse, SerializationConstructorMarker marker) {
            super(null);
            // 103 marks the required fields: deviceId, serviceId, serviceType, ifTrue and ifFalse
            if (103 != (seenMask & 103)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 103, IfTrueFalseBindingSerializer.INSTANCE.getDescriptor());
            }
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            // Bit 8 is valueType's seen flag; when it is clear the field is null whatever was
            // passed. Bit 16 plays the same role for compositeId.
            if ((seenMask & 8) == 0) {
                this.valueType = null;
            } else {
                this.valueType = valueType;
            }
            if ((seenMask & 16) == 0) {
                this.compositeId = null;
            } else {
                this.compositeId = compositeId;
            }
            this.ifTrue = ifTrue;
            this.ifFalse = ifFalse;
        }

        /**
         * Writes elements in index order; required elements 0, 1, 2, 5 and 6 are always written.
         */
        public static final void write(IfTrueFalseBinding self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
            output.encodeStringElement(serialDescriptor, 0, self.getDeviceId());
            output.encodeIntElement(serialDescriptor, 1, self.getServiceId());
            output.encodeIntElement(serialDescriptor, 2, self.getServiceType());
            // A null valueType is skipped unless the format asks for defaults, which mirrors the
            // constructor turning an absent element into null. A non-null value is always written,
            // and compositeId below follows the same rule.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || self.getValueType() != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, self.getValueType());
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || self.getCompositeId() != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, self.getCompositeId());
            }
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            // ifTrue and ifFalse go through ResourceSerializer, the same serializer deserialize
            // uses for elements 5 and 6.
            output.encodeSerializableElement(serialDescriptor, 5, resourceSerializer, self.ifTrue);
            output.encodeSerializableElement(serialDescriptor, 6, resourceSerializer, self.ifFalse);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IfTrueFalseBinding)) {
                return false;
            }
            IfTrueFalseBinding ifTrueFalseBinding = (IfTrueFalseBinding) obj;
            // Compares all seven fields; the nullable ones go through areEqual, so two nulls count
            // as equal.
            return Intrinsics.areEqual(getDeviceId(), ifTrueFalseBinding.getDeviceId()) && getServiceId() == ifTrueFalseBinding.getServiceId() && getServiceType() == ifTrueFalseBinding.getServiceType() && Intrinsics.areEqual(getValueType(), ifTrueFalseBinding.getValueType()) && Intrinsics.areEqual(getCompositeId(), ifTrueFalseBinding.getCompositeId()) && Intrinsics.areEqual(this.ifTrue, ifTrueFalseBinding.ifTrue) && Intrinsics.areEqual(this.ifFalse, ifTrueFalseBinding.ifFalse);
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

        public final DataBindingInterface getIfFalse() {
            return this.ifFalse;
        }

        public final DataBindingInterface getIfTrue() {
            return this.ifTrue;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with factor 31. A null valueType or
            // compositeId contributes 0, which keeps the hash in step with equals.
            int result = ((((getDeviceId().hashCode() * 31) + Integer.hashCode(getServiceId())) * 31) + Integer.hashCode(getServiceType())) * 31;
            Integer valueType = getValueType();
            int resultWithValueType = (result + (valueType == null ? 0 : valueType.hashCode())) * 31;
            Integer compositeId = getCompositeId();
            return ((((resultWithValueType + (compositeId != null ? compositeId.hashCode() : 0)) * 31) + this.ifTrue.hashCode()) * 31) + this.ifFalse.hashCode();
        }

        @Override
        public String toString() {
            String deviceId = getDeviceId();
            int serviceId = getServiceId();
            int serviceType = getServiceType();
            Integer valueType = getValueType();
            Integer compositeId = getCompositeId();
            DataBindingInterface dataBindingInterface = this.ifTrue;
            DataBindingInterface dataBindingInterface2 = this.ifFalse;
            return "IfTrueFalseBinding(deviceId=" + deviceId + ", serviceId=" + serviceId + ", serviceType=" + serviceType + ", valueType=" + valueType + ", compositeId=" + compositeId + ", ifTrue=" + dataBindingInterface + ", ifFalse=" + dataBindingInterface2 + ")";
        }

        @Override
        public Command.CommandDefinition createEndpoint(FloatTransform floatTransform, FloatTransform floatTransform2) {
            // Passes this binding as the spec, so the endpoint is built from the getters above
            // together with the two transforms.
            return EndpointSpec.EndpointSpecHelper.createEndpoint(this, floatTransform, floatTransform2);
        }
    }

    /**
     * Subclasses reach this private constructor through the marker constructor below, which is why
     * they call super(null).
     */
    private TextStatusBinding() {
    }

    public TextStatusBinding(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The base type uses ResourceSerializer, the same serializer applied to ifTrue and
         * ifFalse.
         */
        public final KSerializer serializer() {
            return ResourceSerializer.INSTANCE;
        }
    }
}
