/*
 * Flow wrapper whose collectors receive only the source's GetMessageCountsResponse values,
 * filtered through EmitIfEntry.
 */
package app.acu2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EntryFlowWrapper(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(EmitIfEntry(collector))
    }
}
