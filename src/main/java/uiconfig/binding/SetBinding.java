/*
 * Models five immutable bindings that tell a device what value to set, and moves each to and from
 * kotlinx.serialization formats. Every binding carries a device id, service id and service type
 * plus two optional integers, valueType and compositeId. The bitset, boolean and number bindings
 * add a nested target and build endpoints through EndpointSpec. The two command bindings add a
 * command id with a target tag, index and location, and build nodes through DisplayInfo. Decoding
 * runs from a serializer's deserialize, which records each element read as a bit, into a
 * constructor that rejects missing required elements; encoding runs from serialize into writeSelf.
 */
package uiconfig.binding;

import app.device.command.Command;
import app.device.command.FloatTransform;
import app.uiconfig2.DisplayInfo;
import app.uiconfig2.EndpointSpec;
import java.util.Arrays;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.uiconfig.action.ActionTargetSerializer;

/**
 * Abstract root with no fields of its own; each nested binding extends it by calling the marker
 * constructor with null.
 */
public abstract class SetBinding {
    /**
     * Static holder for the serializer of the abstract type; its serializer() returns the
     * ActionTargetSerializer singleton, not any of the per-subclass serializers declared below.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The marker argument is ignored and only forwards to the private no-argument constructor;
     * every nested binding reaches this path through super(null).
     */
    public SetBinding(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private SetBinding() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Encoding or decoding a value typed as SetBinding itself goes through this object, while
         * each concrete subclass exposes its own serializer through its own Companion.
         */
        public final KSerializer serializer() {
            return ActionTargetSerializer.INSTANCE;
        }
    }

    /**
     * Binding that names one bit on an endpoint: the shared identifier fields say where, and
     * targetBit gives the bit position and whether to set or unset it. Its only constructor takes
     * a presence bitmask, so instances are built from decoded values.
     */
    public static final class SetBitsetBinding extends SetBinding implements EndpointSpec {
        public static final Companion Companion = new Companion(null);
        private final String deviceId;
        private final int serviceId;
        private final int serviceType;
        /**
         * Optional element at descriptor index 3; it reads back as null both when the key is
         * absent and when it was encoded as an explicit null.
         */
        private final Integer valueType;
        /**
         * Optional element at descriptor index 4, with the same null rules as valueType.
         */
        private final Integer compositeId;
        /**
         * Required element at descriptor index 5; the required mask ensures it was decoded before
         * it is stored.
         */
        private final TargetBit targetBit;

        /**
         * Bit i of seen is set when element i was read: 0 deviceId, 1 serviceId, 2 serviceType, 3
         * valueType, 4 compositeId, 5 targetBit. The marker argument is ignored.
         */
        public SetBitsetBinding(int seen, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, TargetBit targetBit, SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            // deviceId, serviceId, serviceType and targetBit are required
            if (39 != (seen & 39)) {
                // Example: input without targetBit gives seen = 7, or 31 with both optionals; 31 &
                // 39 = 7, not 39, so this throws a MissingFieldException for the descriptor before
                // any field is assigned.
                PluginExceptionsKt.throwMissingFieldException(seen, 39, SetBitsetBindingSerializer.INSTANCE.getDescriptor());
            }
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            // When bit 8 is clear the argument is ignored, so whatever starting value the
            // deserializer held never reaches the object; an absent optional always reads back as
            // null.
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
            this.targetBit = targetBit;
        }

