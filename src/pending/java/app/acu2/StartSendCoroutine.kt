/*
 * Suspends until the deferred response completes, then returns it.
 */
package app.acu2

import app.rawdata.Response
import kotlinx.coroutines.Deferred

public suspend fun Deferred<Response>.StartSendCoroutine(): Response {
    return await()
}
