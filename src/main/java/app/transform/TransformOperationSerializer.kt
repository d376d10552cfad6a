/*
 * Chooses the deserializer for one transformation step from the "type" string of its JSON object,
 * which lets a configuration list mix any of the twelve operation kinds in a single array.
 */
package app.transform

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decodes one TransformOperation from JSON. The object's "type" names the operation (Add, Sub,
 * Mul, Div, Mod, Max, Min, Ceil, Floor, Round, Local, UnLocal); its other keys are the operation's
 * own ("val", "pos" or "unit").
 */
object TransformOperationSerializer :
    JsonContentPolymorphicSerializer<TransformOperation>(TransformOperation::class) {
    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<TransformOperation> {
        // The match is exact and case-sensitive, so "add" or "Unlocal" counts as unknown. A
        // missing key or an unlisted name fails the decode with a SerializationException naming
        // it, and the message reads "null" when the key is absent. Every listed kind is reached
        // through its own nested serializer's INSTANCE.
        val serializer = when (val type = element.jsonObject["type"]?.jsonPrimitive?.content) {
            "Add" -> TransformOperation.Add.AddSerializer.INSTANCE
            "Sub" -> TransformOperation.Sub.SubSerializer.INSTANCE
            "Mul" -> TransformOperation.Mul.MulSerializer.INSTANCE
            "Div" -> TransformOperation.Div.DivSerializer.INSTANCE
            "Mod" -> TransformOperation.Mod.ModSerializer.INSTANCE
            "Max" -> TransformOperation.Max.MaxSerializer.INSTANCE
            "Min" -> TransformOperation.Min.MinSerializer.INSTANCE
            "Ceil" -> TransformOperation.Ceil.CeilSerializer.INSTANCE
            "Floor" -> TransformOperation.Floor.FloorSerializer.INSTANCE
            "Round" -> TransformOperation.Round.RoundSerializer.INSTANCE
            "Local" -> TransformOperation.Local.LocalSerializer.INSTANCE
            "UnLocal" -> TransformOperation.UnLocal.UnLocalSerializer.INSTANCE
            else -> throw SerializationException("Unknown transform operation: $type")
        }
        // Each branch has its own static type, so this unchecked cast is what lets one when
        // expression return them all under the common TransformOperation strategy.
        return serializer as DeserializationStrategy<TransformOperation>
    }
}
