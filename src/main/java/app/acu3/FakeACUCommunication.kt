/*
 * Stands in for a device channel without hardware: each method writes mutableState, exposed
 * read-only as stateFlow, often stepping through several states 500 ms apart and returning a fixed
 * result. It starts Disconnected with reason Unknown, and no method emits to events.
 */
package app.acu3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Simulated channel that walks through the connection states with fixed delays.
class FakeACUCommunication : AcuChannel {
    private val mutableState: MutableStateFlow<ConnectionState> =
        MutableStateFlow(ConnectionState.Disconnected(DisconnectReason.Unknown))
    /**
     * Has no replay buffer and is never emitted to here, so collectors of events wait without
     * receiving anything.
     */
    private val mutableEvents: MutableSharedFlow<DisconnectReason> = MutableSharedFlow()
    override val stateFlow: StateFlow<ConnectionState> = mutableState
    override val events: Flow<DisconnectReason> = mutableEvents

    /**
     * Takes about 1.5 seconds, reaching Authenticated before returning Connected.
     */
    override suspend fun discover(): ConnectionStatus {
        mutableState.value = ConnectionState.Connected.INSTANCE
        delay(500)
        mutableState.value = ConnectionState.DiscoveredServicesAndCharacteristics.INSTANCE
        delay(500)
        mutableState.value = ConnectionState.EnabledNotifications.INSTANCE
        delay(500)
        mutableState.value = ConnectionState.Authenticated.INSTANCE
        return ConnectionStatus.Connected
    }

    override fun reset() {
        mutableState.value = ConnectionState.Disconnected(DisconnectReason.Unknown)
    }

    /**
     * Sets the state at once without suspending, ending in Disconnected with ConnectCanceled.
     */
    override suspend fun connect() {
        mutableState.value = ConnectionState.Disconnected(DisconnectReason.ConnectCanceled)
    }

    /**
     * Walks from DiscoveredServicesAndCharacteristics to Bonded over about 1.5 seconds and always
     * returns Paired.
     */
    override suspend fun disconnect(): BondResult {
        mutableState.value = ConnectionState.DiscoveredServicesAndCharacteristics.INSTANCE
        delay(500)
        mutableState.value = ConnectionState.EnabledNotifications.INSTANCE
        delay(500)
        mutableState.value = ConnectionState.Authenticated.INSTANCE
        delay(500)
        mutableState.value = ConnectionState.Bonded.INSTANCE
        return BondResult.Paired.INSTANCE
    }

    override suspend fun send(reason: DisconnectReason) {
        delay(500)
        mutableState.value = ConnectionState.Disconnected(reason)
    }

    /**
     * Ignores characteristic; after 500 ms it sets Bonded and reports success.
     */
    override suspend fun readCharacteristic(characteristic: String): PairingResult {
        delay(500)
        mutableState.value = ConnectionState.Bonded.INSTANCE
        return PairingResult.PairingSucceeded
    }

    companion object
}
