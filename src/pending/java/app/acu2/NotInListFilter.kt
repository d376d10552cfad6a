/*
 * Holds when a ModeControl's index is absent from the list, so an empty list accepts every entry.
 */
package app.acu2

internal class NotInListFilter(private val list: List<*>) :
    kotlin.jvm.functions.Function1<ModeControl, Boolean> {
    override fun invoke(oldEntry: ModeControl): Boolean {
        return !list.contains(oldEntry.index)
    }
}
