/*
 * Reads each listed nibble through the owner and skips those that return null. It then merges each
 * found entry into the owner's _messages state with withEntry, one atomic update per entry, only
 * after all reads finish.
 */
package app.acu2

import app.unsigned.NibbleValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class CollectEntriesCoroutine(private val entries: List<NibbleValue>, private val owner: MessagingManager) {
    suspend fun invokeScoped(scope: CoroutineScope) {
        val newEntries = mutableListOf<ModeControl>()

        entries.forEach { it ->
            owner.readMessageEntry(it)?.also { newEntry -> newEntries.add(newEntry) }
        }
        newEntries.forEach { it ->
            owner._messages.update { old -> withEntry(old, it) }
        }
    }
}
