/*
 * Holds one boolean as a Layer and converts it to and from kotlinx.serialization formats.
 * Companion.serializer() returns the Serializer singleton. On output, encodeValue opens a
 * structure and write emits element 0. On input, deserialize reads element 0 into a local and
 * records in a bit mask whether it was seen, then passes both to the marker constructor, which
 * rejects input without the field. Equality and hashing depend only on the flag.
 */
package app.uiconfig.resource;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleBoolean extends Layer {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final boolean flag;

    public static final class Serializer implements GeneratedSerializer {
        /**
         * This field initializer runs before the static block below, so the descriptor is built
         * with a non-null owner serializer.
         */
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block; it lists one required element named "boolean" at index
         * 0.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) BooleanSerializer.INSTANCE};
        }

        @Override
        public SimpleBoolean deserialize(Decoder decoder) {
            // bitField0 starts at 1 because the sequential branch always reads element 0 and never
            // touches the mask. The other branch resets it to 0 and sets bit 1 only when index 0
            // arrives.
            boolean flag = false;
            int bitField0 = 1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // A sequential decoder delivers elements in descriptor order, so the single element is
            // read without asking for indices.
            if (input.decodeSequentially()) {
                flag = input.decodeBooleanElement(desc, 0);
            } else {
                bitField0 = 0;
                boolean cont = true;
                while (cont) {
                    int p = input.decodeElementIndex(desc);
                    // -1 means the structure has no more elements. Any index other than 0 is an
                    // undeclared key and aborts with UnknownFieldException.
                    if (p == -1) {
                        cont = false;
                    } else if (p == 0) {
                        flag = input.decodeBooleanElement(desc, 0);
                        bitField0 |= 1;
                    } else {
                        throw new UnknownFieldException(p);
                    }
                }
            }
            input.endStructure(desc);
            // If the input had no "boolean" key, bitField0 is 0 and the constructor throws a
            // missing-field exception rather than defaulting flag to false.
            return new SimpleBoolean(bitField0, flag, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (SimpleBoolean) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.SimpleBoolean", INSTANCE, 1);
            pluginClass.addElement("boolean", false);
            descriptor = pluginClass;
        }

        private Serializer() {
        }

        public final void encodeValue(Encoder encoder, SimpleBoolean value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SimpleBoolean.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SimpleBoolean(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    // Used by the serializer; the bits of seen mark which fields were decoded.
    public SimpleBoolean(int seen, boolean flag, SerializationConstructorMarker marker) {
        // Example: seen = 0 gives 0 & 1 = 0, which is not 1, so required mask 1 is reported
        // missing against this descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.flag = flag;
    }

    public static final void write(SimpleBoolean self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The flag is written even when false, because the element is not optional.
        output.encodeBooleanElement(serialDesc, 0, self.flag);
    }

    @Override
    public String toString() {
        return "SimpleBoolean(" + "boolean=" + this.flag + ")";
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only flag, so equal objects always share a hash.
        return Boolean.hashCode(this.flag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleBoolean)) {
            return false;
        }
        SimpleBoolean simpleBoolean = (SimpleBoolean) other;
        return this.flag == simpleBoolean.flag;
    }
}
