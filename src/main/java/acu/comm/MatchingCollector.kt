/*
 * Forwards a value downstream only when it is a response whose payload equals the command's
 * payload.
 */
package acu.comm

import app.rawdata.Transmittable
import kotlinx.coroutines.flow.FlowCollector

internal class MatchingCollector(
    private val collector: FlowCollector<Any?>,
    private val command: Transmittable.Command
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on non-responses, so this relies on SuccessFilterCollector filtering
        // upstream, as CollectMatchingResponse arranges.
        val foo = (value as Transmittable.Response).payload == command.payload
        if (foo) {
            collector.emit(value)
        }
    }

}
