/*
 * Describes the ACU link as suspending calls for connecting, discovery, reading and disconnecting;
 * the StateFlow always holds a current ConnectionState, while the events flow has no fixed element
 * type.
 */
package app.acu3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspending operations take a Continuation; events and state are exposed as flows.
 */
interface AcuChannel {
    suspend fun connect()

    suspend fun disconnect(): BondResult

    suspend fun discover(): ConnectionStatus

    val events: Flow<*>

    val stateFlow: StateFlow<ConnectionState>

    suspend fun readCharacteristic(characteristicId: String): PairingResult

    fun reset()

    suspend fun send(reason: DisconnectReason)
}
