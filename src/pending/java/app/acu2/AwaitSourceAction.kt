/*
 * Wraps a Deferred response and returns its result when awaited; the CoroutineScope receiver is
 * not used.
 */
package app.acu2

import app.rawdata.Transmittable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class AwaitSourceAction(private val source: Deferred<Transmittable.Response>) {

    suspend fun CoroutineScope.invokeInScope(): Transmittable.Response {
        return source.await()
    }
}
