/*
 * Narrows incoming messages to responses, keeps those whose payload equals the command's payload,
 * and returns the first one, which ends collection.
 */
package acu.comm

import app.acu3.ACUCommunication
import app.rawdata.Transmittable
import kotlinx.coroutines.flow.first

internal class CollectMatchingResponse(
    private val communication: ACUCommunication,
    private val command: Transmittable.Command
) {

    suspend operator fun invoke(): Any? {
        return communication.incomingMessages
            .let { FilteredFlow(it) }
            .let { MatchingFlow(it, command) }
            .first()
    }
}
