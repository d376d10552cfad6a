package app.uiconfig;

import app.uiconfig2.MessageType;

import app.uiconfig.resource.SimpleImage;
import app.uiconfig.resource.SimpleText;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import logging.Logs;

/**
 * Decodes MessageType through its Companion serializer and turns any failure into a fixed fallback
 * value. serialize writes nothing.
 */
public final class MessageTypeSerializer implements KSerializer<MessageType> {

    public static final Companion Companion = new Companion(null);
    private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("MessageType",
            new SerialDescriptor[0], builder -> Unit.INSTANCE);

    /**
     * Companion object for {@link MessageTypeSerializer}.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * description of the getDescriptor() function
     *
     * <p>This function returns the serial descriptor for the MessageTypeSerializer.</p>
     *
     * @return the serial descriptor
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * description of the serialize() function
     *
     * <p>Delegates to {@link #encodeValue}, which writes nothing.</p>
     *
     * @param encoder the encoder passed on to encodeValue
     * @param value the MessageType passed on to encodeValue
     *
     */
    @Override
    public void serialize(Encoder encoder, MessageType value) {
        encodeValue(encoder, value);
    }

    /**
     * description of the deserialize() functions
     *
     * <p>Deserializes the provided JSON object into a {@link MessageType} instance.</p>
     *
     * @param decoder the decoder used to deserialize the value
     *
     * @return the deserialized MessageType
     *
     * @throws SerializationException if the decoder is not a JsonInput
     */
    @Override
    public MessageType deserialize(Decoder decoder) {
        MessageType messageType;
        JsonDecoder input = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (input == null) {
            throw new SerializationException("Expected JsonInput for " +
                    Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        // The element is read outside the try; its conversion to an object happens inside it.
        JsonElement element = input.decodeJsonElement();

        try {
            JsonObject json = JsonElementKt.getJsonObject(element);
            // The element was already consumed from the input, so its text is parsed again with
            // the same Json configuration.
            messageType = (MessageType) ((JsonDecoder) decoder).getJson().decodeFromString(MessageType.Companion.serializer(),
                    json.toString());
        } catch (Throwable exception) {
            // Any Throwable is logged together with the JSON. It is replaced by a MessageType with
            // an empty string, empty text and image resources and -1 as its second argument.
            // Callers get that value, not an exception.
            Logs.error("UiConfig, MessageTypeSerializer",
                    exception.getMessage() + " within json: " + element, exception);
            return new MessageType("", -1, new SimpleText("", null,
                    null, 6, null), new SimpleText("", null, null, 6, null),
                    new SimpleImage("", null, 2, null), null);
        }

        return (MessageType) messageType;
    }

    /**
     * description of the encodeValue() function
     *
     * <p>Writes nothing to the provided encoder; this serializer only decodes.</p>
     *
     * @param encoder the encoder, left untouched
     * @param value the MessageType, left untouched
     */
    public void encodeValue(Encoder encoder, MessageType value) {
    }
}
