package app.uiconfig;

import app.uiconfig.detail.ActivityTwoWayConfig;
import app.uiconfig.detail.AlwaysIgnoredWidget;
import app.uiconfig.detail.BarGraphConfig;
import app.uiconfig.detail.ConfigNode;
import app.uiconfig.detail.ContainerConfig;
import app.uiconfig.detail.HsbPickerConfig;
import app.uiconfig.detail.IgnoredWidget;
import app.uiconfig.detail.ImageConfig;
import app.uiconfig.detail.LabelConfig;
import app.uiconfig.detail.RadioButtonConfig;
import app.uiconfig.detail.RadioButtonGroupConfig;
import app.uiconfig.detail.RangeConfig;
import app.uiconfig.detail.SchedulerConfig;
import app.uiconfig.detail.SchedulerToggleButtonConfig;
import app.uiconfig.detail.ScenarioButtonConfig;
import app.uiconfig.detail.ScenarioSettingsConfig;
import app.uiconfig.detail.SliderConfig;
import app.uiconfig.detail.StepperConfig;
import app.uiconfig.detail.ToggleButtonConfig;
import app.uiconfig.detail.TriggerButtonConfig;
import app.uiconfig.detail.TriggerTwoWayConfig;
import app.uiconfig.detail.ValueStartEndConfig;
import app.uiconfig.detail.WidgetGroupConfig;

import app.ixlarel.leveling.LevelingConfig;
import app.ixlarel.leveling.PairButtonConfig;
import app.ixlarel.leveling.PresetConfig;
import app.ixlarel.leveling.SaveActionConfig;
import app.ixlarel.leveling.SaveActionGroupConfig;
import app.ixlarel.leveling.WeighingConfig;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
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
 * Decodes one detail widget by its "widgetType" field, picking the concrete serializer from a
 * fixed table. Decoding needs a JsonDecoder, and encoding writes nothing, so values do not
 * round-trip through this serializer.
 */
public final class DetailsWidgetConfigSerializer implements KSerializer<ConfigNode> {

    public static final Companion Companion = new Companion(null);
    /**
     * Keys are matched exactly and case-sensitively against "widgetType". Any type not listed here
     * falls back to IgnoredWidget in decodeWidget.
     */
    private static final Map<String, KSerializer<? extends ConfigNode>> widgetSerializers;
    private final SerialDescriptor descriptor;

    /**
     * Companion object for {@link DetailsWidgetConfigSerializer}.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        // Types mapped to AlwaysIgnoredWidget are accepted whatever their content says about
        // visibility. Unlisted types depend on the hidden flag of IgnoredWidget. If a key were
        // repeated, the later entry would win.
        Map map = MapsKt.mapOf(
                TuplesKt.to("ActivityToggleCommandButton", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("ActivityTwoWay", ActivityTwoWayConfig.Companion.serializer()),
                TuplesKt.to("AmbientLightButton", ScenarioButtonConfig.Companion.serializer()),

                TuplesKt.to("AmbientLightSettings", ScenarioSettingsConfig.Companion.serializer()),
                TuplesKt.to("BTConnectedDevices", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("BTDeviceName", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("BTDeviceVisible", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("BTDevices", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("BTDevicesNumber", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("BarGraph", BarGraphConfig.Companion.serializer()),
                TuplesKt.to("Camera", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("CameraButton", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("CheckListItem", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("CheckListMenuLayout", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("Container", ContainerConfig.Companion.serializer()),
                TuplesKt.to("Header", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("HsbPicker", HsbPickerConfig.Companion.serializer()),
                TuplesKt.to("Image", ImageConfig.Companion.serializer()),
                TuplesKt.to("Label", LabelConfig.Companion.serializer()),
                TuplesKt.to("Leveling", LevelingConfig.Companion.serializer()),
                TuplesKt.to("LevelingBody", AlwaysIgnoredWidget.Companion.serializer()),

                TuplesKt.to("LevelingChassis", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("LevelingMenuLayout", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("Link", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("PairButton", PairButtonConfig.Companion.serializer()),
                TuplesKt.to("Preset", PresetConfig.Companion.serializer()),
                TuplesKt.to("RadioButton", RadioButtonConfig.Companion.serializer()),
                TuplesKt.to("RadioButtonGroup", RadioButtonGroupConfig.Companion.serializer()),
                TuplesKt.to("Range", RangeConfig.Companion.serializer()),
                TuplesKt.to("SaveAction", SaveActionConfig.Companion.serializer()),
                TuplesKt.to("SaveActionGroup", SaveActionGroupConfig.Companion.serializer()),
                TuplesKt.to("Scheduler", SchedulerConfig.Companion.serializer()),
                TuplesKt.to("SchedulerToggleButton", SchedulerToggleButtonConfig.Companion.serializer()),
                TuplesKt.to("Slider", SliderConfig.Companion.serializer()),
                TuplesKt.to("SoftwareInfo", AlwaysIgnoredWidget.Companion.serializer()),
                TuplesKt.to("Stepper", StepperConfig.Companion.serializer()),
                TuplesKt.to("ToggleButton", ToggleButtonConfig.Companion.serializer()),
                TuplesKt.to("TriggerButton", TriggerButtonConfig.Companion.serializer()),
                TuplesKt.to("TriggerTwoWay", TriggerTwoWayConfig.Companion.serializer()),
                TuplesKt.to("ValueStartEnd", ValueStartEndConfig.Companion.serializer()),
                TuplesKt.to("Weighing", WeighingConfig.Companion.serializer()),
                TuplesKt.to("WidgetGroup", WidgetGroupConfig.Companion.serializer())
        );
        widgetSerializers = map;
    }

    public DetailsWidgetConfigSerializer() {
        // The descriptor declares no elements. The JSON shape is checked by the concrete
        // serializers, not here.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("DetailsWidgetConfig",
                new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    /**
     * description of the decodeWidget function
     *
     * <p>Decodes a widget from the provided JSON decoder based on the widget type specified in
     * the JSON object. If the widget type is not recognized, it decodes it as an
     * <code>IgnoredWidget</code>. If that widget is not hidden, it throws a
     * <code>SerializationException</code>.</p>
     *
     * @param input the JSON decoder used to decode the widget
     * @param json the JSON object containing the widget data
     *
     * @return the decoded ConfigNode widget
     *
     * @throws SerializationException if the widget is decoded as an IgnoredWidget that is not
     *         hidden
     */
    private final ConfigNode decodeWidget(JsonDecoder input, JsonObject json) {
        // Throws if the key is missing or its value is not a JSON primitive, and deserialize
        // catches both. A JSON null yields the content "null", which matches no key.
        String widgetType = JsonElementKt.getJsonPrimitive(MapsKt.getValue(json, "widgetType")).getContent();
        KSerializer serializer = widgetSerializers.get(widgetType);
        if (serializer == null) {
            serializer = IgnoredWidget.Companion.serializer();
        }
        // The element has already been read from the input, so the chosen serializer parses its
        // text again with the same Json configuration.
        ConfigNode widget = (ConfigNode) input.getJson().decodeFromString(serializer, json.toString());
        if (widget instanceof IgnoredWidget) {
            IgnoredWidget ignored = (IgnoredWidget) widget;
            // A hidden unknown widget is kept and only logged. A visible one is treated as an
            // error.
            if (ignored.isHidden()) {
                Logs.info("UIConfig, DetailsWidgetSerializer",
                        "Decode WidgetType <" + widgetType + "> as IgnoredWidget");
                return ignored;
            }
            Logs.warning("UIConfig, DetailsWidgetSerializer", "Error while decoding WidgetType <" +
                    widgetType + ">");
            // Caught in deserialize, which logs it and decodes the same JSON as IgnoredWidget
            // again. A visible unknown widget therefore still reaches the caller as an
            // IgnoredWidget, after an error log.
            throw new SerializationException("Error while decoding WidgetType <" + widgetType +
                    ">");
        } else if (widget instanceof AlwaysIgnoredWidget) {
            // Returned like any real config; only the log line differs.
            Logs.info("UIConfig, DetailsWidgetSerializer",
                    "Decode WidgetType <" + widgetType + "> as AlwaysIgnoredWidget");
            return widget;
        } else {
            return widget;
        }
    }

