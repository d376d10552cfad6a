/*
 * Decodes any resource value, either a data binding or a plain text, image, boolean or number
 * resource, into a DataBindingInterface. deserialize reads the input once as a JsonObject. If the
 * object carries bindingType, its string content picks one of four per-kind decoders; otherwise
 * the first matching marker key picks a plain resource serializer. The per-kind decoders hand two
 * or three deferred decode functions to selectBinding or selectBindingOrNull, which run only the
 * one chosen by the keys present. The object is therefore decoded once, by the matching variant's
 * companion serializer on the decoder's Json instance. Encoding writes nothing.
 */
package app.resource.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import app.uiconfig.resource.DataBindingInterface;
import app.uiconfig.resource.ImageLayers;
import app.uiconfig.resource.PatternText;
import app.uiconfig.resource.SimpleBoolean;
import app.uiconfig.resource.SimpleImage;
import app.uiconfig.resource.SimpleText;

import uiconfig.binding.BooleanStatusBinding;
import uiconfig.binding.ImageStatusBinding;
import uiconfig.binding.NumberBinding;
import uiconfig.binding.TextStatusBinding;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceSerializer implements KSerializer {
    /**
     * Shared singleton; deserialize dispatches through it to the private per-kind decoders.
     */
    public static final ResourceSerializer INSTANCE = new ResourceSerializer();

    private static final SerialDescriptor descriptor;

     private ResourceSerializer() {}

    private final DataBindingInterface decodeBooleanStatusBinding(JsonDecoder jsonInput, JsonObject jsonObject) {
        // Each Function0 defers its decode, so only the variant picked by the keys ever parses the
        // object.
        DataBindingInterface binding = selectBindingOrNull(jsonObject, new Function0() {
            @Override
            public final DataBindingInterface invoke() {
                return (DataBindingInterface)jsonInput.getJson().decodeFromString(BooleanStatusBinding.IfTrueFalseBinding.Companion.serializer(), jsonObject.toString());
            }
        }, new Function0() {
            @Override
            public final DataBindingInterface invoke() {
                return (DataBindingInterface)jsonInput.getJson().decodeFromString(BooleanStatusBinding.IfConditionsBinding.Companion.serializer(), jsonObject.toString());
            }
        });
        // Boolean bindings have no fallback variant: an object matching neither key pair is
        // rejected here, with the object in the message.
        if (binding == null) {
            throw new SerializationException("No matching `ifTrueFalse` or `ifCondition` binding found for BooleanStatusBinding <" + jsonObject + ">");
        } else {
            return binding;
        }
    }

    private final DataBindingInterface decodeImageStatusBinding(JsonDecoder jsonInput, JsonObject jsonObject) {
        DataBindingInterface binding = selectBindingOrNull(jsonObject, new Function0() {
            @Override
            public final DataBindingInterface invoke() {
                return (DataBindingInterface)jsonInput.getJson().decodeFromString(ImageStatusBinding.IfTrueFalseBinding.Companion.serializer(), jsonObject.toString());
            }
        }, new Function0() {
            @Override
            public final DataBindingInterface invoke() {
                return (DataBindingInterface)jsonInput.getJson().decodeFromString(ImageStatusBinding.IfConditionsBinding.Companion.serializer(), jsonObject.toString());
            }
        });
        if (binding == null) {
            throw new SerializationException("No matching `ifTrueFalse` or `ifCondition` binding found for ImageStatusBinding <" + jsonObject + ">");
        } else {
            return binding;
        }
    }

    private final DataBindingInterface decodeNumberBinding(JsonDecoder jsonInput, JsonObject jsonObject) {
        // Number bindings are the only kind with a third variant. An object without both ifTrue
        // and ifFalse, or both ifConditions and elseOutput, decodes as NumberBinding.StatusBinding
        // instead of failing; for example, {"bindingType":"numberBinding"} alone goes to the
        // fallback.
        return selectBinding(jsonObject, new Function0() {
            @Override
            public final DataBindingInterface invoke() {
                return (DataBindingInterface)jsonInput.getJson().decodeFromString(NumberBinding.IfTrueFalseBinding.Companion.serializer(), jsonObject.toString());
            }
        }, new Function0() {
            @Override
            public final DataBindingInterface invoke() {
                return (DataBindingInterface)jsonInput.getJson().decodeFromString(NumberBinding.IfConditionsBinding.Companion.serializer(), jsonObject.toString());
            }
        }, new Function0() {
            @Override
            public final DataBindingInterface invoke() {
                return (DataBindingInterface)jsonInput.getJson().decodeFromString(NumberBinding.StatusBinding.Companion.serializer(), jsonObject.toString());
            }
        });
    }

    // Picks the binding variant from the keys present; anything else goes to the fallback.
    private final DataBindingInterface selectBinding(JsonObject jsonObject, Function0 ifTrueFalse, Function0 ifConditions, Function0 fallback) {
        // Both keys of a pair must be present, so ifTrue without ifFalse does not match and falls
        // through. The true/false pair is tested first, so an object holding all four keys takes
        // the ifTrueFalse branch.
        if (jsonObject.containsKey("ifTrue") && jsonObject.containsKey("ifFalse")) {
            return (DataBindingInterface)ifTrueFalse.invoke();
        } else if (jsonObject.containsKey("ifConditions") && jsonObject.containsKey("elseOutput")) {
            return (DataBindingInterface)ifConditions.invoke();
        } else {
            return (DataBindingInterface)fallback.invoke();
        }
    }

    // Picks the binding variant from the keys present, or null when neither matches.
    private final DataBindingInterface selectBindingOrNull(JsonObject jsonObject, Function0 ifTrueFalse, Function0 ifConditions) {
        // Uses the same key tests and order as selectBinding, but returns null instead of calling
        // a fallback, so each caller can throw its own message.
        if (jsonObject.containsKey("ifTrue") && jsonObject.containsKey("ifFalse")) {
            return (DataBindingInterface)ifTrueFalse.invoke();
        } else if (jsonObject.containsKey("ifConditions") && jsonObject.containsKey("elseOutput")) {
            return (DataBindingInterface)ifConditions.invoke();
        } else {
            return null;
        }
    }

    private final DataBindingInterface decodeTextStatusBinding(JsonDecoder jsonInput, JsonObject jsonObject) {
        DataBindingInterface binding = selectBindingOrNull(jsonObject, new Function0() {
            @Override
            public final DataBindingInterface invoke() {
                return (DataBindingInterface)jsonInput.getJson().decodeFromString(TextStatusBinding.IfTrueFalseBinding.Companion.serializer(), jsonObject.toString());
            }
        }, new Function0() {
            @Override
            public final DataBindingInterface invoke() {
                return (DataBindingInterface)jsonInput.getJson().decodeFromString(TextStatusBinding.IfConditionsBinding.Companion.serializer(), jsonObject.toString());
            }
        });
        // Text bindings, like boolean and image ones, are rejected when neither key pair matches.
        if (binding == null) {
            throw new SerializationException("No matching `ifTrueFalse` or `ifCondition` binding found for TextStatusBinding <" + jsonObject + ">");
        } else {
            return binding;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        serializeValue(encoder, (DataBindingInterface)value);
    }

    @Override
    public DataBindingInterface deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        // Only JSON input works, because routing depends on inspecting the keys of a parsed tree.
        if (jsonDecoder == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }

        // Throws if the value is not a JSON object, so arrays and primitives never reach the
        // routing.
        JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());

        // Bindings name their type; plain resources are told apart by the keys they hold.
        JsonElement bindingType = (JsonElement)jsonObject.get("bindingType");
        if (bindingType != null) {
            // getJsonPrimitive throws when bindingType is an object or array. getContent gives the
            // unquoted text, so the JSON value "numberBinding" matches its case label; matching is
            // exact and case-sensitive.
            switch (JsonElementKt.getJsonPrimitive(bindingType).getContent()) {
                case "textStatusBinding":
                    // The JsonDecoder and the already parsed object go to the chosen decoder,
                    // which decodes that object's text again with the matching serializer.
                    return INSTANCE.decodeTextStatusBinding((JsonDecoder)decoder, jsonObject);
                case "booleanStatusBinding":
                    return INSTANCE.decodeBooleanStatusBinding((JsonDecoder)decoder, jsonObject);
                case "numberBinding":
                    return INSTANCE.decodeNumberBinding((JsonDecoder)decoder, jsonObject);
                case "imageStatusBinding":
                    return INSTANCE.decodeImageStatusBinding((JsonDecoder)decoder, jsonObject);
                default:
                    break;
            }
            // An unrecognised bindingType fails here; an object with a bindingType never falls
            // through to the plain resource checks below.
            throw new SerializationException("No value found for key bindingType: <" + jsonObject + ">");
        }

        // Checks run in a fixed order and the first match wins. variables is tested before textId,
        // so an object with both becomes PatternText, and imageLayers before imageId, so layered
        // images are not read as SimpleImage.
        if (jsonObject.containsKey("variables")) {
            return (DataBindingInterface)((JsonDecoder)decoder).getJson().decodeFromString(PatternText.Companion.serializer(), jsonObject.toString());
        }
        if (jsonObject.containsKey("textId")) {
            return (DataBindingInterface)((JsonDecoder)decoder).getJson().decodeFromString(SimpleText.Companion.serializer(), jsonObject.toString());
        }
        if (jsonObject.containsKey("imageLayers")) {
            return (DataBindingInterface)((JsonDecoder)decoder).getJson().decodeFromString(ImageLayers.Companion.serializer(), jsonObject.toString());
        }
        if (jsonObject.containsKey("imageId")) {
            return (DataBindingInterface)((JsonDecoder)decoder).getJson().decodeFromString(SimpleImage.Companion.serializer(), jsonObject.toString());
        }
        if (jsonObject.containsKey("boolean")) {
            return (DataBindingInterface)((JsonDecoder)decoder).getJson().decodeFromString(SimpleBoolean.Companion.serializer(), jsonObject.toString());
        }
        // number is the last marker; an object with none of the six marker keys, such as {}, is
        // rejected.
        if (!jsonObject.containsKey("number")) {
            throw new SerializationException("Resource type not supported: <" + jsonObject + ">");
        }
        // A plain number resource decodes as NumberBinding.ConstantBinding, a binding type rather
        // than a separate resource class.
        return (DataBindingInterface)((JsonDecoder)decoder).getJson().decodeFromString(NumberBinding.ConstantBinding.Companion.serializer(), jsonObject.toString());
    }

    public void serializeValue(Encoder encoder, DataBindingInterface value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Nothing is written; this type is only decoded.
    }

    static {
        // Name-only descriptor with the serial name Resource; the routing above does not use
        // descriptor elements.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Resource", new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }
}
