/*
 * Picks the concrete SetBinding deserializer for one JSON action target from which distinguishing
 * key is present.
 */
package app.uiconfig.action

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import uiconfig.binding.SetBinding

/**
 * Decodes one action target (a SetBinding) from JSON. The variant follows from the key that only
 * it holds: targetBit, targetBoolean, targetNumber, stopCommandId (cyclical command) or commandId.
 */
object ActionTargetSerializer : JsonContentPolymorphicSerializer<SetBinding>(SetBinding::class) {
    /**
     * The return cast is unchecked because each variant's serializer is typed to its own subclass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SetBinding> {
        // jsonObject throws on an array or primitive, so only objects reach the key checks.
        val json = element.jsonObject
        // Keys are tested in this order and the first hit wins: an object with both stopCommandId
        // and commandId decodes as a cyclical command, and one with none of the five keys fails.
        val serializer = when {
            "targetBit" in json -> SetBinding.SetBitsetBinding.SetBitsetBindingSerializer.INSTANCE
            "targetBoolean" in json -> SetBinding.SetBooleanBinding.SetBooleanBindingSerializer.INSTANCE
            "targetNumber" in json -> SetBinding.SetNumberBinding.SetNumberBindingSerializer.INSTANCE
            "stopCommandId" in json -> SetBinding.SetCyclicalCommand.SetCyclicalCommandSerializer.INSTANCE
            "commandId" in json -> SetBinding.SetCommandBinding.SetCommandBindingSerializer.INSTANCE
            else -> throw SerializationException("Unknown action target: $json")
        }
        return serializer as DeserializationStrategy<SetBinding>
    }
}
