/*
 * Describes a text resource by a required text id, an optional mobile text id and optional raw
 * text, and converts it with kotlinx.serialization. Decoding gathers the three elements and a
 * three-bit mask. The marker constructor then demands textId and sets any absent optional field to
 * null. Encoding always writes textId, and writes each optional field only when it is non-null or
 * the encoder asks for defaults. Equality and hashing use all three fields.
 */
package app.uiconfig.resource;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleText extends TextResourceBase {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String mobileTextId;
    /**
     * Required and non-null; element 0 of the descriptor.
     */
    private final String textId;
    /**
     * Optional and null by default; element 2 of the descriptor.
     */
    private final String rawText;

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

    public final String getMobileTextId() {
        return this.mobileTextId;
    }

    public final String getTextId() {
        return this.textId;
    }

    /**
     * Bit value 2 of mask nulls mobileTextId and bit value 4 nulls rawText. For example, mask 6
     * yields a SimpleText with only textId set.
     */
    public SimpleText(String textId, String mobileTextId, String rawText, int mask, DefaultConstructorMarker marker) {
        this(textId, (mask & 2) != 0 ? null : mobileTextId, (mask & 4) != 0 ? null : rawText);
    }

    public SimpleText(String textId, String mobileTextId, String rawText) {
        super();
        Intrinsics.checkNotNullParameter(textId, "textId");
        this.textId = textId;
        this.mobileTextId = mobileTextId;
        this.rawText = rawText;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer it = StringSerializer.INSTANCE;
            // Indices 0 to 2: a plain string for textId, then nullable strings for the two
            // optional fields.
            return new KSerializer[]{it, BuiltinSerializersKt.getNullable(it), BuiltinSerializersKt.getNullable(it)};
        }

        @Override
        public SimpleText deserialize(Decoder decoder) {
            String textId;
            String mobileTextId;
            String rawText;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential input supplies all three elements in order, so the mask is 7 (bits 1, 2
            // and 4).
            if (input.decodeSequentially()) {
                textId = input.decodeStringElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                mobileTextId = (String) input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                rawText = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                bitMask0 = 7;
            } else {
                boolean done = true;
                // Everything starts empty, and each index seen sets its own bit so the constructor
                // knows which keys appeared.
                bitMask0 = 0;
                textId = null;
                mobileTextId = null;
                rawText = null;
                while (done) {
                    int i = input.decodeElementIndex(desc);
                    if (i == -1) {
                        done = false;
                    } else if (i == 0) {
                        textId = input.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                    } else if (i == 1) {
                        mobileTextId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mobileTextId);
                        bitMask0 |= 2;
                    } else if (i == 2) {
                        // As with index 1, a repeated key overwrites the earlier value, and an
                        // explicit null still counts as present.
                        rawText = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, rawText);
                        bitMask0 |= 4;
                    } else {
                        // Keys outside the three declared elements abort decoding rather than
                        // being skipped.
                        throw new UnknownFieldException(i);
                    }
                }
            }
            input.endStructure(desc);
            // Example: input with textId and rawText gives mask 1 | 4 = 5, so mobileTextId becomes
            // null.
            return new SimpleText(bitMask0, textId, mobileTextId, rawText, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (SimpleText) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is set before the descriptor, so the descriptor and Companion.serializer()
            // share one object. The count 3 matches the three elements added below.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.resource.SimpleText", serializer, 3);
            it.addElement("textId", false);
            // Both optional elements are flagged true, so input may omit either of them.
            it.addElement("mobileTextId", true);
            it.addElement("rawText", true);
            descriptor = it;
        }

        private Serializer() {
        }

        public final void encodeValue(Encoder encoder, SimpleText value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SimpleText.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    // Used by the serializer; the bits of seen mark which fields were decoded.
    public SimpleText(int seen, String textId, String mobileTextId, String rawText, SerializationConstructorMarker marker) {
        // textId has no default. Without bit 1, for example mask 6, decoding fails with a
        // missing-field exception built from this descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.textId = textId;
        if ((seen & 2) == 0) {
            this.mobileTextId = null;
        } else {
            this.mobileTextId = mobileTextId;
        }
        if ((seen & 4) == 0) {
            this.rawText = null;
        } else {
            this.rawText = rawText;
        }
    }

    public static final void write(SimpleText self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.textId);
        // Optional fields follow one rule: a null value is left out unless the encoder wants
        // defaults, and an absent key decodes back to null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.mobileTextId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.mobileTextId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.rawText != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.rawText);
        }
    }

    @Override
    public String toString() {
        return "SimpleText(textId=" + this.textId + ", mobileTextId=" + this.mobileTextId + ", rawText=" + this.rawText + ")";
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The hash is (textId hash * 31 + mobile hash) * 31 + raw hash, with 0 for a null field.
        // For example, with both optionals null it equals textId.hashCode() * 961.
        int result = this.textId.hashCode() * 31;
        String mobile = this.mobileTextId;
        int result2 = (result + (mobile != null ? mobile.hashCode() : 0)) * 31;
        String raw = this.rawText;
        if (raw != null) {
            i = raw.hashCode();
        }
        return result2 + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SimpleText) {
                SimpleText simpleText = (SimpleText) other;
                // textId is compared first; the optional fields matter only once it matches, and
                // areEqual lets two nulls match.
                if (Intrinsics.areEqual((Object) this.textId, (Object) simpleText.textId)) {
                    return Intrinsics.areEqual((Object) this.mobileTextId, (Object) simpleText.mobileTextId) && Intrinsics.areEqual((Object) this.rawText, (Object) simpleText.rawText);
                }
            }
            return false;
        }
        return true;
    }
}
