package app.acu2

import app.acu3.ACUCommunication
import app.rawdata.Transmittable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Suspends until the first matching message; first() throws NoSuchElementException if the flow
 * ends without one.
 */
internal suspend fun CoroutineScope.collectEntries(
    communication: ACUCommunication,
    command: Transmittable.Command,
): Transmittable.Response? =
    MatchingEntryFlow(EntryFlowWrapper(incomingMessages(communication)), command)
        .first() as Transmittable.Response?
