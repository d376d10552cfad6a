/*
 * Forwards only GetMessageCountsResponse values to the downstream collector and silently drops
 * every other message.
 */
package app.acu2

import kotlinx.coroutines.flow.FlowCollector
import messaging.GetMessageCountsResponse

internal class EmitIfEntry(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is GetMessageCountsResponse) downstream.emit(value)
    }
}
