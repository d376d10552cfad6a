/*
 * Sets one key's flag by replacing the map through update, which retries on contention so that
 * concurrent writes to other keys are kept.
 */
package app.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Records one option's reported flag in a shared map keyed by the option. */
fun <K> MutableStateFlow<Map<K, Boolean>>.setLoading(key: K, value: Boolean) {
    update { it + (key to value) }
}
