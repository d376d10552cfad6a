/*
 * Defines two Layer variants, each holding DataBindingInterface values for its outcomes, together
 * with the kotlinx.serialization code that reads and writes them. IfTrueFalseBinding describes an
 * endpoint (deviceId, two service ints, an optional valueType and compositeId) plus one resource
 * for the true case and one for the false case. Its nested serializer decodes elements in any
 * order and records each arrival as a bit in a mask. It then hands that mask to a constructor that
 * rejects missing required fields. IfConditionsBinding pairs a BindingComponent with a condition
 * list and a fallback resource, and uses a serializer kept outside this class.
 */
package uiconfig.binding;

import app.device.command.Command;
import app.device.command.FloatTransform;
import app.resource.serializers.BooleanStatusBindingIfConditionsSerializer;
import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.DataBindingInterface;
import app.uiconfig.resource.Layer;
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
 * Abstract base for the two nested variants; it adds no state of its own to Layer.
 */
public abstract class BooleanStatusBinding extends Layer {

    public static final Companion Companion = new Companion(null);

    /**
     * The nested variants call this with null; the marker only selects this overload and is never
     * read.
     */
    public BooleanStatusBinding(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private BooleanStatusBinding() {
    }

    /**
     * Endpoint-backed variant: the five overriding getters satisfy EndpointSpec, and
     * createEndpoint passes this object to the shared EndpointSpec helper.
     */
    public static final class IfTrueFalseBinding extends BooleanStatusBinding implements EndpointSpec {

        public static final Companion Companion = new Companion(null);
        private final String deviceId;
        private final int serviceId;
        private final int serviceType;
        /**
         * valueType and compositeId are the only nullable fields; they hold null whenever the
         * input leaves them out.
         */
        private final Integer valueType;
        private final Integer compositeId;
        /**
         * Both branch resources are required in serialized form and are read and written through
         * ResourceSerializer.
         */
        private final DataBindingInterface ifTrue;
        private final DataBindingInterface ifFalse;

        // Used by the serializer; seenFields has one bit per decoded property
        public IfTrueFalseBinding(int seenFields, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, DataBindingInterface ifTrue, DataBindingInterface ifFalse, SerializationConstructorMarker serializationConstructorMarker) {
            // The DefaultConstructorMarker value is ignored; the trailing
            // SerializationConstructorMarker parameter only keeps this signature apart from an
            // ordinary constructor.
            super((DefaultConstructorMarker) null);
            // 103: deviceId, serviceId, serviceType, ifTrue and ifFalse are required
            if (103 != (seenFields & 103)) {
                // Example: input missing ifTrue yields seenFields 71 (1+2+4+64); 71 & 103 is 71,
                // not 103, so the exception is thrown, and the descriptor lets it report which
                // element is absent.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 103, IfTrueFalseBindingSerializer.INSTANCE.getDescriptor());
            }
            // Required values are stored as received, since their presence bits were verified just
            // above.
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            // Bits 8 and 16 stand for valueType and compositeId; when a bit is clear the field
            // takes its default of null, whatever argument was passed.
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
         * Compares all seven fields in declaration order, and Intrinsics.areEqual counts two nulls
         * as equal, which matters for the optional ints. Because instanceof names this nested
         * class, an ImageStatusBinding.IfTrueFalseBinding with identical fields is never equal to
         * it.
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
         * Uses the usual 31-multiplier chain over the same seven fields that equals compares, so
         * equal objects hash alike. A null valueType or compositeId contributes 0, while deviceId,
         * ifTrue and ifFalse are dereferenced directly and must be non-null.
         */
        @Override
        public int hashCode() {
            int result = ((deviceId.hashCode() * 31 + Integer.hashCode(serviceId)) * 31 + Integer.hashCode(serviceType)) * 31;
            result = (result + (valueType == null ? 0 : valueType.hashCode())) * 31;
            return ((result + (compositeId != null ? compositeId.hashCode() : 0)) * 31 + ifTrue.hashCode()) * 31 + ifFalse.hashCode();
        }

        public String toString() {
            return "IfTrueFalseBinding(deviceId=" + deviceId + ", serviceId=" + serviceId + ", serviceType=" + serviceType + ", valueType=" + valueType + ", compositeId=" + compositeId + ", ifTrue=" + ifTrue + ", ifFalse=" + ifFalse + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Returns the serializer for this variant alone; the outer Companion returns
             * ResourceSerializer for the abstract type instead.
             */
            public KSerializer serializer() {
                return IfTrueFalseBindingSerializer.INSTANCE;
            }
        }

        /**
         * Writes elements in descriptor index order 0 to 6; these indices must stay in step with
         * the addElement order in the serializer's static block and with the deserialize switch.
         */
        public static final void writeSelf(IfTrueFalseBinding ifTrueFalseBinding, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, ifTrueFalseBinding.getDeviceId());
            compositeEncoder.encodeIntElement(serialDescriptor, 1, ifTrueFalseBinding.getServiceId());
            compositeEncoder.encodeIntElement(serialDescriptor, 2, ifTrueFalseBinding.getServiceType());
            // An optional field is skipped when null unless the encoder asks for defaults, so a
            // null valueType normally leaves no element behind and decodes back to null through
            // the cleared presence bit.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || ifTrueFalseBinding.getValueType() != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, ifTrueFalseBinding.getValueType());
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || ifTrueFalseBinding.getCompositeId() != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, ifTrueFalseBinding.getCompositeId());
            }
            // One ResourceSerializer instance serves both branch resources.
            ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, resourceSerializer, ifTrueFalseBinding.ifTrue);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, resourceSerializer, ifTrueFalseBinding.ifFalse);
        }

        /**
         * Stateless singleton that serializes IfTrueFalseBinding; INSTANCE and the descriptor are
         * both set in the static block.
         */
        public static final class IfTrueFalseBindingSerializer implements GeneratedSerializer {

            public static final IfTrueFalseBindingSerializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                final IfTrueFalseBindingSerializer serializer = new IfTrueFalseBindingSerializer();
                INSTANCE = serializer;
                // Seven elements are declared, and the boolean on each addElement marks it
                // optional. Only valueType and compositeId are optional, which matches the
                // constructor's required mask of 103.
                final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.BooleanStatusBinding.IfTrueFalseBinding", serializer, 7);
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
             * Array positions line up with element indices: a string, two ints, two nullable ints,
             * then two resources. The optional Integer fields need nullable wrappers so that a
             * null can pass through.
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
                // The class has no type parameters, so the interface default is used.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                // Untyped bridge; a value of any other class fails the cast.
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
                // A decoder that promises elements in order skips index lookups, so all seven are
                // read in turn and seenFields is set to 127, which is bits 0 through 6.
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
                    // Otherwise elements arrive in whatever order the input gives, each setting
                    // bit 1 << index in seenFields; locals start at placeholders that the
                    // constructor either overwrites with defaults or rejects.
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
                        // -1 signals the end of the structure; any index outside 0 to 6 raises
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
                                // The previous value is passed back in, so a repeated key replaces
                                // the earlier decode instead of failing, and its bit is simply set
                                // again.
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
                // The structure is closed before construction, and the constructor then throws if
                // a required bit is missing. Example: input holding only the five required keys
                // gives 1+2+4+32+64 = 103, which passes with valueType and compositeId null.
                compositeDecoder.endStructure(serialDescriptor);
                return new IfTrueFalseBinding(seenFields, deviceId, serviceId, serviceType, valueType, compositeId, ifTrue, ifFalse, (SerializationConstructorMarker) null);
            }

            /**
             * Typed entry point: opens the structure, leaves every element write to writeSelf,
             * then closes the structure.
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

        @Override
        public Command.CommandDefinition createEndpoint(FloatTransform floatTransform, FloatTransform floatTransform2) {
            return EndpointSpec.EndpointSpecHelper.createEndpoint(this, floatTransform, floatTransform2);
        }
    }

    /**
     * Condition-list variant with no endpoint fields; its serializer is supplied from outside this
     * class.
     */
    public static final class IfConditionsBinding extends BooleanStatusBinding {

        public static final Companion Companion = new Companion(null);
        private final BindingComponent bindingComponent;
        private final List ifConditions;
        private final DataBindingInterface elseOutput;

        public IfConditionsBinding(BindingComponent bindingComponent, List ifConditions, DataBindingInterface elseOutput) {
            super((DefaultConstructorMarker) null);
            // All three arguments are required, and a null one fails here before any field is
            // assigned.
            Intrinsics.checkNotNullParameter(bindingComponent, "bindingComponent");
            Intrinsics.checkNotNullParameter(ifConditions, "ifConditions");
            Intrinsics.checkNotNullParameter(elseOutput, "elseOutput");
            this.bindingComponent = bindingComponent;
            this.ifConditions = ifConditions;
            this.elseOutput = elseOutput;
        }

        /**
         * Compares the three fields in order; the list check follows List.equals, so conditions in
         * a different order make the bindings unequal.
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
            return (((bindingComponent.hashCode() * 31) + ifConditions.hashCode()) * 31) + elseOutput.hashCode();
        }

        /**
         * Returns the very list the constructor received, so callers share it, typed here as a
         * list of ComparisonOperator.
         */
        public final List<app.transform.ComparisonOperator> getIfConditions() {
            return ifConditions;
        }

        public String toString() {
            return "IfConditionsBinding(bindingComponent=" + bindingComponent + ", ifConditions=" + ifConditions + ", elseOutput=" + elseOutput + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Unlike the other variant, this Companion returns an external serializer object
             * rather than a nested one.
             */
            public KSerializer serializer() {
                return BooleanStatusBindingIfConditionsSerializer.INSTANCE;
            }
        }
    }

    /**
     * Serializer for the abstract type as a whole: ResourceSerializer, the same one used for the
     * ifTrue and ifFalse elements.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public KSerializer serializer() {
            return ResourceSerializer.INSTANCE;
        }
    }

}
