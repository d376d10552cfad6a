/*
 * Decodes PatternText.Variable.Assign from a JSON object holding a var name and an assign object.
 * The input is parsed once into a JsonObject and both keys are checked. The assign object's first
 * recognised key then picks the AssignValue subtype, whose companion serializer decodes the assign
 * object's text on the decoder's Json instance. Missing or unsupported parts raise
 * IllegalArgumentException rather than SerializationException. Encoding writes nothing.
 */
package app.resource.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import app.uiconfig.resource.PatternText;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class VariableAssignSerializer implements KSerializer {
    public static final VariableAssignSerializer INSTANCE = new VariableAssignSerializer();

    private static final SerialDescriptor descriptor;

    private VariableAssignSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serializeValue(encoder, (PatternText.Variable.Assign)value);
    }

    @Override
    public PatternText.Variable.Assign deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        if (jsonDecoder == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }

        // Non-object input is rejected here by getJsonObject.
        JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());

        JsonElement varElement = (JsonElement)jsonObject.get("var");
        JsonElement assignElement = (JsonElement)jsonObject.get("assign");

        // assign is converted before var is checked, so an assign that is not an object throws
        // from getJsonObject even when var is also missing.
        JsonObject assignObject = assignElement != null ? JsonElementKt.getJsonObject(assignElement) : null;

        // A missing var or assign key throws IllegalArgumentException with the object in the
        // message; callers that catch only SerializationException will not catch these.
        if (varElement == null) {
            throw new IllegalArgumentException("Variable.Assign has no var defined: <" + jsonObject + ">");
        }

        if (assignObject == null) {
            throw new IllegalArgumentException("Variable.Assign has no assign defined: <" + jsonObject + ">");
        }

        PatternText.Variable.Assign.AssignValue assign = null;
        // Keys are tested in the order number, boolean, string, and the first hit wins; for
        // example, {"number":3,"string":"x"} decodes as NumberValue. Only the inner assign object
        // is decoded, not the outer one.
        if (assignObject.containsKey("number")) {
            Json instance = ((JsonDecoder)decoder).getJson();
            PatternText.Variable.Assign.AssignValue.NumberValue.NumberValueCompanion serializer = PatternText.Variable.Assign.AssignValue.NumberValue.Companion;
            assign = (PatternText.Variable.Assign.AssignValue)instance.decodeFromString(serializer.serializer(), assignObject.toString());
        } else if (assignObject.containsKey("boolean")) {
            Json instance = ((JsonDecoder)decoder).getJson();
            PatternText.Variable.Assign.AssignValue.BooleanValue.BooleanValueCompanion serializer = PatternText.Variable.Assign.AssignValue.BooleanValue.Companion;
            assign = (PatternText.Variable.Assign.AssignValue)instance.decodeFromString(serializer.serializer(), assignObject.toString());
        } else if (assignObject.containsKey("string")) {
            Json instance = ((JsonDecoder)decoder).getJson();
            PatternText.Variable.Assign.AssignValue.StringValue.StringValueCompanion serializer = PatternText.Variable.Assign.AssignValue.StringValue.Companion;
            assign = (PatternText.Variable.Assign.AssignValue)instance.decodeFromString(serializer.serializer(), assignObject.toString());
        } else {
            // An assign object with none of the three keys, such as {}, is rejected.
            throw new IllegalArgumentException("Variable.Assign has neither number, boolean or string value: <" + jsonObject + ">");
        }
        // getContent gives the unquoted text of var: the JSON string "count" yields count, and the
        // number 3 yields "3". An object or array var throws from getJsonPrimitive.
        return new PatternText.Variable.Assign(JsonElementKt.getJsonPrimitive(varElement).getContent(), assign);
    }

    public void serializeValue(Encoder encoder, PatternText.Variable.Assign value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Nothing is written; this type is only decoded.
    }

    static {
        // Name-only descriptor with the serial name Variable.Assign.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Variable.Assign", new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }
}
