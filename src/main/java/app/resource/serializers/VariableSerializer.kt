/*
 * Picks a PatternText variable's deserializer from the keys its JSON object carries, before any
 * field is decoded.
 */
package app.resource.serializers

import app.uiconfig.resource.PatternText
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Decodes one variable of a PatternText: an "assign" object makes a fixed value
 * (VariableAssignSerializer), a "dataBinding" makes a value read from the unit.
 */
object VariableSerializer : JsonContentPolymorphicSerializer<PatternText.Variable>(PatternText.Variable::class) {
    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PatternText.Variable> {
        // jsonObject fails for anything that is not a JSON object, so arrays and primitives stop
        // here.
        val json = element.jsonObject
        // assign is tested first, so an object carrying both keys decodes as an assignment.
        val serializer = when {
            "assign" in json -> VariableAssignSerializer.INSTANCE
            "dataBinding" in json -> PatternText.Variable.VariableBinding.VariableBindingSerializer.INSTANCE
            else -> throw SerializationException("Variable has neither assign nor dataBinding: $json")
        }
        // The cast only widens the chosen strategy to the common Variable type.
        return serializer as DeserializationStrategy<PatternText.Variable>
    }
}
