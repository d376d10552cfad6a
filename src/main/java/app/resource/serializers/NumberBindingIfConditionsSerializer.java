/*
 * Decodes NumberBinding.IfConditionsBinding from one JSON object by reading it as a JsonObject and
 * building the binding from four parts. The device binding comes from BindingComponentSerializer
 * run over the same object, while transformUp, ifConditions and elseOutput go through the
 * ConfigExtractorsKt helpers together with the JsonDecoder. Its shape matches the image variant
 * argument for argument. Encoding writes nothing.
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
import uiconfig.binding.NumberBinding;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class NumberBindingIfConditionsSerializer implements KSerializer {
    public static final NumberBindingIfConditionsSerializer INSTANCE = new NumberBindingIfConditionsSerializer();

    private static final SerialDescriptor descriptor;

    private NumberBindingIfConditionsSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serializeValue(encoder, (NumberBinding.IfConditionsBinding)value);
    }

    @Override
    public NumberBinding.IfConditionsBinding deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        if (jsonDecoder == null) {
            // A non-JSON decoder is rejected, with its Kotlin class named in the message.
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }

        // The object is parsed once, and the same JsonObject feeds every part below, so all keys
        // are read from a single level of the object.
        JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());

        // The component serializer picks its variant from the full object rather than a nested
        // field, checking deviceId first and then externalDeviceId.
        return new NumberBinding.IfConditionsBinding((BindingComponent)((JsonDecoder)decoder).getJson().decodeFromString(BindingComponentSerializer.INSTANCE, jsonObject.toString()),
                ConfigExtractorsKt.decodeOptionalList(jsonObject, "transformUp", jsonDecoder),
                ConfigExtractorsKt.decodeComparisonOperators(jsonObject, "ifConditions", jsonDecoder),
                ConfigExtractorsKt.decodeResource(jsonObject, "elseOutput", jsonDecoder));
    }

    public void serializeValue(Encoder encoder, NumberBinding.IfConditionsBinding value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Nothing is written; this type is only decoded.
    }

    static {
        // The descriptor holds only a serial name; no elements are declared.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("NumberBinding.IfConditionsBinding", new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }
}
