package app.uiconfig;

import app.uiconfig2.RootMenuItemConfig;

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
 * RootMenuItemLayoutSerializer is responsible for deserializing
 * {@link RootMenuItemConfig.Layout} objects from JSON format.
 */
public final class RootMenuItemLayoutSerializer implements KSerializer<RootMenuItemConfig.Layout> {

    public static final Companion Companion = new Companion(null);
    /**
     * Declares no elements. The field layout is checked by the Companion serializer of Layout, not
     * by this one.
     */
    private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
            "RootMenuItemConfig.Layout", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    /**
     * Companion object for {@link RootMenuItemLayoutSerializer}.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Returns the serial descriptor for this serializer.
     *
     * @return the serial descriptor defining the structure of the serialized data
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * description of the serialize function
     *
     * <p>Delegates to {@link #encodeValue}, which writes nothing.</p>
     *
     * @param encoder the encoder passed on to encodeValue
     * @param value the layout configuration passed on to encodeValue
     */
    @Override
    public void serialize(Encoder encoder, RootMenuItemConfig.Layout value) {
        encodeValue(encoder, value);
    }

    /**
     * description of the deserialize function
     *
     * <p>Deserializes a {@link RootMenuItemConfig.Layout} object from the provided decoder.
     * If there are any issues during this process, the operation returns a fallback value
     * {@link RootMenuItemConfig.Layout} and logs an error message.</p>
     *
     * @param decoder the decoder used for deserialization
     * @return the deserialized {@link RootMenuItemConfig.Layout} object
     * @throws SerializationException if the decoder is not a JsonDecoder
     */
    @Override
    public RootMenuItemConfig.Layout deserialize(Decoder decoder) {
        RootMenuItemConfig.Layout layout;
        JsonDecoder input = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (input == null) {
            throw new SerializationException("Expected JsonInput for " +
                    Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        // Outside the try, so input that is not a JSON object throws instead of producing the
        // fallback.
        JsonObject json = JsonElementKt.getJsonObject(input.decodeJsonElement());
        try {
            // The element is already consumed from the input, so its text is parsed again with the
            // same Json configuration.
            layout = (RootMenuItemConfig.Layout) ((JsonDecoder) decoder).getJson().decodeFromString(RootMenuItemConfig.Layout.Companion.serializer(),
                    json.toString());
        } catch (Throwable exception) {
            // Any Throwable from the decode, an Error included, is logged together with the
            // offending JSON. It is replaced by a Layout built from an empty string and an empty
            // list, and the caller receives that value instead of an exception.
            Logs.error("UIConfig, LayoutSerializer", exception.getMessage() + " within json: " + json, exception);
            return new RootMenuItemConfig.Layout("", CollectionsKt.emptyList());
        }
        return (RootMenuItemConfig.Layout) layout;
    }

    /**
     * description of the encodeValue function
     *
     * <p>Writes nothing to the provided encoder; this serializer only decodes.
     *
     * @param encoder the encoder, left untouched
     * @param value the layout configuration, left untouched
     */
    public void encodeValue(Encoder encoder, RootMenuItemConfig.Layout value) {
    }
}
