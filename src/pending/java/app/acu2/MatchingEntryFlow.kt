/*
 * Re-emits only the source values whose payload equals the command's payload, wrapping each
 * collector in a MatchingEntryCollector when collection starts.
 */
package app.acu2

import app.rawdata.Transmittable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MatchingEntryFlow(
    private val source: Flow<Any?>,
    private val command: Transmittable.Command,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MatchingEntryCollector(collector, command))
    }
}
