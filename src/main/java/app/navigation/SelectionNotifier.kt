/*
 * Stores one option's latest report in a shared map flow, replacing its earlier entry; the
 * compare-and-set loop in update keeps concurrent reports from overwriting each other.
 */
package app.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Records one option's reported selection in a shared map keyed by the option (null: not reported yet). */
object SelectionNotifier {
    fun <K> notifySelection(state: MutableStateFlow<Map<K, Boolean?>>, key: K, selected: Boolean?) {
        state.update { it + (key to selected) }
    }
}
