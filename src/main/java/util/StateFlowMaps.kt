/*
 * Map edits for a MutableStateFlow.
 */
package util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Sets [key] to [value] in the map the flow holds (a new map, so collectors see the change). Written from its callers. */
fun <K, V> MutableStateFlow<Map<K, V>>.putEntry(key: K, value: V) {
    // update retries when another writer changed the map first, so no entry is lost.
    update { it + (key to value) }
}
