package app.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Sets one entry of a state map (the other entries stay). */
fun <K, V> MutableStateFlow<Map<K, V>>.updateEntry(key: K, value: V) = update { it + (key to value) }
