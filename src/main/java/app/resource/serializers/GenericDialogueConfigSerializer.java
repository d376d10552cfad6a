/*
 * Builds a GenericDialogueConfig from a JSON object by reading it once into a JsonObject and
 * decoding each field separately from its own element. Each element is turned back into JSON text
 * and decoded with the decoder's own Json instance: strings and booleans use the built-in
 * serializers, and text fields use the TextResourceBase serializer. Of the fields checked for
 * absence, only the body text is required; the others become null when their key is missing.
 * Encoding is accepted but writes nothing.
 */
package app.resource.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.uiconfig.detail.GenericDialogueConfig;
import app.uiconfig.resource.TextResourceBase;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class GenericDialogueConfigSerializer implements KSerializer {
    public static final GenericDialogueConfigSerializer INSTANCE = new GenericDialogueConfigSerializer();

    private static final SerialDescriptor descriptor;

    private GenericDialogueConfigSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serializeValue(encoder, (GenericDialogueConfig)value);
    }

    @Override
    public GenericDialogueConfig deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        if (jsonDecoder == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }

        // Throws if the input is not a JSON object, before any field is read.
        JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());

        // widgetType is decoded from the element's JSON text with the built-in String serializer,
        // so its value must be a JSON string; unlike the fields below, it has no absence check
        // before decoding.
        String widgetType = (String)((JsonDecoder)decoder).getJson().decodeFromString(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), String.valueOf((JsonElement)jsonObject.get("widgetType")));

        JsonElement configIdElement = (JsonElement)jsonObject.get("configId");
        String configId = null;
        // configId stays null when the key is missing; when present, it must be a JSON string.
        if (configIdElement != null) {
            Json instance = ((JsonDecoder)decoder).getJson();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            KSerializer stringSerializer = BuiltinSerializersKt.serializer(stringCompanion);
            configId = (String)instance.decodeFromString(stringSerializer, configIdElement.toString());
        }

        JsonElement headerTextElement = (JsonElement)jsonObject.get("headerText");
        // headerText is optional: a present value goes through the TextResourceBase companion
        // serializer, and a missing one leaves null.
        TextResourceBase headerText = headerTextElement != null ? (TextResourceBase)((JsonDecoder)decoder).getJson().decodeFromString(TextResourceBase.Companion.serializer(), headerTextElement.toString()) : null;

        // Boxed so that a missing hasTitle can be told apart from false; a present key with true
        // or false yields that value.
        Boolean hasTitle = null;
        JsonElement hasTitleElement = (JsonElement)jsonObject.get("hasTitle");
        if (hasTitleElement != null) {
            KSerializer booleanSerializer = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);
            hasTitle = (Boolean)((JsonDecoder)decoder).getJson().decodeFromString(booleanSerializer, hasTitleElement.toString());
        }

        TextResourceBase bodyText = null;
        JsonElement bodyTextElement = (JsonElement)jsonObject.get("bodyText");
        JsonElement textElement = (JsonElement)jsonObject.get("text");
        // bodyText takes precedence over text. When both keys are present, the text element is
        // ignored; when neither is present, the whole dialogue is rejected with the object in the
        // message.
        if(bodyTextElement != null) {
            bodyText = (TextResourceBase)((JsonDecoder)decoder).getJson().decodeFromString(TextResourceBase.Companion.serializer(), bodyTextElement.toString());
        } else if (textElement != null) {
            bodyText = (TextResourceBase)((JsonDecoder)decoder).getJson().decodeFromString(TextResourceBase.Companion.serializer(), textElement.toString());
        } else {
            throw new SerializationException("Dialogue not supported: <" + jsonObject + ">");
        }

        JsonElement confirmButtonTextElement = (JsonElement)jsonObject.get("confirmButtonText");
        // Both button labels are optional and independently null when absent, so a config may
        // carry zero, one or both labels.
        TextResourceBase confirmButtonText = confirmButtonTextElement != null ? (TextResourceBase)((JsonDecoder)decoder).getJson().decodeFromString(TextResourceBase.Companion.serializer(), confirmButtonTextElement.toString()) : null;

        JsonElement declineButtonTextElement = (JsonElement)jsonObject.get("declineButtonText");
        TextResourceBase declineButtonText = declineButtonTextElement != null ? (TextResourceBase)((JsonDecoder)decoder).getJson().decodeFromString(TextResourceBase.Companion.serializer(), declineButtonTextElement.toString()) : null;

        return new GenericDialogueConfig(widgetType, configId, headerText, hasTitle, bodyText, confirmButtonText, declineButtonText);
    }

    public void serializeValue(Encoder encoder, GenericDialogueConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Nothing is written; this type is only decoded.
    }

    static {
        // Name-only descriptor; the field layout is handled in deserialize rather than in
        // descriptor elements.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("GenericDialogueConfig", new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }
}
