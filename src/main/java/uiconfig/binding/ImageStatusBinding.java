/*
 * Defines two Element variants, each holding DataBindingInterface values for its outcomes, with
 * the kotlinx.serialization code that moves them in and out of serialized form. IfTrueFalseBinding
 * carries endpoint coordinates (deviceId, service ints, optional valueType and compositeId) plus a
 * true-case and a false-case resource. Its nested serializer tracks which elements arrived in a
 * bit mask, and the matching constructor uses that mask to reject incomplete input and to default
 * the optional fields to null. IfConditionsBinding holds a BindingComponent, an optional
 * transformUp list, a condition list and a fallback resource, and is serialized by a separate
 * serializer object.
 */
package uiconfig.binding;

import app.device.command.Command;
import app.device.command.FloatTransform;
import app.resource.serializers.ImageStatusBindingIfConditionsSerializer;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.DataBindingInterface;
import app.uiconfig.resource.Element;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Abstract Element subtype with no fields of its own; every concrete form is one of the nested
 * classes.
 */
public abstract class ImageStatusBinding extends Element {

    public static final Companion Companion = new Companion(null);

    /**
     * Nested variants invoke this with null; the marker exists only to pick this overload.
     */
    public ImageStatusBinding(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ImageStatusBinding() {
    }

    /**
     * Implements EndpointSpec through its five overriding getters, so createEndpoint can give the
     * whole object to the shared helper.
     */
    public static final class IfTrueFalseBinding extends ImageStatusBinding implements EndpointSpec {

        public static final Companion Companion = new Companion(null);
        private final String deviceId;
        private final int serviceId;
        private final int serviceType;
        /**
         * Nullable optional fields; left null when the serialized input omits them.
         */
        private final Integer valueType;
        private final Integer compositeId;
        /**
         * Mandatory resources, each serialized with ResourceSerializer.
         */
        private final DataBindingInterface ifTrue;
        private final DataBindingInterface ifFalse;

        // Used by the serializer; seenFields has one bit per decoded property
        public IfTrueFalseBinding(int seenFields, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, DataBindingInterface ifTrue, DataBindingInterface ifFalse, SerializationConstructorMarker serializationConstructorMarker) {
            // The marker arguments carry no data; only seenFields steers what this constructor
            // does.
            super((DefaultConstructorMarker) null);
            // 103: deviceId, serviceId, serviceType, ifTrue and ifFalse are required
            if (103 != (seenFields & 103)) {
                // Example: a payload without deviceId gives seenFields 126 (2+4+8+16+32+64); 126 &
                // 103 is 102, which differs from 103, so construction stops with a missing-field
                // exception.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 103, IfTrueFalseBindingSerializer.INSTANCE.getDescriptor());
            }
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            // When bit 8 or bit 16 is clear, the matching optional field is forced to null
            // regardless of the argument value.
            if ((seenFields & 8) == 0) {
                this.valueType = null;
            } else {
                this.valueType = valueType;
            }
            if ((seenFields & 16) == 0) {
                this.compositeId = null;
            } else {
                this.compositeId = compositeId;
            }
            this.ifTrue = ifTrue;
            this.ifFalse = ifFalse;
        }

        /**
         * Emits elements 0 through 6 in the same index order the descriptor declares; renumbering
         * any element here requires the same change in the descriptor, childSerializers and
         * deserialize.
         */
        public static final void writeSelf(IfTrueFalseBinding ifTrueFalseBinding, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, ifTrueFalseBinding.getDeviceId());
            compositeEncoder.encodeIntElement(serialDescriptor, 1, ifTrueFalseBinding.getServiceId());
            compositeEncoder.encodeIntElement(serialDescriptor, 2, ifTrueFalseBinding.getServiceType());
            // An element is written if the encoder asks for defaults or the value is non-null;
            // otherwise it is omitted, and decoding restores it to null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || ifTrueFalseBinding.getValueType() != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, ifTrueFalseBinding.getValueType());
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || ifTrueFalseBinding.getCompositeId() != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, ifTrueFalseBinding.getCompositeId());
            }
            // The same ResourceSerializer instance writes both the true and the false resource.
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, resourceSerializer, ifTrueFalseBinding.ifTrue);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, resourceSerializer, ifTrueFalseBinding.ifFalse);
        }


        @Override
        public int getServiceId() {
            return serviceId;
        }

        @Override
        public Integer getValueType() {
            return valueType;
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public int getServiceType() {
            return serviceType;
        }

        @Override
        public Integer getCompositeId() {
            return compositeId;
        }

        /**
         * All seven fields must match; areEqual handles the nullable ints null-safely. The
         * instanceof test refers to ImageStatusBinding's own nested class, so the same-named class
         * under BooleanStatusBinding never compares equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IfTrueFalseBinding)) {
                return false;
            }

            IfTrueFalseBinding ifTrueFalseBinding = (IfTrueFalseBinding) obj;
            if (!Intrinsics.areEqual(deviceId, ifTrueFalseBinding.deviceId)) {
                return false;
            }
            if (serviceId != ifTrueFalseBinding.serviceId) {
                return false;
            }
            if (serviceType != ifTrueFalseBinding.serviceType) {
                return false;
            }
            if (!Intrinsics.areEqual(valueType, ifTrueFalseBinding.valueType)) {
                return false;
            }
            if (!Intrinsics.areEqual(compositeId, ifTrueFalseBinding.compositeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(ifTrue, ifTrueFalseBinding.ifTrue)) {
                return false;
            }
            if (!Intrinsics.areEqual(ifFalse, ifTrueFalseBinding.ifFalse)) {
                return false;
            }
            return true;
        }

        public final DataBindingInterface getIfFalse() {
            return ifFalse;
        }

        public final DataBindingInterface getIfTrue() {
            return ifTrue;
        }

        /**
         * Combines the fields that equals uses with multiplier 31, so objects that are equal share
         * a hash. The two optional ints add 0 when null; the three required references are called
         * directly and must not be null.
         */
        @Override
        public int hashCode() {
            int result = ((deviceId.hashCode() * 31 + Integer.hashCode(serviceId)) * 31 + Integer.hashCode(serviceType)) * 31;
            result = (result + (valueType == null ? 0 : valueType.hashCode())) * 31;
            return ((result + (compositeId != null ? compositeId.hashCode() : 0)) * 31 + ifTrue.hashCode()) * 31 + ifFalse.hashCode();
        }

        @Override
        public String toString() {
            return "IfTrueFalseBinding(deviceId=" + deviceId + ", serviceId=" + serviceId + ", serviceType=" + serviceType + ", valueType=" + valueType + ", compositeId=" + compositeId + ", ifTrue=" + ifTrue + ", ifFalse=" + ifFalse + ")";
        }

        /**
         * Single shared serializer for this variant; its static block builds the descriptor once.
         */
        public static final class IfTrueFalseBindingSerializer implements GeneratedSerializer {
            public static final IfTrueFalseBindingSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                IfTrueFalseBindingSerializer serializer = new IfTrueFalseBindingSerializer();
                INSTANCE = serializer;

                // The serial name differs from the BooleanStatusBinding variant's, while the seven
                // element names and optional flags are identical; true marks valueType and
                // compositeId as optional.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.ImageStatusBinding.IfTrueFalseBinding", serializer, 7);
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

            /**
             * Order must mirror element indices 0 to 6; the nullable wrappers let the optional
             * ints carry null.
             */
            @Override
            public KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullable = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullable2 = BuiltinSerializersKt.getNullable(intSerializer);

                KSerializer stringSerializer = StringSerializer.INSTANCE;
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, intSerializer, intSerializer, nullable, nullable2, resourceSerializer, resourceSerializer};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // No type parameters exist, so the default empty result applies.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                // Casts to the typed overload; an object of another class raises
                // ClassCastException.
                serialize(encoder, (IfTrueFalseBinding) obj);
            }

            @Override
            public IfTrueFalseBinding deserialize(Decoder decoder) {
                int seenFields;
                String deviceId;
                int serviceId;
                int serviceType;
                Integer valueType;
                Integer compositeId;
                DataBindingInterface ifTrue;
                DataBindingInterface ifFalse;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                // The sequential path reads every element by fixed index and marks all seven bits
                // at once as 127.
                if (compositeDecoder.decodeSequentially()) {
                    deviceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    serviceId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    serviceType = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    valueType = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                    compositeId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                    ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                    ifTrue = (DataBindingInterface) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, resourceSerializer, null);
                    ifFalse = (DataBindingInterface) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, resourceSerializer, null);
                    seenFields = 127;
                } else {
                    // The keyed path starts from empty placeholders and ORs in bit 1 << index for
                    // each element it meets.
                    boolean running = true;
                    seenFields = 0;
                    deviceId = null;
                    serviceId = 0;
                    serviceType = 0;
                    valueType = null;
                    compositeId = null;
                    ifTrue = null;
                    ifFalse = null;
                    while (running) {
                        // Index -1 ends the loop; indices not declared in the descriptor throw
                        // UnknownFieldException.
                        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                running = false;
                                break;
                            case 0:
                                deviceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                                seenFields |= 1;
                                break;
                            case 1:
                                serviceId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                                seenFields |= 2;
                                break;
                            case 2:
                                serviceType = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                                seenFields |= 4;
                                break;
                            case 3:
                                // Passing the current value as the old value means a duplicate key
                                // simply overwrites the earlier one.
                                valueType = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, valueType);
                                seenFields |= 8;
                                break;
                            case 4:
                                compositeId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, compositeId);
                                seenFields |= 16;
                                break;
                            case 5:
                                ifTrue = (DataBindingInterface) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, ResourceSerializer.INSTANCE, ifTrue);
                                seenFields |= 32;
                                break;
                            case 6:
                                ifFalse = (DataBindingInterface) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, ResourceSerializer.INSTANCE, ifFalse);
                                seenFields |= 64;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                // Closes the structure first; the constructor then validates the mask. With only
                // the required keys present the mask is 103, so the object is built with both
                // optional ints null.
                compositeDecoder.endStructure(serialDescriptor);
                return new IfTrueFalseBinding(seenFields, deviceId, serviceId, serviceType, valueType, compositeId, ifTrue, ifFalse, (SerializationConstructorMarker) null);
            }

            /**
             * Opens a structure, writes all elements through writeSelf, and closes it in that
             * order.
             */
            public void serialize(Encoder encoder, IfTrueFalseBinding ifTrueFalseBinding) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(ifTrueFalseBinding, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
                IfTrueFalseBinding.writeSelf(ifTrueFalseBinding, compositeEncoder, serialDescriptor);
                compositeEncoder.endStructure(serialDescriptor);
            }

        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the nested serializer, which differs from the base Companion's
             * ResourceSerializer.
             */
            public KSerializer serializer() {
                return IfTrueFalseBindingSerializer.INSTANCE;
            }
        }

        @Override
        public Command.CommandDefinition createEndpoint(FloatTransform floatTransform, FloatTransform floatTransform2) {
            return EndpointSpec.EndpointSpecHelper.createEndpoint(this, floatTransform, floatTransform2);
        }
    }

    /**
     * Adds transformUp to the fields of the BooleanStatusBinding counterpart, and its
     * serialization is handled by a dedicated external serializer.
     */
    public static final class IfConditionsBinding extends ImageStatusBinding {
        public static final Companion Companion = new Companion(null);
        private final BindingComponent bindingComponent;
        /**
         * Optional list: the constructor does not null-check it, and equals, hashCode and toString
         * accept null.
         */
        private final List transformUp;
        private final List ifConditions;
        private final DataBindingInterface elseOutput;

        public IfConditionsBinding(BindingComponent bindingComponent, List transformUp, List ifConditions, DataBindingInterface elseOutput) {
            super((DefaultConstructorMarker) null);
            // Only bindingComponent, ifConditions and elseOutput are null-checked; transformUp may
            // be null.
            Intrinsics.checkNotNullParameter(bindingComponent, "bindingComponent");
            Intrinsics.checkNotNullParameter(ifConditions, "ifConditions");
            Intrinsics.checkNotNullParameter(elseOutput, "elseOutput");
            this.bindingComponent = bindingComponent;
            this.transformUp = transformUp;
            this.ifConditions = ifConditions;
            this.elseOutput = elseOutput;
        }

        /**
         * Four fields are compared in order, and both lists follow List.equals, where element
         * order counts.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof IfConditionsBinding)) {
                return false;
            }

            IfConditionsBinding ifConditionsBinding = (IfConditionsBinding) obj;
            if (!Intrinsics.areEqual(bindingComponent, ifConditionsBinding.bindingComponent)) {
                return false;
            }
            if (!Intrinsics.areEqual(transformUp, ifConditionsBinding.transformUp)) {
                return false;
            }
            if (!Intrinsics.areEqual(ifConditions, ifConditionsBinding.ifConditions)) {
                return false;
            }
            if (!Intrinsics.areEqual(elseOutput, ifConditionsBinding.elseOutput)) {
                return false;
            }
            return true;
        }

        public final BindingComponent getBindingComponent() {
            return bindingComponent;
        }

        public final DataBindingInterface getElseOutput() {
            return elseOutput;
        }

        @Override
        public int hashCode() {
            // transformUp adds 0 to the hash when null; the other three fields are dereferenced
            // directly.
            int result = bindingComponent.hashCode() * 31;
            List list = transformUp;
            return (((result + (list == null ? 0 : list.hashCode())) * 31) + ifConditions.hashCode()) * 31 + elseOutput.hashCode();
        }

        /**
         * Returns the stored list object itself, typed as ComparisonOperator elements, so any
         * change to it is seen by this binding.
         */
        public final List<app.transform.ComparisonOperator> getIfConditions() {
            return ifConditions;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Serialization of this variant is handled by a serializer outside this class.
             */
            public KSerializer serializer() {
                return ImageStatusBindingIfConditionsSerializer.INSTANCE;
            }
        }

        @Override
        public String toString() {
            return "IfConditionsBinding(bindingComponent=" + bindingComponent + ", transformUp=" + transformUp + ", ifConditions=" + ifConditions + ", elseOutput=" + elseOutput + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Serializes the abstract type through ResourceSerializer, the same serializer used for
         * the nested resources.
         */
        public KSerializer serializer() {
            return ResourceSerializer.INSTANCE;
        }
    }
}
