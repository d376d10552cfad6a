/*
 * Suspends until the wrapped deferred request completes and returns its result.
 */
package acu.comm

import kotlinx.coroutines.Deferred

internal class AwaitRequestCompletion(
    private val requestDeferred: Deferred<Any?>
) {
    suspend operator fun invoke(): Any? {
        return requestDeferred.await()
    }

}
