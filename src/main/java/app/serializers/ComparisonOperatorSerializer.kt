/*
 * Picks the deserializer for one comparison operator from the "type" string of its JSON object, so
 * one polymorphic field can hold any of the seven operator kinds listed below.
 */
package app.serializers

import app.transform.ComparisonOperator
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decodes one ComparisonOperator from JSON. The object's "type" names the comparison (Equal,
 * GreaterThan, GreaterThanOrEqual, LessThan, LessThanOrEqual, IsBitSet, Inc); "val" and "output"
 * are the operator's own keys.
 */
object ComparisonOperatorSerializer :
    JsonContentPolymorphicSerializer<ComparisonOperator>(ComparisonOperator::class) {
    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ComparisonOperator> {
        // Only "type" is read here, and the match is exact and case-sensitive. A missing key or an
        // unlisted name reaches the else branch and fails the decode with a SerializationException
        // naming it ("null" when the key is absent). Inc is the one kind reached through its
        // companion's serializer() rather than a Serializer.INSTANCE.
        val serializer = when (val type = element.jsonObject["type"]?.jsonPrimitive?.content) {
            "Equal" -> ComparisonOperator.Equal.Serializer.INSTANCE
            "GreaterThan" -> ComparisonOperator.GreaterThan.Serializer.INSTANCE
            "GreaterThanOrEqual" -> ComparisonOperator.GreaterThanOrEqual.Serializer.INSTANCE
            "LessThan" -> ComparisonOperator.LessThan.Serializer.INSTANCE
            "LessThanOrEqual" -> ComparisonOperator.LessThanOrEqual.Serializer.INSTANCE
            "IsBitSet" -> ComparisonOperator.IsBitSet.Serializer.INSTANCE
            "Inc" -> ComparisonOperator.Inc.Companion.serializer()
            else -> throw SerializationException("Unknown comparison operator: $type")
        }
        // Each branch has its own static type, so this unchecked cast is what lets one when
        // expression return them all under the common ComparisonOperator strategy.
        return serializer as DeserializationStrategy<ComparisonOperator>
    }
}
