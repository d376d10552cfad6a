/*
 * Suspends until the client emits a DeleteEventMessageResponse whose payload equals the request's
 * payload, then returns that first match. Nothing here sends the command or limits how long it
 * waits.
 */
package app.acu2

import app.acu3.AcuCommunication
import app.rawdata.Transmittable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import messaging.DeleteEventMessageResponse

internal class AwaitResponseCollector(
    private val client: AcuCommunication,
    private val request: Transmittable.Command,
) {

    suspend fun CoroutineScope.invokeInScope(): Transmittable.Response {
        return client.incomingMessages
            .filterIsInstance<DeleteEventMessageResponse>()
            .filter { it.payload == request.payload }
            .first()
    }
}
