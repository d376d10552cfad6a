/*
 * Wraps an upstream flow so that its collectors receive only ManagementEvent values, filtered by
 * ManagementEventCollector.
 */
package app.acu2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ManagementEventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(ManagementEventCollector(collector))
}
