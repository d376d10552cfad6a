/*
 * A predicate that returns true for entries whose nibble is not in the list, so filtering with it
 * removes every listed entry.
 */
package app.acu2

import app.unsigned.NibbleValue

class ExcludeListedEntries(private val entries: List<NibbleValue>) : (ModeControl) -> Boolean {
    override operator fun invoke(oldEntry: ModeControl): Boolean = keepEntry(oldEntry)

    fun keepEntry(oldEntry: ModeControl): Boolean = entries.map { it }.contains(oldEntry.nibble).not()
}
