package app.uiconfig;

import app.menu.child.MenuItemChild;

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
 * Picks the MenuItemChild subclass from the "widgetType" field. Only decoding is supported;
 * serialize writes nothing.
 */
public final class MenuItemChildSerializer implements KSerializer<MenuItemChild> {

    public static final Companion Companion = new Companion(null);
    private final SerialDescriptor descriptor;

    /**
     * Companion object for {@link MenuItemChildSerializer}.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public MenuItemChildSerializer() {
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("MenuItemChild",
                new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    /**
     * description of the getDescriptor function
     *
     * <p>Returns the serial descriptor for the MenuItemChild class.</p>
     *
     * @return the serial descriptor used for serialization and deserialization
     *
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
     * @param value the MenuItemChild object passed on to encodeValue
     */
    @Override
    public void serialize(Encoder encoder, MenuItemChild value) {
        encodeValue(encoder, value);
    }

    /**
     * description of the deserialize function
     *
     * <p>Deserializes a JSON object into a {@link MenuItemChild} object.
     * Depending on the "widgetType" specified in the JSON object,
     * it returns an appropriate subclass such as {@link MenuItemChild.FullScreenParentRight},
     * {@link MenuItemChild.FullScreenParent}, {@link MenuItemChild.PlayFieldParent}, or
     * {@link MenuItemChild.FullScreenParentLeft}. Unsupported types and decoding errors are
     * logged and yield an empty {@link MenuItemChild.FullScreenParentLeft}.
     *
     * @param decoder the decoder used to deserialize the object
     * @return a deserialized {@link MenuItemChild} object
     * @throws SerializationException if the decoder is not of type JsonDecoder
     */
    @Override
    public MenuItemChild deserialize(Decoder decoder) {
        MenuItemChild menuItemChild;
        MenuItemChild result;
        JsonDecoder input = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (input == null) {
            throw new SerializationException("Expected JsonInput for " +
                    Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        // Outside the try, so an element that is not a JSON object propagates instead of yielding
        // the fallback.
        JsonObject json = JsonElementKt.getJsonObject(input.decodeJsonElement());
        try {
            // A missing key or a non-primitive value throws here and lands in the catch below.
            String widgetType = JsonElementKt.getJsonPrimitive(MapsKt.getValue(json, "widgetType")).getContent();
            // The labels spell "Fullscreen" and "Playfield" unlike the class names, and the match
            // is case-sensitive. The JSON must carry these exact strings.
            switch (widgetType) {
                case "FullscreenParentRight":
                    // The element was already consumed, so its text is parsed again with the same
                    // Json configuration.
                    menuItemChild = (MenuItemChild) ((JsonDecoder) decoder).getJson().decodeFromString(
                            MenuItemChild.FullScreenParentRight.Companion.serializer(), json.toString());
                    result = menuItemChild;
                    break;
                case "FullscreenParent":
                    menuItemChild = (MenuItemChild) ((JsonDecoder) decoder).getJson().decodeFromString(
                            MenuItemChild.FullScreenParent.Companion.serializer(), json.toString());
                    result = menuItemChild;
                    break;
                case "PlayfieldParent":
                    menuItemChild = (MenuItemChild) ((JsonDecoder) decoder).getJson().decodeFromString(
                            MenuItemChild.PlayFieldParent.Companion.serializer(), json.toString());
                    result = menuItemChild;
                    break;
                case "FullscreenParentLeft":
                    menuItemChild = (MenuItemChild) ((JsonDecoder) decoder).getJson().decodeFromString(
                            MenuItemChild.FullScreenParentLeft.Companion.serializer(), json.toString());
                    result = menuItemChild;
                    break;
                default:
                    // Thrown inside the try, so an unknown type is logged and turned into the
                    // fallback rather than propagated.
                    throw new SerializationException("Type " + widgetType + " not supported");
            }
        } catch (Throwable exception) {
            // Every Throwable ends here. The result is then always a FullScreenParentLeft with an
            // empty string and an empty list, whichever type the JSON asked for.
            Logs.error("UiConfig, MenuItemChildSerializer",
                    exception.getMessage() + " within json: " + json, exception);
            return new MenuItemChild.FullScreenParentLeft(
                    "", CollectionsKt.emptyList(), null, 4, null);
        }
        return (MenuItemChild) result;
    }

    /**
     * description of the encodeValue function
     *
     * <p>Writes nothing to the provided encoder; this serializer only decodes.</p>
     *
     * @param encoder  the encoder, left untouched
     * @param value  the MenuItemChild object, left untouched
     */
    public void encodeValue(Encoder encoder, MenuItemChild value) {
    }
}