    /**
     * description of the getDescriptor function
     *
     * <p>Returns the serial descriptor used for serialization and deserialization.</p>
     *
     * @return the SerialDescriptor used for serialization and deserialization of ConfigNode
     *         objects
     *
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * description of the serialize function
     *
     * <p>Delegates to {@link #encodeValue}, which writes nothing. This method overrides the
     * serialize function in the KSerializer interface.</p>
     *
     * @param encoder the Encoder passed on to encodeValue
     * @param value the ConfigNode object passed on to encodeValue
     *
     */
    @Override
    public void serialize(Encoder encoder, ConfigNode value) {
        encodeValue(encoder, value);
    }

    /**
     * description of the deserialize function
     *
     * <p>Deserializes a ConfigNode object from the provided decoder. This method overrides the
     * deserialize function in the KSerializer interface.</p>
     *
     * @param decoder the Decoder used to read the serialized data
     *
     * @return the deserialized ConfigNode object or a fallback if an error occurs
     * @throws SerializationException if the decoder is not a JsonDecoder
     *
     */
    @Override
    public ConfigNode deserialize(Decoder decoder) {
        ConfigNode result;
        JsonDecoder input = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (input == null) {
            throw new SerializationException("Expected JsonInput for " +
                    Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        // Lies outside the try. A non-object element throws out of deserialize with no fallback.
        JsonObject json = JsonElementKt.getJsonObject(input.decodeJsonElement());
        try {
            // Every Throwable from here is caught: a missing "widgetType", a failed concrete
            // decode, or the exception from decodeWidget.
            result = decodeWidget((JsonDecoder) decoder, json);
        } catch (Throwable ex) {
            Logs.error("UIConfig, DetailsWidgetSerializer",
                    ex.getMessage() + " within json: " + json, ex);
            // This second decode is not guarded. If the JSON cannot be read as IgnoredWidget
            // either, its exception leaves deserialize.
            result = (ConfigNode) ((JsonDecoder) decoder).getJson().decodeFromString(IgnoredWidget.Companion.serializer(),
                    json.toString());
        }
        return (ConfigNode) result;
    }

    /**
     * description of the encodeValue function
     *
     * <p>Writes nothing to the provided encoder; this serializer only decodes.</p>
     *
     * @param encoder the Encoder, left untouched
     * @param value the ConfigNode object, left untouched
     *
    */
    public void encodeValue(Encoder encoder, ConfigNode value) {
    }
}
