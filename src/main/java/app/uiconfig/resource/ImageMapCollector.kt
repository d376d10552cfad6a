/*
 * Adapts an upstream flow of command-value maps into image-id lists: each emitted value is cast to
 * a map, resolved against the element and forwarded downstream.
 */
package app.uiconfig.resource

import app.device.command.Command.CommandDefinition
import kotlinx.coroutines.flow.FlowCollector

class ImageMapCollector(
    private val collector: FlowCollector<List<String>>,
    private val element: Element,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val result = resolveImages(value as Map<CommandDefinition, Any?>, element)
        collector.emit(result)
    }
}
