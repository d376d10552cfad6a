/*
 * Adapts an upstream flow of command-value maps into number results: each value is cast to a map,
 * resolved against the node with toNumberValue and forwarded.
 */
package app.uiconfig.resource

import app.device.command.Command.CommandDefinition
import kotlinx.coroutines.flow.FlowCollector

class NumberMapCollector(
    private val collector: FlowCollector<NumberResult?>,
    private val numberResource: Node
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val result = (value as Map<CommandDefinition, Any?>).toNumberValue(numberResource)
        collector.emit(result)
    }
}
