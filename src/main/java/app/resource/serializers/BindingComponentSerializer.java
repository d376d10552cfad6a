/*
 * Decodes a BindingComponent from JSON by reading the whole value as a JsonObject and choosing a
 * concrete subtype serializer from which device id key it holds. The chosen variant is then
 * decoded by turning that object back into text and passing it to the chosen serializer on the
 * decoder's own Json instance, so the caller's Json configuration still applies. Encoding is
 * accepted but writes nothing, and the descriptor carries only a name with no elements.
 */
package app.resource.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import uiconfig.binding.BindingComponent;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class BindingComponentSerializer implements KSerializer {
    /**
     * Single shared instance behind a private constructor; the IfConditions serializers call this
     * instance directly.
     */
    public static final BindingComponentSerializer INSTANCE = new BindingComponentSerializer();

    private static final SerialDescriptor descriptor;

    private BindingComponentSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serializeValue(encoder, (BindingComponent)value);
    }

    @Override
    public BindingComponent deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Only JSON input is supported, because the subtype choice needs to inspect keys in a
        // parsed JsonElement tree; any other Decoder fails with its Kotlin class in the message.
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        if (jsonDecoder == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }

        // getJsonObject throws if the element is an array or a primitive, so non-object input
        // never reaches the key checks.
        JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());

        KSerializer bindingDeserializer = null;
        // The device id key that is present decides which binding serializer applies.
        if (jsonObject.containsKey("deviceId")) {
            // deviceId is tested first, so an object that holds both keys decodes as
            // DraderioService.
            bindingDeserializer = BindingComponent.DraderioService.Companion.serializer();
        } else if (jsonObject.containsKey("externalDeviceId")) {
            bindingDeserializer = BindingComponent.ExternalDeviceManagement.Companion.serializer();
        } else {
            throw new SerializationException("Json doesn't contain examplecorp service or external device management service");
        }

        Json component = ((JsonDecoder)decoder).getJson();

        // The whole object is passed on, including any keys that belong to an enclosing binding
        // such as ifConditions or elseOutput.
        return (BindingComponent)component.decodeFromString(bindingDeserializer, jsonObject.toString());
    }

    public void serializeValue(Encoder encoder, BindingComponent value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Nothing is written; this type is only decoded.
    }

    static {
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("BindingComponent", new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }
}
