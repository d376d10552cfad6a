/*
 * Pulls one entry out of a JSON configuration object and decodes it with the Json settings of the
 * decoder that is running, so nested values follow the same rules as the enclosing object. Each
 * function looks the key up, turns the element it finds back into JSON text and parses that text
 * with a specific serializer: a single resource, a list of comparison operators or a list of
 * transform operations. A missing key is an error for the first two functions and yields null for
 * the optional list.
 */
package config.decode;

import app.resource.serializers.ResourceSerializer;
import app.serializers.ComparisonOperatorSerializer;
import app.transform.TransformOperationSerializer;
import app.uiconfig.resource.DataBindingInterface;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class ConfigExtractorsKt {


    public static final DataBindingInterface decodeResource(JsonObject config, String key,
                                                            JsonDecoder decoder) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // An absent key gives null here, and that is the only case turned into the exception
        // below.
        JsonElement element = (JsonElement) config.get(key);
        if (element == null) {
            throw new IllegalArgumentException(("Can't extract as resource key=" + key).toString());
        }
        // Re-encoding the element to text lets decodeFromString apply the decoder's Json
        // configuration together with ResourceSerializer.
        return (DataBindingInterface) decoder.getJson().decodeFromString(ResourceSerializer.INSTANCE, element.toString());
    }

    public static final List decodeComparisonOperators(JsonObject config, String key,
                                                       JsonDecoder decoder) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonElement element = (JsonElement) config.get(key);
        if (element == null) {
            throw new IllegalArgumentException(("Can't extract as comparison operator key=" + key).toString());
        }
        // Each array item goes through ComparisonOperatorSerializer, so one bad item fails the
        // whole list.
        return (List) decoder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(
                ComparisonOperatorSerializer.INSTANCE), element.toString());
    }

    public static final List decodeOptionalList(JsonObject config, String key, JsonDecoder decoder) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonElement element = (JsonElement) config.get(key);
        if (element == null) {
            // Absence is not an error here: callers get null rather than an empty list, so they
            // can tell a missing key from an empty array.
            return null;
        }
        return (List) decoder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(TransformOperationSerializer.INSTANCE),
                element.toString());
    }
}