        /**
         * Writes elements in index order 0 to 5. These indices must match the addElement order in
         * SetBitsetBindingSerializer's descriptor and the bits tested in the constructor, or a
         * round trip would put values into the wrong fields.
         */
        public static final void writeSelf(SetBitsetBinding setBitsetBinding, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, setBitsetBinding.getDeviceId());
            output.encodeIntElement(serialDesc, 1, setBitsetBinding.getServiceId());
            output.encodeIntElement(serialDesc, 2, setBitsetBinding.getServiceType());
            // Null is the default for valueType, so a null is written only when the format asks
            // for defaults, while a non-null value is always written. Example: valueType 2 is
            // written; a null under a format that omits defaults leaves no key, and decoding
            // restores null through the clear bit 8.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || setBitsetBinding.getValueType() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, setBitsetBinding.getValueType());
            }
            // Same rule as valueType, applied to index 4.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || setBitsetBinding.getCompositeId() != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, setBitsetBinding.getCompositeId());
            }
            // targetBit is required, so it is written without a default check, as a nested
            // structure produced by TargetBitSerializer.
            output.encodeSerializableElement(serialDesc, 5, TargetBit.TargetBitSerializer.INSTANCE, setBitsetBinding.targetBit);
        }

        /**
         * Plain accessor used by writeSelf and by the EndpointSpec helper through the interface.
         */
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
         * Hands this binding, typed as EndpointSpec, and both transforms to
         * EndpointSpec.EndpointSpecHelper.createEndpoint and returns the Command.CommandDefinition
         * that helper builds.
         */
        @Override
        public Command.CommandDefinition createEndpoint(FloatTransform floatTransform, FloatTransform floatTransform2) {
            return EndpointSpec.EndpointSpecHelper.createEndpoint(this, floatTransform, floatTransform2);
        }

        /**
         * Value equality over all six fields. Intrinsics.areEqual treats two null optionals as
         * equal, and an instanceof test is enough because the class is final.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetBitsetBinding)) {
                return false;
            }
            SetBitsetBinding setBitsetBinding = (SetBitsetBinding) other;
            return Intrinsics.areEqual(this.deviceId, setBitsetBinding.deviceId) && this.serviceId == setBitsetBinding.serviceId && this.serviceType == setBitsetBinding.serviceType && Intrinsics.areEqual(this.valueType, setBitsetBinding.valueType) && Intrinsics.areEqual(this.compositeId, setBitsetBinding.compositeId) && Intrinsics.areEqual(this.targetBit, setBitsetBinding.targetBit);
        }

        /**
         * Combines the same fields as equals with the usual 31 multiplier, so equal objects hash
         * equally. A null optional contributes 0: with valueType null the step is (result + 0) *
         * 31. Int overflow simply wraps.
         */
        public int hashCode() {
            int result = ((((this.deviceId.hashCode() * 31) + Integer.hashCode(this.serviceId)) * 31) + Integer.hashCode(this.serviceType)) * 31;
            Integer num = this.valueType;
            int resultWithValueType = (result + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.compositeId;
            return ((resultWithValueType + (num2 != null ? num2.hashCode() : 0)) * 31) + this.targetBit.hashCode();
        }

        /**
         * Prints fields in descriptor order; the nested target prints through TargetBit.toString.
         */
        public String toString() {
            return "SetBitsetBinding(deviceId=" + this.deviceId + ", serviceId=" + this.serviceId + ", serviceType=" + this.serviceType + ", valueType=" + this.valueType + ", compositeId=" + this.compositeId + ", targetBit=" + this.targetBit + ')';
        }

        /**
         * Accessor for the required target; the constructor's mask check means it was decoded
         * before it was stored.
         */
        public final TargetBit getTargetBit() {
            return this.targetBit;
        }

        /**
         * Operation applied at the target bit. Each constant keeps a string in value, and
         * UNDEFINED holds null there. The serializer built in TargetBit encodes constants with the
         * library's simple enum serializer, which works from the constants' names.
         */
        public enum BitOperation {
            UNDEFINED(null),
            SET("SET"),
            UNSET("UNSET");

            /**
             * Immutable list view of the constants, built once from values() when the enum loads.
             */
            private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
            private final String value;

            BitOperation(String value) {
                this.value = value;
            }
        }

        /**
         * Target of a bitset binding: a bit position and a BitOperation, both required. Its only
         * constructor checks a two-bit presence mask, so a TargetBit exists only with both
         * elements decoded.
         */
        public static final class TargetBit {
            public static final Companion Companion = new Companion(null);
            /**
             * Per-element serializers shared by deserialize and writeSelf, indexed like the
             * descriptor. Slot 0 is null because the int element is read and written with the
             * dedicated int calls; slot 1 holds the enum serializer, created once when the class
             * loads.
             */
            private static final KSerializer[] childSerializers = {null, EnumsKt.createSimpleEnumSerializer("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.SetBinding.SetBitsetBinding.BitOperation", BitOperation.values())};
            private final int bitPosition;
            private final BitOperation bitOperation;

            /**
             * Singleton that reads and writes a TargetBit as a two-element structure: bitPosition
             * at index 0 and bitOperation at index 1.
             */
            public static final class TargetBitSerializer implements GeneratedSerializer<TargetBit> {
                public static final TargetBitSerializer INSTANCE = new TargetBitSerializer();
                private static final SerialDescriptor descriptor;

                static {
                    // INSTANCE is declared above this block and static initialization runs in
                    // textual order, so the descriptor receives a non-null serializer reference;
                    // declaring INSTANCE after this block would hand it null.
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.SetBinding.SetBitsetBinding.TargetBit", INSTANCE, 2);
                    // The false flag marks both elements required, matching the mask 3 that the
                    // TargetBit constructor checks.
                    serialDescriptor.addElement("bitPosition", false);
                    serialDescriptor.addElement("bitOperation", false);
                    descriptor = serialDescriptor;
                }

                private TargetBitSerializer() {
                }

                @Override
                public KSerializer[] childSerializers() {
                    KSerializer bitOperationSerializer = TargetBit.getChildSerializers()[1];
                    return new KSerializer[]{IntSerializer.INSTANCE, bitOperationSerializer};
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
                public TargetBit deserialize(Decoder decoder) {
                    int bitPosition;
                    int seen;
                    BitOperation bitOperation;
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor serialDescriptor = getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                    KSerializer[] serializers = TargetBit.getChildSerializers();
                    // A format that decodes sequentially supplies every element in index order, so
                    // both are read directly and the mask is set to 3 without per-element
                    // tracking.
                    if (input.decodeSequentially()) {
                        bitPosition = input.decodeIntElement(serialDescriptor, 0);
                        bitOperation = (BitOperation) input.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                        seen = 3;
                    } else {
                        // In keyed mode elements may come in any order or not at all. The locals
                        // start at 0 and null, and the constructor, not this loop, decides whether
                        // an absence is an error.
                        boolean readNext = true;
                        bitOperation = null;
                        seen = 0;
                        bitPosition = 0;
                        while (readNext) {
                            // decodeElementIndex returns -1 when the structure ends. Only 0 and 1
                            // are known indices; any other index raises UnknownFieldException.
                            int index = input.decodeElementIndex(serialDescriptor);
                            if (index == -1) {
                                readNext = false;
                            } else if (index == 0) {
                                bitPosition = input.decodeIntElement(serialDescriptor, 0);
                                seen |= 1;
                            } else {
                                if (index != 1) {
                                    throw new UnknownFieldException(index);
                                }
                                // The bitOperation read so far is passed as the previous value, so
                                // a repeated key is decoded with the earlier result available; the
                                // value returned is the one kept.
                                bitOperation = (BitOperation) input.decodeSerializableElement(serialDescriptor, 1, serializers[1], bitOperation);
                                seen |= 2;
                            }
                        }
                    }
                    // endStructure runs before construction, so a missing-field error is raised
                    // only after the whole structure has been consumed.
                    input.endStructure(serialDescriptor);
                    // Example: input holding only bitPosition gives seen = 1, and the constructor
                    // throws because 1 & 3 is 1, not 3.
                    return new TargetBit(seen, bitPosition, bitOperation, null);
                }

                @Override
                public void serialize(Encoder encoder, TargetBit value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor serialDescriptor = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                    TargetBit.writeSelf(value, output, serialDescriptor);
                    output.endStructure(serialDescriptor);
                }
            }

            public static final class Companion {
                private Companion() {
                }

                /**
                 * Returns the same singleton used when a SetBitsetBinding writes or reads its
                 * targetBit element.
                 */
                public final KSerializer serializer() {
                    return TargetBitSerializer.INSTANCE;
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }

            /**
             * Both bits 0 and 1 must be set. Example: seen = 2 means bitPosition was never read,
             * and 2 & 3 = 2 makes this throw before either field is assigned.
             */
            public TargetBit(int seen, int bitPosition, BitOperation bitOperation, SerializationConstructorMarker serializationConstructorMarker) {
                if (3 != (seen & 3)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 3, TargetBitSerializer.INSTANCE.getDescriptor());
                }
                this.bitPosition = bitPosition;
                this.bitOperation = bitOperation;
            }

            public static final KSerializer[] getChildSerializers() {
                return childSerializers;
            }

            /**
             * Writes bitPosition at index 0 as a plain int and bitOperation at index 1 through the
             * shared enum serializer. Neither element is optional, so no default check applies.
             */
            public static final void writeSelf(TargetBit targetBit, CompositeEncoder output, SerialDescriptor serialDesc) {
                KSerializer[] serializers = childSerializers;
                output.encodeIntElement(serialDesc, 0, targetBit.bitPosition);
                output.encodeSerializableElement(serialDesc, 1, serializers[1], targetBit.bitOperation);
            }

            public final BitOperation getBitOperation() {
                return this.bitOperation;
            }

            public final int getBitPosition() {
                return this.bitPosition;
            }

            /**
             * Enum constants are singletons, so comparing bitOperation with == is a full value
             * comparison.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TargetBit)) {
                    return false;
                }
                TargetBit targetBit = (TargetBit) other;
                return this.bitPosition == targetBit.bitPosition && this.bitOperation == targetBit.bitOperation;
            }

            /**
             * Example: bitPosition 3 contributes 3 * 31 = 93, to which the enum constant's
             * identity-based hash is added; the total can differ between runs but always agrees
             * with equals within one run.
             */
            public int hashCode() {
                return (Integer.hashCode(this.bitPosition) * 31) + this.bitOperation.hashCode();
            }

            public String toString() {
                return "TargetBit(bitPosition=" + this.bitPosition + ", bitOperation=" + this.bitOperation + ')';
            }
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Returns the serializer that encodes a SetBitsetBinding as its own six-element
             * structure.
             */
            public final KSerializer serializer() {
                return SetBitsetBindingSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Singleton serializer for SetBitsetBinding. Its descriptor fixes the six element names
         * and indices that writeSelf, deserialize and the constructor's bit numbers all rely on.
         */
        public static final class SetBitsetBindingSerializer implements GeneratedSerializer<SetBitsetBinding> {
            public static final SetBitsetBindingSerializer INSTANCE = new SetBitsetBindingSerializer();
            private static final SerialDescriptor descriptor;

            static {
                // The element count 6 passed here must equal the number of addElement calls below;
                // the preceding INSTANCE field is already set when this block runs.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.SetBinding.SetBitsetBinding", INSTANCE, 6);
                serialDescriptor.addElement("deviceId", false);
                serialDescriptor.addElement("serviceId", false);
                serialDescriptor.addElement("serviceType", false);
                // true marks valueType and compositeId optional, which is why bits 8 and 16 are
                // left out of the required mask 39 and why writeSelf may omit them.
                serialDescriptor.addElement("valueType", true);
                serialDescriptor.addElement("compositeId", true);
                serialDescriptor.addElement("targetBit", false);
                descriptor = serialDescriptor;
            }

            private SetBitsetBindingSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullableValueType = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullableCompositeId = BuiltinSerializersKt.getNullable(intSerializer);
                return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, nullableValueType, nullableCompositeId, TargetBit.TargetBitSerializer.INSTANCE};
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
            public SetBitsetBinding deserialize(Decoder decoder) {
                String deviceId;
                TargetBit targetBit;
                Integer valueType;
                Integer compositeId;
                int serviceType;
                int serviceId;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // Sequential mode reads all six elements in order and sets seen to 63, bits 0
                // through 5, so both optionals count as present even when they decode to null.
                if (input.decodeSequentially()) {
                    deviceId = input.decodeStringElement(serialDescriptor, 0);
                    serviceId = input.decodeIntElement(serialDescriptor, 1);
                    serviceType = input.decodeIntElement(serialDescriptor, 2);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                    compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                    targetBit = (TargetBit) input.decodeSerializableElement(serialDescriptor, 5, TargetBit.TargetBitSerializer.INSTANCE, null);
                    seen = 63;
                } else {
                    // Keyed mode starts every local at zero or null. A starting value reaches the
                    // constructor only for an absent optional, which it replaces with null, or for
                    // an absent required element, which makes it throw.
                    boolean readNext = true;
                    serviceType = 0;
                    seen = 0;
                    deviceId = null;
                    valueType = null;
                    compositeId = null;
                    targetBit = null;
                    serviceId = 0;
                    while (readNext) {
                        // Each case stores one element and sets its bit: 1, 2, 4, 8, 16 and 32 for
                        // indices 0 to 5. Example: keys deviceId, serviceId, serviceType and
                        // targetBit give seen = 1 + 2 + 4 + 32 = 39, exactly the required mask.
                        int index = input.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                readNext = false;
                                break;
                            case 0:
                                deviceId = input.decodeStringElement(serialDescriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                serviceId = input.decodeIntElement(serialDescriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                serviceType = input.decodeIntElement(serialDescriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                // The valueType read so far is passed as the previous value. An
                                // explicit null still sets bit 8, and the constructor then keeps
                                // that null.
                                valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, valueType);
                                seen |= 8;
                                break;
                            case 4:
                                compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, compositeId);
                                seen |= 16;
                                break;
                            case 5:
                                // A nested targetBit is decoded by TargetBitSerializer, which runs
                                // its own mask check before the outer structure continues.
                                targetBit = (TargetBit) input.decodeSerializableElement(serialDescriptor, 5, TargetBit.TargetBitSerializer.INSTANCE, targetBit);
                                seen |= 32;
                                break;
                            default:
                                // An index outside 0 to 5 means the decoder reported an element
                                // this descriptor does not have, and decoding stops with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDescriptor);
                // Values go to the constructor in declaration order, with null as the ignored
                // marker argument; the mask check there is the only required-field validation.
                return new SetBitsetBinding(seen, deviceId, serviceId, serviceType, valueType, compositeId, targetBit, null);
            }

            @Override
            public void serialize(Encoder encoder, SetBitsetBinding value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                SetBitsetBinding.writeSelf(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }
    }

    /**
     * Binding that sets a boolean target. It matches SetBitsetBinding field for field, except that
     * element 5 is a TargetBoolean.
     */
    public static final class SetBooleanBinding extends SetBinding implements EndpointSpec {
        public static final Companion Companion = new Companion(null);
        private final String deviceId;
        private final int serviceId;
        private final int serviceType;
        private final Integer valueType;
        private final Integer compositeId;
        /**
         * Required element at index 5, holding the flag inside its own one-element structure.
         */
        private final TargetBoolean targetBoolean;

        /**
         * Same presence layout as the other endpoint bindings: bits 0 to 2 for the identifiers, 3
         * and 4 for the optionals, 5 for targetBoolean.
         */
        public SetBooleanBinding(int seen, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, TargetBoolean targetBoolean, SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            // deviceId, serviceId, serviceType and targetBoolean are required
            if (39 != (seen & 39)) {
                // Example: seen = 39 passes; seen = 35, with serviceType missing, gives 35 & 39 =
                // 35 and throws.
                PluginExceptionsKt.throwMissingFieldException(seen, 39, SetBooleanBindingSerializer.INSTANCE.getDescriptor());
            }
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            // When bit 8 is clear the argument is ignored, keeping the rule that an absent
            // optional reads back as null.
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
            this.targetBoolean = targetBoolean;
        }

        /**
         * Writes indices 0 to 5 in order, reading the shared fields through their getters and
         * targetBoolean from the field itself.
         */
        public static final void writeSelf(SetBooleanBinding setBooleanBinding, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, setBooleanBinding.getDeviceId());
            output.encodeIntElement(serialDesc, 1, setBooleanBinding.getServiceId());
            output.encodeIntElement(serialDesc, 2, setBooleanBinding.getServiceType());
            // Example: valueType 7 is always written; a null valueType is written only if the
            // encoder's shouldEncodeElementDefault returns true for index 3.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || setBooleanBinding.getValueType() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, setBooleanBinding.getValueType());
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || setBooleanBinding.getCompositeId() != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, setBooleanBinding.getCompositeId());
            }
            // TargetBooleanSerializer nests a one-element structure whose key is boolean.
            output.encodeSerializableElement(serialDesc, 5, TargetBoolean.TargetBooleanSerializer.INSTANCE, setBooleanBinding.targetBoolean);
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
         * Hands this binding, typed as EndpointSpec, and both transforms to
         * EndpointSpec.EndpointSpecHelper.createEndpoint, exactly as the other endpoint bindings
         * do.
         */
        @Override
        public Command.CommandDefinition createEndpoint(FloatTransform floatTransform, FloatTransform floatTransform2) {
            return EndpointSpec.EndpointSpecHelper.createEndpoint(this, floatTransform, floatTransform2);
        }

        /**
         * Compares all six fields; targetBoolean goes through areEqual, which compares with
         * TargetBoolean.equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetBooleanBinding)) {
                return false;
            }
            SetBooleanBinding setBooleanBinding = (SetBooleanBinding) other;
            return Intrinsics.areEqual(this.deviceId, setBooleanBinding.deviceId) && this.serviceId == setBooleanBinding.serviceId && this.serviceType == setBooleanBinding.serviceType && Intrinsics.areEqual(this.valueType, setBooleanBinding.valueType) && Intrinsics.areEqual(this.compositeId, setBooleanBinding.compositeId) && Intrinsics.areEqual(this.targetBoolean, setBooleanBinding.targetBoolean);
        }

        /**
         * Follows equals field by field. Example: if the terms before the target combine to X, a
         * true target gives X * 31 + 1231, since TargetBoolean hashes true to 1231.
         */
        public int hashCode() {
            int result = ((((this.deviceId.hashCode() * 31) + Integer.hashCode(this.serviceId)) * 31) + Integer.hashCode(this.serviceType)) * 31;
            Integer num = this.valueType;
            int resultWithValueType = (result + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.compositeId;
            return ((resultWithValueType + (num2 != null ? num2.hashCode() : 0)) * 31) + this.targetBoolean.hashCode();
        }

        public String toString() {
            return "SetBooleanBinding(deviceId=" + this.deviceId + ", serviceId=" + this.serviceId + ", serviceType=" + this.serviceType + ", valueType=" + this.valueType + ", compositeId=" + this.compositeId + ", targetBoolean=" + this.targetBoolean + ')';
        }

        public final TargetBoolean getTargetBoolean() {
            return this.targetBoolean;
        }

        /**
         * Wrapper around one required boolean, serialized as a structure with a single element
         * named boolean, so the flag appears nested rather than as a bare value.
         */
        public static final class TargetBoolean {
            public static final Companion Companion = new Companion(null);
            private final boolean value;

            /**
             * Singleton that maps TargetBoolean to and from that one-element structure.
             */
            public static final class TargetBooleanSerializer implements GeneratedSerializer<TargetBoolean> {
                public static final TargetBooleanSerializer INSTANCE = new TargetBooleanSerializer();
                private static final SerialDescriptor descriptor;

                static {
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.SetBinding.SetBooleanBinding.TargetBoolean", INSTANCE, 1);
                    // The element name is boolean, matching getBoolean and the toString label
                    // rather than the field name value; renaming the field leaves the encoded form
                    // unchanged, renaming this string changes it.
                    serialDescriptor.addElement("boolean", false);
                    descriptor = serialDescriptor;
                }

                private TargetBooleanSerializer() {
                }

                @Override
                public KSerializer[] childSerializers() {
                    return new KSerializer[]{BooleanSerializer.INSTANCE};
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }

                /**
                 * Reads the single flag. The local starts false, but an absent key leaves seen at
                 * 0, so the constructor throws instead of accepting false.
                 */
                @Override
                public TargetBoolean deserialize(Decoder decoder) {
                    boolean value;
                    int seen;
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor serialDescriptor = getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                    // A format that decodes sequentially always supplies the element, so seen
                    // becomes 1 directly.
                    if (input.decodeSequentially()) {
                        value = input.decodeBooleanElement(serialDescriptor, 0);
                        seen = 1;
                    } else {
                        value = false;
                        seen = 0;
                        boolean readNext = true;
                        while (readNext) {
                            int index = input.decodeElementIndex(serialDescriptor);
                            if (index == -1) {
                                readNext = false;
                            } else {
                                // Index 0 is the only element; any other index is rejected.
                                if (index != 0) {
                                    throw new UnknownFieldException(index);
                                }
                                // A repeated key overwrites the earlier flag, so the last
                                // occurrence wins.
                                value = input.decodeBooleanElement(serialDescriptor, 0);
                                seen |= 1;
                            }
                        }
                    }
                    input.endStructure(serialDescriptor);
                    return new TargetBoolean(seen, value, null);
                }

                @Override
                public void serialize(Encoder encoder, TargetBoolean value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor serialDescriptor = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                    TargetBoolean.writeSelf(value, output, serialDescriptor);
                    output.endStructure(serialDescriptor);
                }
            }

            public static final class Companion {
                private Companion() {
                }

                public final KSerializer serializer() {
                    return TargetBooleanSerializer.INSTANCE;
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }

            /**
             * Mask 1 makes the flag required. Example: seen = 0 gives 0 & 1 = 0 and throws.
             */
            public TargetBoolean(int seen, boolean value, SerializationConstructorMarker serializationConstructorMarker) {
                if (1 != (seen & 1)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 1, TargetBooleanSerializer.INSTANCE.getDescriptor());
                }
                this.value = value;
            }

            /**
             * Writes the flag unconditionally; false gets no default treatment here.
             */
            public static final void writeSelf(TargetBoolean targetBoolean, CompositeEncoder output, SerialDescriptor serialDesc) {
                output.encodeBooleanElement(serialDesc, 0, targetBoolean.value);
            }

            public final boolean getBoolean() {
                return this.value;
            }

            /**
             * A null argument fails the instanceof test and returns false.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof TargetBoolean) && this.value == ((TargetBoolean) other).value;
            }

            /**
             * Boolean.hashCode gives 1231 for true and 1237 for false.
             */
            public int hashCode() {
                return Boolean.hashCode(this.value);
            }

            public String toString() {
                return "TargetBoolean(boolean=" + this.value + ')';
            }
        }

        /**
         * Same six-element layout as SetBitsetBindingSerializer, with targetBoolean at index 5.
         * The indices here, in writeSelf and in the constructor's bits must stay aligned.
         */
        public static final class SetBooleanBindingSerializer implements GeneratedSerializer<SetBooleanBinding> {
            public static final SetBooleanBindingSerializer INSTANCE = new SetBooleanBindingSerializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.SetBinding.SetBooleanBinding", INSTANCE, 6);
                serialDescriptor.addElement("deviceId", false);
                serialDescriptor.addElement("serviceId", false);
                serialDescriptor.addElement("serviceType", false);
                // Only indices 3 and 4 are optional, matching the two bits absent from the mask
                // 39.
                serialDescriptor.addElement("valueType", true);
                serialDescriptor.addElement("compositeId", true);
                serialDescriptor.addElement("targetBoolean", false);
                descriptor = serialDescriptor;
            }

            private SetBooleanBindingSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullableValueType = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullableCompositeId = BuiltinSerializersKt.getNullable(intSerializer);
                return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, nullableValueType, nullableCompositeId, TargetBoolean.TargetBooleanSerializer.INSTANCE};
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
            public SetBooleanBinding deserialize(Decoder decoder) {
                String deviceId;
                TargetBoolean targetBoolean;
                Integer valueType;
                Integer compositeId;
                int serviceType;
                int serviceId;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                // Example: seen = 63 sets bits 0 through 5, so the sequential path always passes
                // the missing-field check.
                if (input.decodeSequentially()) {
                    deviceId = input.decodeStringElement(serialDescriptor, 0);
                    serviceId = input.decodeIntElement(serialDescriptor, 1);
                    serviceType = input.decodeIntElement(serialDescriptor, 2);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                    compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                    targetBoolean = (TargetBoolean) input.decodeSerializableElement(serialDescriptor, 5, TargetBoolean.TargetBooleanSerializer.INSTANCE, null);
                    seen = 63;
                } else {
                    boolean readNext = true;
                    serviceType = 0;
                    seen = 0;
                    deviceId = null;
                    valueType = null;
                    compositeId = null;
                    targetBoolean = null;
                    serviceId = 0;
                    while (readNext) {
                        // Example: keys arriving as targetBoolean, deviceId, serviceType leave
                        // seen = 32 + 1 + 4 = 37; 37 & 39 = 37, so the constructor reports
                        // serviceId missing.
                        int index = input.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                readNext = false;
                                break;
                            case 0:
                                deviceId = input.decodeStringElement(serialDescriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                serviceId = input.decodeIntElement(serialDescriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                serviceType = input.decodeIntElement(serialDescriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, valueType);
                                seen |= 8;
                                break;
                            case 4:
                                compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, compositeId);
                                seen |= 16;
                                break;
                            case 5:
                                // The targetBoolean read so far is passed as the previous value,
                                // so a repeated key is decoded with the earlier object available.
                                targetBoolean = (TargetBoolean) input.decodeSerializableElement(serialDescriptor, 5, TargetBoolean.TargetBooleanSerializer.INSTANCE, targetBoolean);
                                seen |= 32;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDescriptor);
                // Construction follows endStructure, so the whole structure is consumed before any
                // missing-field error.
                return new SetBooleanBinding(seen, deviceId, serviceId, serviceType, valueType, compositeId, targetBoolean, null);
            }

            @Override
            public void serialize(Encoder encoder, SetBooleanBinding value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                SetBooleanBinding.writeSelf(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public final KSerializer serializer() {
                // Returns the serializer that reads and writes SetBooleanBinding as a six-element
                // structure.
                return SetBooleanBindingSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Binding for a device command: besides the shared identifiers it holds a command id and a
     * target tag, index and location array, exposes them through DisplayInfo, and builds a node
     * through DisplayInfo's default implementation.
     */
    public static final class SetCommandBinding extends SetBinding implements DisplayInfo {
        public static final Companion Companion = new Companion(null);
        private final String deviceId;
        private final int serviceId;
        private final int serviceType;
        private final Integer valueType;
        private final Integer compositeId;
        /**
         * Required element at index 5; exposed through getCommandId rather than through
         * DisplayInfo.
         */
        private final int commandId;
        private final int targetTag;
        private final int targetIndex;
        /**
         * Int array serialized with IntArraySerializer; equals, hashCode and toString treat it by
         * content, not by reference.
         */
        private final int[] targetLocation;

        /**
         * Bits in seen: 0 deviceId, 1 serviceId, 2 serviceType, 3 valueType, 4 compositeId, 5
         * commandId, 6 targetTag, 7 targetIndex, 8 targetLocation.
         */
        public SetCommandBinding(int seen, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, int commandId, int targetTag, int targetIndex, int[] targetLocation, SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            // every field except valueType and compositeId is required
            if (487 != (seen & 487)) {
                // 487 = 1 + 2 + 4 + 32 + 64 + 128 + 256. Example: every element except
                // targetLocation gives seen = 255, and 255 & 487 = 231, so this throws.
                PluginExceptionsKt.throwMissingFieldException(seen, 487, SetCommandBindingSerializer.INSTANCE.getDescriptor());
            }
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            if ((seen & 8) == 0) {
                this.valueType = null;
            } else {
                this.valueType = valueType;
            }
            // An absent compositeId is stored as null no matter what the argument holds.
            if ((seen & 16) == 0) {
                this.compositeId = null;
            } else {
                this.compositeId = compositeId;
            }
            this.commandId = commandId;
            this.targetTag = targetTag;
            this.targetIndex = targetIndex;
            this.targetLocation = targetLocation;
        }

        /**
         * Writes nine elements in index order. commandId comes from the field, the DisplayInfo
         * values through their getters, and targetLocation is written whatever its length,
         * including zero.
         */
        public static final void writeSelf(SetCommandBinding setCommandBinding, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, setCommandBinding.getDeviceId());
            output.encodeIntElement(serialDesc, 1, setCommandBinding.getServiceId());
            output.encodeIntElement(serialDesc, 2, setCommandBinding.getServiceType());
            if (output.shouldEncodeElementDefault(serialDesc, 3) || setCommandBinding.getValueType() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, setCommandBinding.getValueType());
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || setCommandBinding.getCompositeId() != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, setCommandBinding.getCompositeId());
            }
            output.encodeIntElement(serialDesc, 5, setCommandBinding.commandId);
            output.encodeIntElement(serialDesc, 6, setCommandBinding.getTargetTag());
            output.encodeIntElement(serialDesc, 7, setCommandBinding.getTargetIndex());
            // IntArraySerializer encodes the array as a sequence of ints at index 8.
            output.encodeSerializableElement(serialDesc, 8, IntArraySerializer.INSTANCE, setCommandBinding.getTargetLocation());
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
         * Returns the stored array itself, so a change made through it also changes what equals,
         * hashCode and writeSelf see.
         */
        @Override
        public int[] getTargetLocation() {
            return this.targetLocation;
        }

        @Override
        public int getTargetIndex() {
            return this.targetIndex;
        }

        @Override
        public int getTargetTag() {
            return this.targetTag;
        }

        /**
         * Hands this binding, with its DisplayInfo getters, to DisplayInfo.DefaultImpls.toNode and
         * returns the node that builds.
         */
        @Override
        public Command.CommandDefinition toNode() {
            return DisplayInfo.DefaultImpls.toNode(this);
        }

        /**
         * Arrays.equals compares targetLocation element by element, so bindings holding separate
         * but equal arrays are equal, and two null arrays also compare equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetCommandBinding)) {
                return false;
            }
            SetCommandBinding setCommandBinding = (SetCommandBinding) other;
            return Intrinsics.areEqual(this.deviceId, setCommandBinding.deviceId) && this.serviceId == setCommandBinding.serviceId && this.serviceType == setCommandBinding.serviceType && Intrinsics.areEqual(this.valueType, setCommandBinding.valueType) && Intrinsics.areEqual(this.compositeId, setCommandBinding.compositeId) && this.commandId == setCommandBinding.commandId && this.targetTag == setCommandBinding.targetTag && this.targetIndex == setCommandBinding.targetIndex && Arrays.equals(this.targetLocation, setCommandBinding.targetLocation);
        }

        /**
         * Arrays.hashCode keeps the hash consistent with the content-based equals. Example: an
         * empty location array contributes 1 to the final term and a null array 0.
         */
        public int hashCode() {
            int result = ((((this.deviceId.hashCode() * 31) + Integer.hashCode(this.serviceId)) * 31) + Integer.hashCode(this.serviceType)) * 31;
            Integer num = this.valueType;
            int resultWithValueType = (result + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.compositeId;
            return ((((((((resultWithValueType + (num2 != null ? num2.hashCode() : 0)) * 31) + Integer.hashCode(this.commandId)) * 31) + Integer.hashCode(this.targetTag)) * 31) + Integer.hashCode(this.targetIndex)) * 31) + Arrays.hashCode(this.targetLocation);
        }

        /**
         * Copies fields to locals and formats the array with Arrays.toString, so targetLocation
         * prints as, for example, [1, 2] rather than an identity string.
         */
        public String toString() {
            String deviceId = this.deviceId;
            int serviceId = this.serviceId;
            int serviceType = this.serviceType;
            Integer valueType = this.valueType;
            Integer compositeId = this.compositeId;
            int commandId = this.commandId;
            int targetTag = this.targetTag;
            int targetIndex = this.targetIndex;
            String targetLocation = Arrays.toString(this.targetLocation);
            return "SetCommandBinding(deviceId=" + deviceId + ", serviceId=" + serviceId + ", serviceType=" + serviceType + ", valueType=" + valueType + ", compositeId=" + compositeId + ", commandId=" + commandId + ", targetTag=" + targetTag + ", targetIndex=" + targetIndex + ", targetLocation=" + targetLocation + ")";
        }

        /**
         * Accessor for the required command id, which writeSelf writes at index 5.
         */
        public final int getCommandId() {
            return this.commandId;
        }

        public static final class Companion {
            private Companion() {
            }

            public final KSerializer serializer() {
                return SetCommandBindingSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Serializer with a nine-element descriptor. The element count and the addElement order
         * must agree with writeSelf's indices 0 to 8 and with the constructor's bits.
         */
        public static final class SetCommandBindingSerializer implements GeneratedSerializer<SetCommandBinding> {
            public static final SetCommandBindingSerializer INSTANCE = new SetCommandBindingSerializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.SetBinding.SetCommandBinding", INSTANCE, 9);
                serialDescriptor.addElement("deviceId", false);
                serialDescriptor.addElement("serviceId", false);
                serialDescriptor.addElement("serviceType", false);
                // Only valueType and compositeId are optional, which is why 8 and 16 are absent
                // from the mask 487.
                serialDescriptor.addElement("valueType", true);
                serialDescriptor.addElement("compositeId", true);
                serialDescriptor.addElement("commandId", false);
                serialDescriptor.addElement("targetTag", false);
                serialDescriptor.addElement("targetIndex", false);
                serialDescriptor.addElement("targetLocation", false);
                descriptor = serialDescriptor;
            }

            private SetCommandBindingSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullableValueType = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullableCompositeId = BuiltinSerializersKt.getNullable(intSerializer);
                return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, nullableValueType, nullableCompositeId, intSerializer, intSerializer, intSerializer, IntArraySerializer.INSTANCE};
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
            public SetCommandBinding deserialize(Decoder decoder) {
                String deviceId;
                int targetIndex;
                int targetTag;
                int commandId;
                Integer valueType;
                int[] targetLocation;
                Integer compositeId;
                int serviceType;
                int serviceId;
                int seen = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                if (input.decodeSequentially()) {
                    deviceId = input.decodeStringElement(serialDescriptor, 0);
                    serviceId = input.decodeIntElement(serialDescriptor, 1);
                    serviceType = input.decodeIntElement(serialDescriptor, 2);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                    compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                    commandId = input.decodeIntElement(serialDescriptor, 5);
                    targetTag = input.decodeIntElement(serialDescriptor, 6);
                    targetIndex = input.decodeIntElement(serialDescriptor, 7);
                    targetLocation = (int[]) input.decodeSerializableElement(serialDescriptor, 8, IntArraySerializer.INSTANCE, null);
                    // 511 sets bits 0 through 8, one for each of the nine elements.
                    seen = 511;
                } else {
                    boolean readNext = true;
                    targetIndex = 0;
                    commandId = 0;
                    serviceType = 0;
                    serviceId = 0;
                    targetLocation = null;
                    compositeId = null;
                    valueType = null;
                    deviceId = null;
                    targetTag = 0;
                    // Loops until decodeElementIndex returns -1; each known index stores its value
                    // and sets the matching bit, and unknown indices stop decoding.
                    while (readNext) {
                        int index = input.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                readNext = false;
                                break;
                            case 0:
                                deviceId = input.decodeStringElement(serialDescriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                serviceId = input.decodeIntElement(serialDescriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                serviceType = input.decodeIntElement(serialDescriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, valueType);
                                seen |= 8;
                                break;
                            case 4:
                                compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, compositeId);
                                seen |= 16;
                                break;
                            case 5:
                                commandId = input.decodeIntElement(serialDescriptor, 5);
                                seen |= 32;
                                break;
                            case 6:
                                targetTag = input.decodeIntElement(serialDescriptor, 6);
                                seen |= 64;
                                break;
                            case 7:
                                targetIndex = input.decodeIntElement(serialDescriptor, 7);
                                seen |= 128;
                                break;
                            case 8:
                                // The array read so far is passed as the previous value; the local
                                // then takes whatever array the decoder returns.
                                targetLocation = (int[]) input.decodeSerializableElement(serialDescriptor, 8, IntArraySerializer.INSTANCE, targetLocation);
                                seen |= 256;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDescriptor);
                // Example: keyed input with every required key and no optionals gives seen = 487,
                // which meets the mask exactly, and both optionals end up null.
                return new SetCommandBinding(seen, deviceId, serviceId, serviceType, valueType, compositeId, commandId, targetTag, targetIndex, targetLocation, null);
            }

            @Override
            public void serialize(Encoder encoder, SetCommandBinding value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // Delegates element writing to SetCommandBinding.writeSelf between beginStructure
                // and endStructure.
                SetCommandBinding.writeSelf(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }
    }

    /**
     * Command binding that adds a stop command id and an interval in milliseconds to the command
     * fields. It extends SetBinding directly, not SetCommandBinding, so an instanceof
     * SetCommandBinding test does not match it.
     */
    public static final class SetCyclicalCommand extends SetBinding implements DisplayInfo {
        public static final Companion Companion = new Companion(null);
        private final String deviceId;
        private final int serviceId;
        private final int serviceType;
        private final Integer valueType;
        private final Integer compositeId;
        private final int commandId;
        private final int targetTag;
        private final int targetIndex;
        private final int[] targetLocation;
        /**
         * Required element at index 9, exposed through getStopCommandId.
         */
        private final int stopCommandId;
        /**
         * Required element at index 10, encoded under the name interval_ms.
         */
        private final int intervalMs;

        /**
         * Serializer with an eleven-element descriptor: the nine command elements, then
         * stopCommandId at 9 and intervalMs at 10.
         */
        public static final class SetCyclicalCommandSerializer implements GeneratedSerializer<SetCyclicalCommand> {
            public static final SetCyclicalCommandSerializer INSTANCE = new SetCyclicalCommandSerializer();
            private static final SerialDescriptor descriptor;

            static {
                // The element count 11 must equal the number of addElement calls that follow.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.SetBinding.SetCyclicalCommand", INSTANCE, 11);
                serialDescriptor.addElement("deviceId", false);
                serialDescriptor.addElement("serviceId", false);
                serialDescriptor.addElement("serviceType", false);
                serialDescriptor.addElement("valueType", true);
                serialDescriptor.addElement("compositeId", true);
                serialDescriptor.addElement("commandId", false);
                serialDescriptor.addElement("targetTag", false);
                serialDescriptor.addElement("targetIndex", false);
                serialDescriptor.addElement("targetLocation", false);
                serialDescriptor.addElement("stopCommandId", false);
                // The encoded name interval_ms differs from the field name, so an input key
                // spelled intervalMs does not match index 10.
                serialDescriptor.addElement("interval_ms", false);
                descriptor = serialDescriptor;
            }

            private SetCyclicalCommandSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullableValueType = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullableCompositeId = BuiltinSerializersKt.getNullable(intSerializer);
                return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, nullableValueType, nullableCompositeId, intSerializer, intSerializer, intSerializer, IntArraySerializer.INSTANCE, intSerializer, intSerializer};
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
            public SetCyclicalCommand deserialize(Decoder decoder) {
                String deviceId;
                int intervalMs;
                int stopCommandId;
                int targetIndex;
                int targetTag;
                int commandId;
                Integer valueType;
                int[] targetLocation;
                Integer compositeId;
                int serviceType;
                int serviceId;
                int seen = 0;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                if (input.decodeSequentially()) {
                    deviceId = input.decodeStringElement(serialDescriptor, 0);
                    serviceId = input.decodeIntElement(serialDescriptor, 1);
                    serviceType = input.decodeIntElement(serialDescriptor, 2);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                    compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                    commandId = input.decodeIntElement(serialDescriptor, 5);
                    targetTag = input.decodeIntElement(serialDescriptor, 6);
                    targetIndex = input.decodeIntElement(serialDescriptor, 7);
                    targetLocation = (int[]) input.decodeSerializableElement(serialDescriptor, 8, IntArraySerializer.INSTANCE, null);
                    stopCommandId = input.decodeIntElement(serialDescriptor, 9);
                    intervalMs = input.decodeIntElement(serialDescriptor, 10);
                    // 2047 sets all eleven bits, 0 through 10.
                    seen = 2047;
                } else {
                    boolean readNext = true;
                    intervalMs = 0;
                    targetIndex = 0;
                    targetTag = 0;
                    commandId = 0;
                    serviceType = 0;
                    serviceId = 0;
                    targetLocation = null;
                    compositeId = null;
                    valueType = null;
                    deviceId = null;
                    stopCommandId = 0;
                    while (readNext) {
                        int index = input.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                readNext = false;
                                break;
                            case 0:
                                deviceId = input.decodeStringElement(serialDescriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                serviceId = input.decodeIntElement(serialDescriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                serviceType = input.decodeIntElement(serialDescriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, valueType);
                                seen |= 8;
                                break;
                            case 4:
                                compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, compositeId);
                                seen |= 16;
                                break;
                            case 5:
                                commandId = input.decodeIntElement(serialDescriptor, 5);
                                seen |= 32;
                                break;
                            case 6:
                                targetTag = input.decodeIntElement(serialDescriptor, 6);
                                seen |= 64;
                                break;
                            case 7:
                                targetIndex = input.decodeIntElement(serialDescriptor, 7);
                                seen |= 128;
                                break;
                            case 8:
                                targetLocation = (int[]) input.decodeSerializableElement(serialDescriptor, 8, IntArraySerializer.INSTANCE, targetLocation);
                                seen |= 256;
                                break;
                            // Index 9 carries bit 512 and index 10 bit 1024; together they extend
                            // the command mask 487 to 2023.
                            case 9:
                                stopCommandId = input.decodeIntElement(serialDescriptor, 9);
                                seen |= 512;
                                break;
                            case 10:
                                intervalMs = input.decodeIntElement(serialDescriptor, 10);
                                seen |= 1024;
                                break;
                            default:
                                // Any index above 10 means the decoder reported an element this
                                // descriptor lacks.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDescriptor);
                // Example: keyed input lacking interval_ms gives at most seen = 1023; 1023 & 2023
                // = 999, not 2023, so the constructor throws.
                return new SetCyclicalCommand(seen, deviceId, serviceId, serviceType, valueType, compositeId, commandId, targetTag, targetIndex, targetLocation, stopCommandId, intervalMs, null);
            }

            @Override
            public void serialize(Encoder encoder, SetCyclicalCommand value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                SetCyclicalCommand.writeSelf(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public final KSerializer serializer() {
                // Returns the serializer that reads and writes SetCyclicalCommand as an
                // eleven-element structure.
                return SetCyclicalCommandSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Same bits as SetCommandBinding for indices 0 to 8, plus bit 9 for stopCommandId and bit
         * 10 for intervalMs.
         */
        public SetCyclicalCommand(int seen, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, int commandId, int targetTag, int targetIndex, int[] targetLocation, int stopCommandId, int intervalMs, SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            // every field except valueType and compositeId is required
            if (2023 != (seen & 2023)) {
                // 2023 = 487 + 512 + 1024; only bits 8 and 16 for the optionals are left out.
                PluginExceptionsKt.throwMissingFieldException(seen, 2023, SetCyclicalCommandSerializer.INSTANCE.getDescriptor());
            }
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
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
            this.commandId = commandId;
            this.targetTag = targetTag;
            this.targetIndex = targetIndex;
            this.targetLocation = targetLocation;
            this.stopCommandId = stopCommandId;
            this.intervalMs = intervalMs;
        }

        /**
         * Writes all eleven elements in order, skipping only a null valueType or compositeId when
         * the format omits defaults; intervalMs is written as stored, with no unit conversion.
         */
        public static final void writeSelf(SetCyclicalCommand self, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, self.getDeviceId());
            output.encodeIntElement(serialDesc, 1, self.getServiceId());
            output.encodeIntElement(serialDesc, 2, self.getServiceType());
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.getValueType() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.getValueType());
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.getCompositeId() != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.getCompositeId());
            }
            output.encodeIntElement(serialDesc, 5, self.commandId);
            output.encodeIntElement(serialDesc, 6, self.getTargetTag());
            output.encodeIntElement(serialDesc, 7, self.getTargetIndex());
            output.encodeSerializableElement(serialDesc, 8, IntArraySerializer.INSTANCE, self.getTargetLocation());
            output.encodeIntElement(serialDesc, 9, self.stopCommandId);
            output.encodeIntElement(serialDesc, 10, self.intervalMs);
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
         * Returns the stored array itself, so the instance and its callers share one array.
         */
        @Override
        public int[] getTargetLocation() {
            return this.targetLocation;
        }

        @Override
        public int getTargetIndex() {
            return this.targetIndex;
        }

        @Override
        public int getTargetTag() {
            return this.targetTag;
        }

        /**
         * Hands this binding to DisplayInfo.DefaultImpls.toNode in the same way as
         * SetCommandBinding.
         */
        @Override
        public Command.CommandDefinition toNode() {
            return DisplayInfo.DefaultImpls.toNode(this);
        }

        /**
         * Extends the command binding's comparison with stopCommandId and intervalMs, comparing
         * targetLocation by content.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetCyclicalCommand)) {
                return false;
            }
            SetCyclicalCommand setCyclicalCommand = (SetCyclicalCommand) other;
            return Intrinsics.areEqual(this.deviceId, setCyclicalCommand.deviceId) && this.serviceId == setCyclicalCommand.serviceId && this.serviceType == setCyclicalCommand.serviceType && Intrinsics.areEqual(this.valueType, setCyclicalCommand.valueType) && Intrinsics.areEqual(this.compositeId, setCyclicalCommand.compositeId) && this.commandId == setCyclicalCommand.commandId && this.targetTag == setCyclicalCommand.targetTag && this.targetIndex == setCyclicalCommand.targetIndex && Arrays.equals(this.targetLocation, setCyclicalCommand.targetLocation) && this.stopCommandId == setCyclicalCommand.stopCommandId && this.intervalMs == setCyclicalCommand.intervalMs;
        }

        /**
         * Adds stopCommandId and intervalMs as the last two terms. Example: if everything through
         * stopCommandId combines to S, intervalMs 500 makes the result S * 31 + 500.
         */
        public int hashCode() {
            int result = ((((this.deviceId.hashCode() * 31) + Integer.hashCode(this.serviceId)) * 31) + Integer.hashCode(this.serviceType)) * 31;
            Integer num = this.valueType;
            int resultWithValueType = (result + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.compositeId;
            return ((((((((((((resultWithValueType + (num2 != null ? num2.hashCode() : 0)) * 31) + Integer.hashCode(this.commandId)) * 31) + Integer.hashCode(this.targetTag)) * 31) + Integer.hashCode(this.targetIndex)) * 31) + Arrays.hashCode(this.targetLocation)) * 31) + Integer.hashCode(this.stopCommandId)) * 31) + Integer.hashCode(this.intervalMs);
        }

        /**
         * Formats targetLocation with Arrays.toString and prints intervalMs under that field name,
         * not the encoded name interval_ms.
         */
        public String toString() {
            String deviceId = this.deviceId;
            int serviceId = this.serviceId;
            int serviceType = this.serviceType;
            Integer valueType = this.valueType;
            Integer compositeId = this.compositeId;
            int commandId = this.commandId;
            int targetTag = this.targetTag;
            int targetIndex = this.targetIndex;
            String targetLocation = Arrays.toString(this.targetLocation);
            int stopCommandId = this.stopCommandId;
            int intervalMs = this.intervalMs;
            return "SetCyclicalCommand(deviceId=" + deviceId + ", serviceId=" + serviceId + ", serviceType=" + serviceType + ", valueType=" + valueType + ", compositeId=" + compositeId + ", commandId=" + commandId + ", targetTag=" + targetTag + ", targetIndex=" + targetIndex + ", targetLocation=" + targetLocation + ", stopCommandId=" + stopCommandId + ", intervalMs=" + intervalMs + ")";
        }

        public final int getCommandId() {
            return this.commandId;
        }

        /**
         * Returns the interval as decoded; this class applies no range check, so zero or negative
         * values come back unchanged.
         */
        public final int getIntervalMs() {
            return this.intervalMs;
        }

        /**
         * Accessor for the required stop command id read from index 9.
         */
        public final int getStopCommandId() {
            return this.stopCommandId;
        }
    }

    /**
     * Endpoint binding whose target is a single int wrapped in TargetNumber; its layout and
     * validation match the bitset and boolean bindings.
     */
    public static final class SetNumberBinding extends SetBinding implements EndpointSpec {
        public static final Companion Companion = new Companion(null);
        private final String deviceId;
        private final int serviceId;
        private final int serviceType;
        private final Integer valueType;
        private final Integer compositeId;
        /**
         * Required element at index 5, holding the int inside its own one-element structure.
         */
        private final TargetNumber targetNumber;

        /**
         * Bits in seen follow descriptor indices: 0 to 2 for the identifiers, 3 and 4 for the
         * optionals, 5 for targetNumber.
         */
        public SetNumberBinding(int seen, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId, TargetNumber targetNumber, SerializationConstructorMarker serializationConstructorMarker) {
            super(null);
            // deviceId, serviceId, serviceType and targetNumber are required
            if (39 != (seen & 39)) {
                // Example: seen = 43, with valueType present but serviceType missing, gives 43 &
                // 39 = 35, not 39, so this throws.
                PluginExceptionsKt.throwMissingFieldException(seen, 39, SetNumberBindingSerializer.INSTANCE.getDescriptor());
            }
            this.deviceId = deviceId;
            this.serviceId = serviceId;
            this.serviceType = serviceType;
            if ((seen & 8) == 0) {
                this.valueType = null;
            } else {
                this.valueType = valueType;
            }
            // A clear bit 16 forces compositeId to null regardless of the argument.
            if ((seen & 16) == 0) {
                this.compositeId = null;
            } else {
                this.compositeId = compositeId;
            }
            this.targetNumber = targetNumber;
        }

        /**
         * Writes indices 0 to 5 in order; the nested target goes through TargetNumberSerializer.
         */
        public static final void writeSelf(SetNumberBinding setNumberBinding, CompositeEncoder output, SerialDescriptor serialDesc) {
            output.encodeStringElement(serialDesc, 0, setNumberBinding.getDeviceId());
            output.encodeIntElement(serialDesc, 1, setNumberBinding.getServiceId());
            output.encodeIntElement(serialDesc, 2, setNumberBinding.getServiceType());
            // A null valueType is omitted unless the encoder asks for defaults at index 3; a
            // non-null value is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || setNumberBinding.getValueType() != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, setNumberBinding.getValueType());
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || setNumberBinding.getCompositeId() != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, setNumberBinding.getCompositeId());
            }
            output.encodeSerializableElement(serialDesc, 5, TargetNumber.TargetNumberSerializer.INSTANCE, setNumberBinding.targetNumber);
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
         * Hands this binding, typed as EndpointSpec, and both transforms to
         * EndpointSpec.EndpointSpecHelper.createEndpoint and returns its result.
         */
        @Override
        public Command.CommandDefinition createEndpoint(FloatTransform floatTransform, FloatTransform floatTransform2) {
            return EndpointSpec.EndpointSpecHelper.createEndpoint(this, floatTransform, floatTransform2);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetNumberBinding)) {
                return false;
            }
            SetNumberBinding setNumberBinding = (SetNumberBinding) other;
            // Compares all six fields; the targets are equal when their numbers match.
            return Intrinsics.areEqual(this.deviceId, setNumberBinding.deviceId) && this.serviceId == setNumberBinding.serviceId && this.serviceType == setNumberBinding.serviceType && Intrinsics.areEqual(this.valueType, setNumberBinding.valueType) && Intrinsics.areEqual(this.compositeId, setNumberBinding.compositeId) && Intrinsics.areEqual(this.targetNumber, setNumberBinding.targetNumber);
        }

        public int hashCode() {
            int result = ((((this.deviceId.hashCode() * 31) + Integer.hashCode(this.serviceId)) * 31) + Integer.hashCode(this.serviceType)) * 31;
            Integer num = this.valueType;
            int resultWithValueType = (result + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.compositeId;
            // TargetNumber hashes to its number, so for target 10 the final step is X * 31 + 10,
            // where X combines the earlier fields.
            return ((resultWithValueType + (num2 != null ? num2.hashCode() : 0)) * 31) + this.targetNumber.hashCode();
        }

        public String toString() {
            return "SetNumberBinding(deviceId=" + this.deviceId + ", serviceId=" + this.serviceId + ", serviceType=" + this.serviceType + ", valueType=" + this.valueType + ", compositeId=" + this.compositeId + ", targetNumber=" + this.targetNumber + ')';
        }

        public final TargetNumber getTargetNumber() {
            return this.targetNumber;
        }

        /**
         * Wrapper for one required int, encoded as a one-element structure under the name number.
         */
        public static final class TargetNumber {
            public static final Companion Companion = new Companion(null);
            private final int number;

            /**
             * Singleton that maps TargetNumber to and from its one-element structure.
             */
            public static final class TargetNumberSerializer implements GeneratedSerializer<TargetNumber> {
                public static final TargetNumberSerializer INSTANCE = new TargetNumberSerializer();
                private static final SerialDescriptor descriptor;

                static {
                    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.SetBinding.SetNumberBinding.TargetNumber", INSTANCE, 1);
                    // false marks the element required, matching the constructor's mask 1.
                    serialDescriptor.addElement("number", false);
                    descriptor = serialDescriptor;
                }

                private TargetNumberSerializer() {
                }

                @Override
                public KSerializer[] childSerializers() {
                    return new KSerializer[]{IntSerializer.INSTANCE};
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
                }

                /**
                 * Reads the single int. The local starts at 0, but without the key seen stays 0
                 * and the constructor throws rather than accepting 0.
                 */
                @Override
                public TargetNumber deserialize(Decoder decoder) {
                    int seen;
                    int number;
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor serialDescriptor = getDescriptor();
                    CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                    // A format that decodes sequentially always supplies the element, so seen
                    // becomes 1 at once.
                    if (input.decodeSequentially()) {
                        number = input.decodeIntElement(serialDescriptor, 0);
                        seen = 1;
                    } else {
                        boolean readNext = true;
                        number = 0;
                        seen = 0;
                        while (readNext) {
                            int index = input.decodeElementIndex(serialDescriptor);
                            if (index == -1) {
                                readNext = false;
                            } else {
                                if (index != 0) {
                                    throw new UnknownFieldException(index);
                                }
                                // A repeated key overwrites the earlier number, so the last
                                // occurrence wins.
                                number = input.decodeIntElement(serialDescriptor, 0);
                                seen |= 1;
                            }
                        }
                    }
                    // endStructure runs before construction, so the structure is fully consumed
                    // before any missing-field error.
                    input.endStructure(serialDescriptor);
                    return new TargetNumber(seen, number, null);
                }

                @Override
                public void serialize(Encoder encoder, TargetNumber value) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(value, "value");
                    SerialDescriptor serialDescriptor = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                    TargetNumber.writeSelf(value, output, serialDescriptor);
                    output.endStructure(serialDescriptor);
                }
            }

            public static final class Companion {
                private Companion() {
                }

                public final KSerializer serializer() {
                    return TargetNumberSerializer.INSTANCE;
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }

            /**
             * Mask 1 makes the number required; seen = 0 gives 0 & 1 = 0 and throws.
             */
            public TargetNumber(int seen, int number, SerializationConstructorMarker serializationConstructorMarker) {
                if (1 != (seen & 1)) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 1, TargetNumberSerializer.INSTANCE.getDescriptor());
                }
                this.number = number;
            }

            /**
             * Zero is written like any other value; the element has no default.
             */
            public static final void writeSelf(TargetNumber targetNumber, CompositeEncoder output, SerialDescriptor serialDesc) {
                output.encodeIntElement(serialDesc, 0, targetNumber.number);
            }

            public final int getNumber() {
                return this.number;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // A null argument fails the instanceof test and returns false.
                return (other instanceof TargetNumber) && this.number == ((TargetNumber) other).number;
            }

            public int hashCode() {
                // Integer.hashCode returns the value itself, so TargetNumber(5) hashes to 5.
                return Integer.hashCode(this.number);
            }

            public String toString() {
                return "TargetNumber(number=" + this.number + ")";
            }
        }

        /**
         * Six-element serializer matching the other endpoint bindings, with targetNumber at index
         * 5.
         */
        public static final class SetNumberBindingSerializer implements GeneratedSerializer<SetNumberBinding> {
            public static final SetNumberBindingSerializer INSTANCE = new SetNumberBindingSerializer();
            private static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.binding.SetBinding.SetNumberBinding", INSTANCE, 6);
                serialDescriptor.addElement("deviceId", false);
                serialDescriptor.addElement("serviceId", false);
                serialDescriptor.addElement("serviceType", false);
                // true marks valueType optional, as at index 4 below; no other element here is
                // optional.
                serialDescriptor.addElement("valueType", true);
                serialDescriptor.addElement("compositeId", true);
                serialDescriptor.addElement("targetNumber", false);
                descriptor = serialDescriptor;
            }

            private SetNumberBindingSerializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                KSerializer nullableValueType = BuiltinSerializersKt.getNullable(intSerializer);
                KSerializer nullableCompositeId = BuiltinSerializersKt.getNullable(intSerializer);
                return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, nullableValueType, nullableCompositeId, TargetNumber.TargetNumberSerializer.INSTANCE};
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
            public SetNumberBinding deserialize(Decoder decoder) {
                String deviceId;
                TargetNumber targetNumber;
                Integer valueType;
                Integer compositeId;
                int serviceType;
                int serviceId;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                if (input.decodeSequentially()) {
                    deviceId = input.decodeStringElement(serialDescriptor, 0);
                    serviceId = input.decodeIntElement(serialDescriptor, 1);
                    serviceType = input.decodeIntElement(serialDescriptor, 2);
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                    compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                    targetNumber = (TargetNumber) input.decodeSerializableElement(serialDescriptor, 5, TargetNumber.TargetNumberSerializer.INSTANCE, null);
                    // 63 sets bits 0 through 5, so the sequential path always passes the required
                    // check.
                    seen = 63;
                } else {
                    boolean readNext = true;
                    serviceType = 0;
                    seen = 0;
                    deviceId = null;
                    valueType = null;
                    compositeId = null;
                    targetNumber = null;
                    serviceId = 0;
                    while (readNext) {
                        // Each known index stores its value and sets its bit; -1 ends the loop and
                        // any other index throws.
                        int index = input.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                readNext = false;
                                break;
                            case 0:
                                deviceId = input.decodeStringElement(serialDescriptor, 0);
                                seen |= 1;
                                break;
                            case 1:
                                serviceId = input.decodeIntElement(serialDescriptor, 1);
                                seen |= 2;
                                break;
                            case 2:
                                serviceType = input.decodeIntElement(serialDescriptor, 2);
                                seen |= 4;
                                break;
                            case 3:
                                valueType = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, valueType);
                                seen |= 8;
                                break;
                            case 4:
                                compositeId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, compositeId);
                                seen |= 16;
                                break;
                            case 5:
                                // The target read so far is passed as the previous value, so a
                                // repeated key is decoded with the earlier object available.
                                targetNumber = (TargetNumber) input.decodeSerializableElement(serialDescriptor, 5, TargetNumber.TargetNumberSerializer.INSTANCE, targetNumber);
                                seen |= 32;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(serialDescriptor);
                // The ignored marker argument is null, as in every binding constructor call in
                // this file.
                return new SetNumberBinding(seen, deviceId, serviceId, serviceType, valueType, compositeId, targetNumber, null);
            }

            @Override
            public void serialize(Encoder encoder, SetNumberBinding value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                SetNumberBinding.writeSelf(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Returns the singleton used by both serialize and deserialize for SetNumberBinding.
             */
            public final KSerializer serializer() {
                return SetNumberBindingSerializer.INSTANCE;
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
