package app.acu2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper around [upstream] that passes on only its [messaging.VersionDecoder] elements.
 */
internal class FilteringFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    /**
     * Each call collects upstream once, filtering element by element in the wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilteringCollector(collector))
    }
}
