/*
 * Decodes TextStatusBinding.IfConditionsBinding from a single JSON object. It parses the input
 * into a JsonObject once and decodes the binding component from that whole object through
 * BindingComponentSerializer. It then reads the ifConditions comparisons and the elseOutput
 * resource through the ConfigExtractorsKt helpers. Like the boolean variant, it has three parts
 * and no transformUp list. Encoding writes nothing.
 */
package app.resource.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import config.decode.ConfigExtractorsKt;

import uiconfig.binding.BindingComponent;
import uiconfig.binding.TextStatusBinding;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class TextStatusBindingIfConditionsSerializer implements KSerializer {
    public static final TextStatusBindingIfConditionsSerializer INSTANCE = new TextStatusBindingIfConditionsSerializer();

    private static final SerialDescriptor descriptor;

    private TextStatusBindingIfConditionsSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serializeValue(encoder, (TextStatusBinding.IfConditionsBinding)value);
    }

    @Override
    public TextStatusBinding.IfConditionsBinding deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        if (jsonDecoder == null) {
            // Fails for any decoder that is not a JsonDecoder, naming its Kotlin class.
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }

        // Non-object input throws here, before any part is decoded.
        JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());

        // Java evaluates the arguments left to right, so the component step runs first over every
        // key of the object. If neither deviceId nor externalDeviceId is present, that failure
        // comes before the conditions or the else output are read.
        return new TextStatusBinding.IfConditionsBinding((BindingComponent)((JsonDecoder)decoder).getJson().decodeFromString(BindingComponentSerializer.INSTANCE, jsonObject.toString()),
                ConfigExtractorsKt.decodeComparisonOperators(jsonObject, "ifConditions", jsonDecoder),
                ConfigExtractorsKt.decodeResource(jsonObject, "elseOutput", jsonDecoder));
    }

    public void serializeValue(Encoder encoder, TextStatusBinding.IfConditionsBinding value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Nothing is written; this type is only decoded.
    }

    static {
        // Only a serial name is declared, with no elements.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("TextStatusBinding.IfConditionsBinding", new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }
}
