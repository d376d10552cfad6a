/*
 * Predicate that holds when a ModeControl's index equals the delete request's eventMessageIndex.
 */
package app.acu2

import messaging.DeleteEventEntryRequest

internal class KeyMatcher(private val request: DeleteEventEntryRequest) :
    Function1<ModeControl, Boolean> {
    override fun invoke(it: ModeControl): Boolean {
        return it.index == request.eventMessageIndex
    }
}
