/*
 * Describes a BLE peripheral link: connect, discover services, bond, then read or write
 * characteristics by an identifier string. Connection changes and raw state bytes do not come back
 * as return values; they arrive through the two listener setters.
 */
package app.ble

/**
 * Suspending operations: each may return the coroutine suspended marker instead of a result.
 */
interface BleConnection {
    suspend fun bond(): BondOutcome

    suspend fun connect(): DeviceResult

    suspend fun disconnect(): PeerRemovalResult

    suspend fun discoverServices(): ServiceResult

    suspend fun readCharacteristic(characteristicIdentifier: String): CharacteristicStatus

    fun setConnectionListener(listener: (ConnectionState) -> Unit)

    fun setStateListener(listener: (ByteArray) -> Unit)

    suspend fun unbond()

    suspend fun writeCharacteristic(characteristicIdentifier: String, value: ByteArray): CharacteristicOutcome
}
