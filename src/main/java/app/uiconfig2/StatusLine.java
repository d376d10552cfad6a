/*
 * Holds an optional list of StatusIcon values and reads and writes it with kotlinx.serialization.
 * The only constructor takes a seen bitmask, so instances are built by
 * StatusLineSerializer.deserialize. Decoding reads the list in order or by index and sets bit 0
 * when it appears. The constructor keeps the list only when that bit is set, and otherwise stores
 * null. Encoding writes the list only when it is non-null or the format asks for defaults.
 */
package app.uiconfig2;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;


import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusLine {
    public static final StatusLine.StatusLineCompanion Companion = new StatusLine.StatusLineCompanion((DefaultConstructorMarker)null);
    /**
     * Slot 0 is a list serializer over StatusIcon, shared by writeSelf, deserialize and
     * childSerializers.
     */
    private static final KSerializer[] serializers;
    private final List statusIcons;

    static {
        // Reading StatusIconSerializer.instance here initializes that class first, so the list
        // serializer never wraps a null element serializer.
        KSerializer statusIconsSerializer = (KSerializer)(new ArrayListSerializer((KSerializer)StatusIcon.StatusIconSerializer.instance));
        serializers = new KSerializer[]{statusIconsSerializer};
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    /**
     * Returns the stored list, which is null when the input lacked statusIcons or gave it as null.
     */
    public final List<StatusIcon> getStatusIcons() {
        return this.statusIcons;
    }

    public static final void writeSelf(StatusLine self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = StatusLine.serializers;
        // With defaults off and no icons, nothing is written, so a decoder later leaves bit 0
        // clear and the field null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.statusIcons != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.statusIcons);
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatusLine)) {
            return false;
        } else {
            StatusLine statusLine = (StatusLine)other;
            return Intrinsics.areEqual(this.statusIcons, statusLine.statusIcons);
        }
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, matching equals, which treats two null lists as equal.
        return this.statusIcons == null ? 0 : this.statusIcons.hashCode();
    }

    @Override
    public String toString() {
        return "StatusLine(statusIcons=" + this.statusIcons + ')';
    }

    // Used by the generated serializer; bit 0 of seen is set when statusIcons was decoded
    public StatusLine(int seen, List statusIcons, SerializationConstructorMarker  serializationMarker) {
        // When bit 0 is clear, the argument is ignored and the field stays null; a decoded
        // explicit null with the bit set also ends as null.
        if ((seen & 1) == 0) {
            this.statusIcons = null;
        } else {
            this.statusIcons = statusIcons;
        }

    }
    /**
     * Singleton serializer for StatusLine; its static block sets INSTANCE before building the
     * descriptor that references it.
     */
    public static final class StatusLineSerializer implements GeneratedSerializer {

        public static final StatusLineSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            StatusLineSerializer serializer  = new StatusLineSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.StatusLine",
                    (GeneratedSerializer)serializer, 1);
            // True marks the only element optional, which is why deserialize never rejects a
            // missing list.
            serialDescriptor.addElement("statusIcons", true);
            descriptor = (SerialDescriptor)serialDescriptor;
        }

        private StatusLineSerializer() {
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
        public final KSerializer[] childSerializers() {
            // The list serializer is wrapped as nullable to match the nullable decode and encode
            // calls.
            KSerializer statusIconsSerializer = (KSerializer)BuiltinSerializersKt.getNullable(StatusLine.getSerializers()[0]);
            return new KSerializer[]{statusIconsSerializer};
        }

        @Override
        public final StatusLine deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder d = decoder.beginStructure(descriptor);
            KSerializer[] serializers = StatusLine.getSerializers();
            boolean decodeSequentially = d.decodeSequentially();
            // Starting at 1 covers the sequential path, which always reads index 0. The indexed
            // path overwrites seen with what it actually found.
            int seen = 1;
            List statusIcons;
            int decoded;
            if (decodeSequentially) {
                statusIcons = (List)((List)d.decodeNullableSerializableElement(descriptor, 0, serializers[0], (Object)null));
            } else {
                boolean decodeElementIndex = true;
                decoded = 0;
                statusIcons = null;

                while(decodeElementIndex) {
                    int index = d.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            decodeElementIndex = false;
                            break;
                        case 0:
                            // The list decoded so far is passed back in if index 0 repeats; any
                            // index other than -1 or 0 throws.
                            statusIcons = (List)((List)d.decodeNullableSerializableElement(descriptor, 0, serializers[0], (Object)statusIcons));
                            decoded |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // If index 0 never appeared, seen is 0 and the constructor stores null instead of
                // throwing, since the element is optional.
                seen = decoded;
            }

            d.endStructure(descriptor);
            // No required elements exist, so this call never throws for missing input.
            return new StatusLine(seen, statusIcons, (SerializationConstructorMarker)null);
        }


        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts without a check, so a value that is not a StatusLine throws
            // ClassCastException.
            this.encodeValue(encoder, (StatusLine)value);
        }

        /**
         * Opens a structure, writes through writeSelf, then closes it in that order.
         */
        public final void encodeValue(Encoder encoder, StatusLine value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder d = encoder.beginStructure(descriptor);
            StatusLine.writeSelf(value, d, descriptor);
            d.endStructure(descriptor);
        }
    }

    public static final class StatusLineCompanion {
        private StatusLineCompanion() {
        }

        public StatusLineCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the StatusLineSerializer singleton through the public Companion field.
         */
        public final KSerializer serializer() {
            return (KSerializer)StatusLineSerializer.INSTANCE;
        }
    }
}
