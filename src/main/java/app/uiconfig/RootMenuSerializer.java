package app.uiconfig;

import app.resources.AnalyticsEvents;
import app.resources.ErrorKeys;

import app.uiconfig2.RootMenuItemConfig;

import app.uiconfig.resource.SimpleImage;
import app.uiconfig.resource.SimpleText;

import app.bluetooth.session.AnalyticsBridge;
import app.bluetooth.session.BridgeFactory;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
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
 * Decodes RootMenuItemConfig with a fallback value, and on failure also sends an analytics event.
 * serialize writes nothing.
 */
public final class RootMenuSerializer implements KSerializer<RootMenuItemConfig> {

    public static final Companion Companion = new Companion(null);
    private final SerialDescriptor descriptor;

    /**
     * Taken from BridgeFactory once, at construction, so every later error report goes to this
     * same bridge.
     */
    private AnalyticsBridge eventSender;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public RootMenuSerializer() {
        this.eventSender = BridgeFactory.getBridge();
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("RootMenuItemConfig",
                new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    /**
     * description of the reportError function
     *
     * <p>Reports an error message to the analytics system.</p>
     *
     * @param message : The error message to report.
     */
    private void reportError(String message) {
        // A single-entry map whose only key is the ErrorKeys error key, with the message as its
        // value.
        Map<String, String> params = MapsKt.mapOf(
                TuplesKt.to(ErrorKeys.INSTANCE.getError(), message));
        this.eventSender.logEvent(AnalyticsEvents.INSTANCE.getRootMenuDecodingError(), params);
    }

    /**
     * description of getDescriptor() function
     *
     * <p>Returns the serial descriptor for the {@link RootMenuItemConfig} class.</p>
     *
     * @return the serial descriptor for the {@link RootMenuItemConfig} class.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * description of serialize() function
     *
     * <p>Delegates to {@link #encodeValue}, which writes nothing.</p>
     *
     * @param encoder The {@link Encoder} passed on to encodeValue.
     * @param value the config object passed on to encodeValue.
     */
    @Override
    public void serialize(Encoder encoder, RootMenuItemConfig value) {
        encodeValue(encoder, value);
    }

    /**
     * description of deserialize() function
     *
     * <p>Deserializes a JSON input from the provided {@link Decoder} into a
     * {@link RootMenuItemConfig} object.</p>
     *
     * <p>If the input does not conform to the expected JSON structure, this method
     * will log an error and report it to the analytics system. In such cases, a
     * fallback {@link RootMenuItemConfig} object is returned.</p>
     *
     * @param decoder  the {@link Decoder} from which JSON input is read.
     * @return the deserialized {@link RootMenuItemConfig} object or a fallback object if
     *         the deserialization fails.
     * @throws SerializationException if the {@code decoder} is not a {@link JsonDecoder}.
     */
    @Override
    public RootMenuItemConfig deserialize(Decoder decoder) {
        RootMenuItemConfig result;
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
            result = (RootMenuItemConfig) ((JsonDecoder) decoder).getJson().decodeFromString(RootMenuItemConfig.Companion.serializer(),
                    json.toString());
        } catch (Throwable exception) {
            Logs.error("UiConfig, RootMenuSerializer",
                    exception.getMessage() + " within json: " + element, exception);
            // Runs after the log line. String.valueOf turns a null message into the text "null",
            // so the event always carries a value. reportError is not guarded: if it throws, that
            // exception leaves deserialize and no fallback is returned.
            reportError(String.valueOf(exception.getMessage()));
            // Built from empty strings, empty image and text resources and an empty list, with
            // "RootMenuItemConfig" as its second argument. Nothing from the failed JSON carries
            // over.
            return new RootMenuItemConfig(
                    null, "RootMenuItemConfig", "", new SimpleImage("", null, 2,
                    null), new SimpleText("", null, null, 6, null),
                    new SimpleImage("", null, 2, null), CollectionsKt.emptyList(), null,
                    null,
                    null, 897, null);
        }
        return (RootMenuItemConfig) result;
    }

    /**
     * description of the encodeValue() function
     *
     * <p>Writes nothing to the provided encoder; this serializer only decodes.</p>
     *
     * @param encoder  the {@link Encoder}, left untouched.
     * @param value the {@link RootMenuItemConfig} object, left untouched.
     */
    public void encodeValue(Encoder encoder, RootMenuItemConfig value) {
    }
}
