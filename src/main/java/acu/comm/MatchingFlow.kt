package acu.comm

import app.rawdata.Transmittable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs responses to a command by payload equality. Any response with an equal payload matches,
 * whatever its source.
 */
internal class MatchingFlow(upstream: Flow<Any?>, command: Transmittable.Command) : Flow<Any?> {
    private val upstream: Flow<Any?> = upstream
    private val command: Transmittable.Command = command

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // let's wrap FlowCollector with matching collection logic
        // and collect upstream with matching values
        upstream.collect(MatchingCollector(collector,command))
    }
}
