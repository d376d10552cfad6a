/*
 * Forwards a value downstream only when it is a MessagingEntryEvent; every other value is silently
 * dropped.
 */
package app.acu2

import app.messaging.MessagingEntryEvent
import kotlinx.coroutines.flow.FlowCollector

class EventFlowCollector<in T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is MessagingEntryEvent) {
            downstream.emit(value)
        }
    }
}
