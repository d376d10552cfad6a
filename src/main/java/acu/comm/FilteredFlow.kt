package acu.comm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes upstream anew and applies the SuccessFilterCollector filter per value.
 */
internal class FilteredFlow(upstream: Flow<Any?>) : Flow<Any?> {
    private val upstream: Flow<Any?> = upstream

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // we wrap the FlowCollector with the SuccessFilterCollector class and send that to the upstream
        upstream.collect(SuccessFilterCollector(collector))
    }
}
