/*
 * Declares the message list store: messages and busy are observed, refreshMessages reloads the
 * list, and updateMessage and deleteMessage act on one entry by its number, each reporting success
 * as a Boolean.
 */
package app.acu2

import app.unsigned.NibbleValue
import kotlinx.coroutines.flow.Flow

/**
 * The unit's message list as the app keeps it: the cached records, whether a refresh has read the
 * counts, and the operations on one entry.
 */
interface CleanupStep {
    val messages: Flow<List<MessageRecord>>

    /** True once a refresh got the message counts; false again after [clear]. */
    val busy: Flow<Boolean>

    suspend fun refreshMessages(): Boolean

    /** Acknowledges the message at [entry]. */
    suspend fun updateMessage(entry: NibbleValue): Boolean

    suspend fun deleteMessage(entry: NibbleValue): Boolean

    fun clear()
}
