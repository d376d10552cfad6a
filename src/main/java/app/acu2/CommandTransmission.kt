/*
 * Gives a typed, suspending form of TransmitWithRetry.
 */
package app.acu2

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.rawdata.Transmittable
import kotlinx.coroutines.coroutineScope

/**
 * Sends [request] with retries and returns the unit's response to it (the response that carries the
 * request's transaction id) when it is a [T], else null.
 */
internal suspend inline fun <reified T> ACUCommunication.transmitWithRetry(request: Transmittable.Command, priority: AcuPriority): T? =
    coroutineScope {
        // coroutineScope supplies the scope invokeInScope runs in; as? T makes a missing response
        // and a response of another type both come back as null.
        with(TransmitWithRetry(this@transmitWithRetry, request, priority)) { invokeInScope() } as? T
    }
