/*
 * Decodes ImageStatusBinding.IfConditionsBinding from one JSON object, reading it once and filling
 * four constructor arguments from it. The binding component is decoded by
 * BindingComponentSerializer from the same object. The transformUp list, the ifConditions
 * comparisons and the elseOutput resource come from shared extractor helpers that receive the
 * JsonObject and the JsonDecoder. Encoding writes nothing.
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
import uiconfig.binding.ImageStatusBinding;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ImageStatusBindingIfConditionsSerializer implements KSerializer {
    public static final ImageStatusBindingIfConditionsSerializer INSTANCE = new ImageStatusBindingIfConditionsSerializer();

    private static final SerialDescriptor descriptor;

    private ImageStatusBindingIfConditionsSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serializeValue(encoder, (ImageStatusBinding.IfConditionsBinding)value);
    }

    @Override
    public ImageStatusBinding.IfConditionsBinding deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        if (jsonDecoder == null) {
            // Only JSON decoders work, since the helpers need the JsonDecoder and a parsed tree.
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }

        JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());

        // Unlike the boolean and text variants, this one takes a transformUp list as its second
        // argument, read through decodeOptionalList. The component is decoded from the whole
        // object, so deviceId or externalDeviceId sits at the same level as ifConditions.
        return new ImageStatusBinding.IfConditionsBinding((BindingComponent)((JsonDecoder)decoder).getJson().decodeFromString(BindingComponentSerializer.INSTANCE, jsonObject.toString()),
                ConfigExtractorsKt.decodeOptionalList(jsonObject, "transformUp", jsonDecoder),
                ConfigExtractorsKt.decodeComparisonOperators(jsonObject, "ifConditions", jsonDecoder),
                ConfigExtractorsKt.decodeResource(jsonObject, "elseOutput", jsonDecoder));
    }

    public void serializeValue(Encoder encoder, ImageStatusBinding.IfConditionsBinding value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Nothing is written; this type is only decoded.
    }

    static {
        // Name-only descriptor; decoding goes through a JsonElement tree and never consults
        // descriptor elements.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("ImageStatusBinding.IfConditionsBinding", new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }
}
