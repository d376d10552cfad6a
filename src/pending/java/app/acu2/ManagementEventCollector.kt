/*
 * Passes only ManagementEvent values to the downstream collector and drops all other values
 * without emitting anything.
 */
package app.acu2

import app.messaging.ManagementEvent
import kotlinx.coroutines.flow.FlowCollector

class ManagementEventCollector<in T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ManagementEvent) {
            downstream.emit(value)
        }
    }
}
