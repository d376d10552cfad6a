/*
 * Suspends until the deferred completes and returns its response, which may be null.
 */
package app.acu2

import app.rawdata.Transmittable
import kotlinx.coroutines.Deferred

internal suspend fun awaitResponseSuspend(source: Deferred<Transmittable.Response?>): Transmittable.Response? {
    return source.await()
}
