/*
 * Forwards a value only if its payload equals the command's payload; any value that is not a
 * Transmittable.Response throws on the cast.
 */
package app.acu2

import app.rawdata.Transmittable
import kotlinx.coroutines.flow.FlowCollector

internal class MatchingEntryCollector(
    private val downstream: FlowCollector<Any?>,
    private val command: Transmittable.Command,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as Transmittable.Response).payload == command.payload) downstream.emit(value)
    }
}
