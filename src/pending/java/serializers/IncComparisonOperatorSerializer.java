package serializers;

import W9.KSerializer;
import W9.SerializationException;

import Y9.SerialDescriptor;
import Y9.SerialDescriptorsKt;

import Z9.Decoder;
import Z9.Encoder;

import ba.JsonDecoder;
import ba.JsonElementKt;
import ba.JsonObject;

import config.decode.ConfigExtractorsKt;

import j9.CollectionsKt;

import app.transform.ComparisonOperator;

import java.util.ArrayList;
import java.util.List;

import X9.BuiltinSerializersKt;

import x9.FloatCompanionObject;
import x9.Intrinsics;
import x9.Reflection;

/**
 * Reads an Inc operator from JSON only. The numbers come from the "val" object and the resource
 * comes from "output" on the outer object.
 */
public final class IncComparisonOperatorSerializer implements KSerializer {

    public static final IncComparisonOperatorSerializer INSTANCE = new IncComparisonOperatorSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.e("IncComparisonOperator", new SerialDescriptor[0], null, 4, null);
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
        Intrinsics.g(decoder, "decoder");
        JsonDecoder jsonInput = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        // Any decoder that is not a JsonDecoder fails here, before any input is read.
        if (jsonInput == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.b(decoder.getClass()));
        } else {
            JsonObject jsonObject = JsonElementKt.b(jsonInput.k());
            Object valElement = jsonObject.get("val");
            JsonObject valJsonObject = valElement instanceof JsonObject ? (JsonObject) valElement : null;

            // "val" must be a JSON object. If it is missing, or is any other JSON type such as a
            // number or an array, decoding fails.
            if (valJsonObject == null) {
                throw new SerializationException("IncComparison Operator must contain val");
            }
            JsonObject val = valJsonObject;

            // "number" wins when both keys are present. The whole val object is decoded as one
            // Number, so the result is always a one-element list.
            if (val.containsKey("number")) {
                numbersList = CollectionsKt.listOf(
                        ((JsonDecoder) decoder)
                                .c()
                                .decodeFromString(ComparisonOperator.Number.Companion.serializer(), val.toString()));
            } else {
                if (val.containsKey("numbers")) {
                    // "numbers" is read as a list of floats, and order is kept. For example, [1.5,
                    // 2] becomes two Numbers, 1.5 and 2.0. An empty array gives an empty list
                    // rather than an error.
                    Object numbersArray = ((JsonDecoder) decoder)
                            .c()
                            .decodeFromString(
                                    BuiltinSerializersKt.g(
                                            BuiltinSerializersKt.serializer(
                                                    FloatCompanionObject.a
                                            )
                                    ),
                                    String.valueOf(val.get("numbers")));
                    Iterable<Number> list = (Iterable<Number>) numbersArray;
                    // The list is presized to the element count when the source is a collection,
                    // otherwise to 10.
                    ArrayList<ComparisonOperator.Number> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

                    for (Number it : list) {
                        collection.add(new ComparisonOperator.Number(it.floatValue()));
                    }

                    numbersList = collection;
                } else {
                    throw new SerializationException("IncComparison Operator must contain 'number' or 'numbers'");
                }
            }
            // "output" is read from the outer object, not from val.
            return new ComparisonOperator.Inc(numbersList, ConfigExtractorsKt.decodeResource(jsonObject, "output", jsonInput));
        }
    }

    public void encode(Encoder encoder, ComparisonOperator.Inc value) {
        Intrinsics.g(encoder, "encoder");
        Intrinsics.g(value, "value");
    }
}
