/*
 * Dialogue settings decoded and encoded with kotlinx.serialization: a configId, three text
 * resources handled by ResourceSerializer, and an optional timeout. Unlike ContainerConfig it is
 * not a ConfigNode. The nested Serializer collects fields and a presence bitmask, the marker
 * constructor enforces that the four required fields were seen, and writeSelf writes them back,
 * leaving out a null timeout unless defaults are encoded. equals, hashCode and toString cover all
 * five fields.
 */
package app.uiconfig.detail;

import app.resource.serializers.ResourceSerializer;
import app.uiconfig.resource.TextResourceBase;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class DialogueConfig {
    public static final Companion Companion = new Companion(null);
    private final String configId;
    private final TextResourceBase confirmationText;
    private final TextResourceBase text;
    private final TextResourceBase titleText;

    // serialized under the name "timeout"
    private final Long timeoutMillis;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Bits of seen: 1 configId, 2 titleText, 4 text, 8 confirmationText, 16 timeout.
     */
    public DialogueConfig(int seen, String configId, TextResourceBase titleText, TextResourceBase text, TextResourceBase confirmationText, Long timeoutMillis, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 15 demands the first four fields: input lacking text yields seen 1|2|8 = 11, and 11
        // & 15 = 11 differs from 15, so a MissingFieldException is thrown.
        if (15 != (seen & 15)) {
            // The descriptor supplies element names so the exception can list which required ones
            // are absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, DialogueConfig.Serializer.INSTANCE.getDescriptor());
        }
        this.configId = configId;
        this.titleText = titleText;
        this.text = text;
        this.confirmationText = confirmationText;
        // The timeout is null unless its bit is set, whatever value was passed.
        if ((seen & 16) == 0) {
            this.timeoutMillis = null;
        } else {
            this.timeoutMillis = timeoutMillis;
        }
    }

    /**
     * Stateless singleton; INSTANCE and descriptor are built together in the static block, and the
     * companion's serializer() returns this instance.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element names and order define indices 0 to 4 used by deserialize and writeSelf;
            // only the timeout is marked optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixtatia.kmp.mbac.uiconfig.structure.widget.detail.DialogueConfig", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("configId", false);
            pluginGeneratedSerialDescriptor.addElement("titleText", false);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("confirmationText", false);
            pluginGeneratedSerialDescriptor.addElement("timeout", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor; all three text elements share ResourceSerializer, and
            // only the timeout is wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, ResourceSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final DialogueConfig deserialize(Decoder decoder) {
            Long timeoutMillis;
            TextResourceBase text;
            TextResourceBase confirmationText;
            TextResourceBase titleText;
            int seen;
            String configId = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads all five elements in order, so seen becomes 1|2|4|8|16 = 31.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                configId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
                // Required resource elements get null as previous value since nothing was read
                // before.
                titleText = (TextResourceBase) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, resourceSerializer, null);
                text = (TextResourceBase) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, resourceSerializer, null);
                confirmationText = (TextResourceBase) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, resourceSerializer, null);
                timeoutMillis = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, null);
                seen = 31;
            } else {
                // In indexed mode locals start null and seen at 0; each decoded element sets its
                // bit, and the loop ends when decodeElementIndex returns -1.
                boolean reading = true;
                seen = 0;
                titleText = null;
                text = null;
                confirmationText = null;
                timeoutMillis = null;
                while (reading) {
                    int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        configId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The current value is passed as the previous one, which the decoder may
                        // reuse if the key appears again.
                        titleText = (TextResourceBase) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, ResourceSerializer.INSTANCE, titleText);
                        seen |= 2;
                    } else if (index == 2) {
                        text = (TextResourceBase) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, ResourceSerializer.INSTANCE, text);
                        seen |= 4;
                    } else if (index == 3) {
                        confirmationText = (TextResourceBase) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, ResourceSerializer.INSTANCE, confirmationText);
                        seen |= 8;
                    } else {
                        if (index != 4) {
                            // Indices beyond 4 are not in the descriptor, so decoding fails with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        timeoutMillis = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, timeoutMillis);
                        seen |= 16;
                    }
                }
            }
            // endStructure closes the composite before the constructor validates the mask.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new DialogueConfig(seen, configId, titleText, text, confirmationText, timeoutMillis, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Unchecked cast: an object that is not a DialogueConfig fails here with
            // ClassCastException before anything is written.
            write(encoder, (DialogueConfig) obj);
        }

        /**
         * Opens the structure, delegates each element to writeSelf, then closes it; writeSelf
         * expects the already-opened composite encoder.
         */
        public final void write(Encoder encoder, DialogueConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            DialogueConfig.writeSelf(value, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * The four required elements are always written; with a null timeout, element 4 is written
     * only when the encoder encodes defaults, otherwise it is left out.
     */
    public static final void writeSelf(DialogueConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.configId);
        ResourceSerializer resourceSerializer = ResourceSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 1, resourceSerializer, self.titleText);
        output.encodeSerializableElement(serialDesc, 2, resourceSerializer, self.text);
        output.encodeSerializableElement(serialDesc, 3, resourceSerializer, self.confirmationText);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.timeoutMillis != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, self.timeoutMillis);
        }
    }

    /**
     * Field-by-field comparison through Intrinsics.areEqual, which treats two nulls as equal, so a
     * missing timeout on both sides matches.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogueConfig)) {
            return false;
        }
        DialogueConfig dialogueConfig = (DialogueConfig) other;
        if (!Intrinsics.areEqual(this.configId, dialogueConfig.configId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleText, dialogueConfig.titleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, dialogueConfig.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmationText, dialogueConfig.confirmationText)) {
            return false;
        }
        if (Intrinsics.areEqual(this.timeoutMillis, dialogueConfig.timeoutMillis)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The four required fields are hashed directly in descriptor order with multiplier 31,
        // then the timeout adds 0 when null; with timeout 5000 it adds Long.hashCode(5000) = 5000.
        int hash = ((((((this.configId.hashCode() * 31) + this.titleText.hashCode()) * 31) + this.text.hashCode()) * 31) + this.confirmationText.hashCode()) * 31;
        Long timeoutMillis = this.timeoutMillis;
        return hash + (timeoutMillis == null ? 0 : timeoutMillis.hashCode());
    }

    @Override
    public String toString() {
        String configId = this.configId;
        TextResourceBase titleText = this.titleText;
        TextResourceBase text = this.text;
        TextResourceBase confirmationText = this.confirmationText;
        Long timeoutMillis = this.timeoutMillis;
        return "DialogueConfig(configId=" + configId + ", titleText=" + titleText + ", text=" + text + ", confirmationText=" + confirmationText + ", timeoutMillis=" + timeoutMillis + ")";
    }
}
