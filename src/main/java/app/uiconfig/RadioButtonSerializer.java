package app.uiconfig;

import app.uiconfig.detail.RadioButtonConfig;

import app.uiconfig.resource.SimpleBoolean;
import app.uiconfig.resource.SimpleText;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import logging.Logs;

/**
 * This class provides a custom serializer for the (@link RadioButtonConfig) class.
 *
 * <p>It handles the deserialization of RadioButtonConfig objects from
 * JSON format. Additionally, it includes error handling to log issues during deserialization
 * and to provide a fallback object if deserialization fails.</p>
 */
public final class RadioButtonSerializer implements KSerializer<RadioButtonConfig> {

    public static final Companion Companion = new Companion(null);
    private final SerialDescriptor descriptor;

    /**
     * Companion object for {@link RadioButtonSerializer}.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public RadioButtonSerializer() {
        // Named "RadioButton" and declares no elements. The shape is checked by the Companion
        // serializer of RadioButtonConfig.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("RadioButton",
                new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    /**
     * description of the  getDescriptor() function
     *
     * <p>Overrides the getDescriptor() property to return the serial descriptor
     * for the (@link RadioButtonConfig) class</p>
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
     * <p>Overrides the serialize() function and delegates to encodeValue(), which writes
     * nothing.
     *
     * @param encoder the encoder passed on to encodeValue
     * @param value the (@link RadioButtonConfig) object passed on to encodeValue
     */
    @Override
    public void serialize(Encoder encoder, RadioButtonConfig value) {
        encodeValue(encoder, value);
    }

    /**
     * description of the deserialize() function
     *
     * <p>Overrides the deserialize() function to deserialize a (@link RadioButtonConfig)
     * object from the provided decoder.</p>
     *
     * @param decoder  the decoder to deserialize the object from
     *
     * @return the deserialized (@link RadioButtonConfig) object, or a fallback if
     *         deserialization fails
     *
     * @throws SerializationException if the decoder is not a JsonDecoder
     */
    @Override
    public RadioButtonConfig deserialize(Decoder decoder) {
        RadioButtonConfig result;
        JsonDecoder input = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (input == null) {
            throw new SerializationException("Expected JsonInput for " +
                    Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        // Outside the try, so a non-object element throws without a fallback.
        JsonObject json = JsonElementKt.getJsonObject(input.decodeJsonElement());
        try {
            // The element was already consumed from the input, so its text is parsed again with
            // the same Json configuration.
            result = (RadioButtonConfig) ((JsonDecoder) decoder).getJson().decodeFromString(RadioButtonConfig.Companion.serializer(),
                    json.toString());
        } catch (Throwable exception) {
            // Any Throwable is logged together with the offending JSON. The fallback holds an
            // empty string, an empty text, SimpleBoolean(false) and an empty list, and passes -1
            // as its tenth argument. Nothing from the failed JSON carries over.
            Logs.error("UiConfig, RadioButtonSerializer",
                    exception.getMessage() + " within json: " + json, exception);
            return new RadioButtonConfig(null, "", null, null,
                    new SimpleText("", null, null, 6, null),
                    null, new SimpleBoolean(false), CollectionsKt.emptyList(), null,
                    -1, 8, null);
        }
        return (RadioButtonConfig) result;
    }

    /**
     * description of the encodeValue() function
     *
     * <p>Writes nothing to the provided encoder; this serializer only decodes.
     *
     * @param encoder  the encoder, left untouched
     * @param value  the (@link RadioButtonConfig) object, left untouched
     */
    public void encodeValue(Encoder encoder, RadioButtonConfig value) {
    }
}
