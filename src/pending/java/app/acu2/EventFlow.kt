/*
 * Wraps an upstream flow so that its collectors receive only MessagingEntryEvent values, filtered
 * by EventFlowCollector.
 */
package app.acu2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(EventFlowCollector(collector))
}
