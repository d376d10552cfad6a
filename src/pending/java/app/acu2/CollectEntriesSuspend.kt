/*
 * Suspends until an incoming message is a GetMessageCountsResponse whose payload equals the
 * command's payload, then returns it; first() throws if the messages end without a match.
 */
package app.acu2

import app.acu3.AcuCommunication
import app.acu3.incomingMessages
import app.rawdata.Transmittable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun CoroutineScope.collectEntries(
    communication: AcuCommunication,
    command: Transmittable.Command,
): Transmittable.Response? =
    MatchingEntryFlow(EntryFlowWrapper(incomingMessages(communication)), command)
        .first() as Transmittable.Response?
