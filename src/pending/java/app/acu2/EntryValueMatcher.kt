/*
 * Predicate that holds when a ModeControl's index equals the stored nibble value.
 */
package app.acu2

import app.unsigned.NibbleValue

internal class EntryValueMatcher(private val entryValue: NibbleValue) :
    Function1<ModeControl, Boolean> {
    override fun invoke(oldEntry: ModeControl): Boolean {
        return oldEntry.index == entryValue
    }
}
