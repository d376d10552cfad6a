package app.uiconfig;

import app.menu.child.BaseMenuItemConfig;

import app.uiconfig.resource.SimpleImage;
import app.uiconfig.resource.SimpleText;

import java.util.Map;

import kotlin.Pair;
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
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import logging.Logs;

/**
 * Serializer for handling menu item widget configurations in the UI configuration system.
 *  This serializer maps specific widget types to their corresponding configuration types.
 */
public final class MenuWidgetConfigSerializer implements KSerializer<BaseMenuItemConfig> {

    /**
     * Companion class for {@link MenuWidgetConfigSerializer}.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Keys are matched exactly against "widgetType". Unlisted types go through decodeUnknownWidget
     * instead of a concrete serializer.
     */
    private static final Map<String, KSerializer> widgetSerializers =
            MapsKt.mapOf(
                    TuplesKt.to("Tile", BaseMenuItemConfig.TileConfig.Companion.serializer()),
                    TuplesKt.to("MenuToggleButton",
                            BaseMenuItemConfig.MenuToggleButtonConfig.Companion.serializer()),
                    TuplesKt.to("MenuItem", BaseMenuItemConfig.MenuItemConfig.Companion.serializer()),
                    TuplesKt.to("MenuMultiToggleButton",
                            BaseMenuItemConfig.MenuMultiToggleButtonConfig.Companion.serializer()));

    private final SerialDescriptor descriptor;

    /**
     * Constructs the {@link MenuWidgetConfigSerializer} and initializes the serial descriptor.
     */
    public MenuWidgetConfigSerializer() {
        // The descriptor declares no elements. The shape is checked by the serializer chosen in
        // deserialize.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("BaseMenuItemConfig",
                new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    /**
     * description of the decodeUnknownWidget() function
     *
     * <p>Decodes a widget configuration that is not explicitly handled by the serializer.</p>
     *
     * <p>This function is called when a widget type does not match any registered
     * serializers.</p>
     *
     * @param input : the JSON input to decode.
     * @param json : the JSON object to decode into the {@link BaseMenuItemConfig.IgnoredWidget}.
     * @return a Pair containing the decoded {@link BaseMenuItemConfig.IgnoredWidget} and its
     *      visibility.
     */
    private Pair<BaseMenuItemConfig.IgnoredWidget, Boolean> decodeUnknownWidget(JsonDecoder input,
                                                                                JsonObject json) {
        // Exceptions from this decode propagate to deserialize, which catches them and returns the
        // fallback.
        BaseMenuItemConfig.IgnoredWidget ignoredWidget =
                (BaseMenuItemConfig.IgnoredWidget) input.getJson().decodeFromString(
                        BaseMenuItemConfig.IgnoredWidget.Companion.serializer(), json.toString());
        // The visibility flag is read once here. deserialize uses it to decide between keeping the
        // widget and failing.
        return TuplesKt.to(ignoredWidget, ignoredWidget.isHidden());
    }

    /**
     * description of the getDescriptor() function
     *
     * <p>Returns the serial descriptor for the {@link BaseMenuItemConfig} class.</p>
     *
     * @return the serial descriptor
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * description of the  serialize() function
     *
     * <p>Delegates to {@link #encodeValue}, which writes nothing.</p>
     *
     * <p>This function overrides the serialize function from KSerializer.</p>
     *
     * @param encoder the encoder passed on to encodeValue
     * @param value the BaseMenuItemConfig object passed on to encodeValue
     *
     */
    @Override
    public void serialize(Encoder encoder, BaseMenuItemConfig value) {
        encodeValue(encoder, value);
    }

    /**
     * description of to deserialize() function
     *
     * <p>Deserializes the JSON object into a {@link BaseMenuItemConfig} instance.</p>
     *
     * <p>If the widget type specified in the JSON does not match any known serializer,
     * it attempts to decode the widget as an unknown widget. If decoding fails,
     * a fallback {@link BaseMenuItemConfig.MenuItemConfig} is created.</p>
     *
     * @param decoder the decoder used to deserialize the object
     *
     * @return the deserialized BaseMenuItemConfig object
     *
     * @throws SerializationException if the decoder is not a JsonDecoder.
     */
    @Override
    public BaseMenuItemConfig deserialize(Decoder decoder) {
        BaseMenuItemConfig result;

        JsonDecoder input = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (input == null) {
            throw new SerializationException("Expected JsonInput for " +
                    Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        // Outside the try, so a non-object element throws without a fallback.
        JsonObject json = JsonElementKt.getJsonObject(input.decodeJsonElement());
        try {
            // A missing key or a non-primitive value throws into the catch below.
            String widgetType = JsonElementKt.getJsonPrimitive(MapsKt.getValue(json, "widgetType")).getContent();
            KSerializer serializer = widgetSerializers.get(widgetType);
            if (serializer == null) {
                Pair<BaseMenuItemConfig.IgnoredWidget, Boolean>
                        decodeUnknownWidget = decodeUnknownWidget(input, json);
                BaseMenuItemConfig.IgnoredWidget ignoredWidget = decodeUnknownWidget.getFirst();
                // Only a visible unknown widget is kept. An invisible one throws, and the catch
                // below replaces it with a MenuItemConfig, so it never reaches the caller as
                // IgnoredWidget.
                if (!decodeUnknownWidget.getSecond()) {
                    throw new SerializationException("Error while decoding WidgetType <" + widgetType + ">");
                }
                Logs.info("UiConfig, MenuWidgetConfigSerializer",
                        "Decode WidgetType <" + widgetType + "> as IgnoredWidget");
                // The early return skips the table-based decode below.
                return ignoredWidget;
            }
            // The element was already consumed from the input, so its text is parsed again with
            // the same Json configuration.
            result = (BaseMenuItemConfig) ((JsonDecoder) decoder).getJson().decodeFromString(serializer,
                    json.toString());
        } catch (Throwable exception) {
            // Reached by invisible unknown types, malformed fields and failures in
            // decodeUnknownWidget alike. The returned MenuItemConfig is built from empty strings,
            // empty text and image resources and an empty list.
            Logs.error("UiConfig, MenuWidgetConfigSerializer",
                    exception.getMessage() + " within json: " + json, exception);
            return new BaseMenuItemConfig.MenuItemConfig("", new SimpleText("", null, null, 6,
                    null), null, "", new SimpleImage("", null, 2, null),
                    null, null, null, null, null, null,
                    null, null, null, null, null, CollectionsKt.emptyList(), 65024,
                    null);
        }
        return (BaseMenuItemConfig) result;
    }

    /**
     * description of the encodeValue() function
     *
     * <p>Writes nothing to the provided encoder; this serializer only decodes.</p>
     *
     * @param encoder the encoder, left untouched
     * @param value the BaseMenuItemConfig object, left untouched
     *
     */
    public void encodeValue(Encoder encoder, BaseMenuItemConfig value) {
    }
}
