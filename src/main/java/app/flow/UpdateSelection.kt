/*
 * Replaces one key's entry atomically through update, leaving the others unchanged. A null value
 * is stored as an entry, not removed.
 */
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Records [isOn] for [key] in the selection map, keeping the other keys' entries. */
fun <K> MutableStateFlow<Map<K, Boolean?>>.updateSelection(key: K, isOn: Boolean?) {
    update { selection -> selection + (key to isOn) }
}
