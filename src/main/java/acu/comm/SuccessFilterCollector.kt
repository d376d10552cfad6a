package acu.comm

import kotlinx.coroutines.flow.FlowCollector
import scheduling.entry.GetEntryCountResponse

internal class SuccessFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only GetEntryCountResponse values pass; all other events are dropped.
        val foo = value is GetEntryCountResponse
        if (foo) {
            collector.emit(value)
        }
    }

}
