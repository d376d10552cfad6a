/*
 * Decodes a ComparisonOperator.Inc from JSON for kotlinx.serialization. deserialize requires a
 * JsonDecoder and reads the whole element as an object. It then takes the object's "val" object,
 * which must hold either a single "number" entry or a "numbers" array of floats. Either form
 * becomes a list of ComparisonOperator.Number, and "output" is decoded from the outer object by
 * ConfigExtractorsKt.decodeResource. serialize casts the value and passes it to encode. The
 * descriptor is a class descriptor with no elements.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import config.decode.ConfigExtractorsKt;

import kotlin.collections.CollectionsKt;

import app.transform.ComparisonOperator;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class IncComparisonOperatorSerializer implements KSerializer {

    /**
     * Single shared instance. The private constructor means callers go through INSTANCE.
     */
    public static final IncComparisonOperatorSerializer INSTANCE = new IncComparisonOperatorSerializer();
    /**
     * The builder lambda adds no elements, so the descriptor carries only the serial name
     * "IncComparisonOperator".
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("IncComparisonOperator", new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
    private IncComparisonOperatorSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encode(encoder, (ComparisonOperator.Inc) value);
    }

    @Override
    public ComparisonOperator.Inc deserialize(Decoder decoder) {
        List<ComparisonOperator.Number> numbersList;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Decoders for formats other than JSON are rejected with a SerializationException that
        // names the decoder's class.
        JsonDecoder jsonInput = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonInput == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        } else {
            // getJsonObject throws when the top-level element is not a JSON object, for example an
            // array or a string.
            JsonObject jsonObject = JsonElementKt.getJsonObject(jsonInput.decodeJsonElement());
            Object valElement = jsonObject.get("val");
            // A missing "val" and a "val" that is not an object both produce null, so both hit the
            // same error.
            JsonObject valJsonObject = valElement instanceof JsonObject ? (JsonObject) valElement : null;

            if (valJsonObject == null) {
                throw new SerializationException("IncComparison Operator must contain val");
            }
            JsonObject val = valJsonObject;

            // "number" is checked first, so when "val" has both keys, "numbers" is ignored. The
            // whole "val" object, not just its "number" entry, is handed to Number's serializer,
            // and the result is a one-element list.
            if (val.containsKey("number")) {
                numbersList = CollectionsKt.listOf((ComparisonOperator.Number)
                        ((JsonDecoder) decoder)
                                .getJson()
                                .decodeFromString(ComparisonOperator.Number.Companion.serializer(), val.toString()));
            } else {
                if (val.containsKey("numbers")) {
                    // The "numbers" value is re-read from its JSON text as a List<Float>. For
                    // example, [1, 2.5] becomes Number(1.0f) and Number(2.5f), in array order.
                    Object numbersArray = ((JsonDecoder) decoder)
                            .getJson()
                            .decodeFromString(
                                    BuiltinSerializersKt.ListSerializer(
                                            BuiltinSerializersKt.serializer(
                                                    FloatCompanionObject.INSTANCE
                                            )
                                    ),
                                    String.valueOf(val.get("numbers")));
                    Iterable<Number> list = (Iterable<Number>) numbersArray;
                    // collectionSizeOrDefault presizes the list to the source size when the source
                    // is a Collection, and to 10 otherwise.
                    ArrayList<ComparisonOperator.Number> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

                    for (Number it : list) {
                        collection.add(new ComparisonOperator.Number(it.floatValue()));
                    }

                    numbersList = collection;
                } else {
                    throw new SerializationException("IncComparison Operator must contain 'number' or 'numbers'");
                }
            }
            // "output" is read from the outer object, not from "val".
            return new ComparisonOperator.Inc(numbersList, ConfigExtractorsKt.decodeResource(jsonObject, "output", jsonInput));
        }
    }

    public void encode(Encoder encoder, ComparisonOperator.Inc value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
