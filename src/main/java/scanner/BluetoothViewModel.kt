/*
 * Declares the scanner screen's contract: a Bluetooth on/off flow, a state flow of listed units,
 * scan start and stop, and two suspending lookups whose result may be null.
 */
package scanner

import app.acu3.ACUDevice
import app.device.UiDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The scan for vehicle units: whether Bluetooth is on, the units found, and the lookups that turn
 * a scanned text or a listed unit into its device.
 */
interface BluetoothViewModel {
    val enabledFlow: Flow<Boolean>

    val state: StateFlow<DeviceState>

    suspend fun findDevice(typed: String): ACUDevice?

    suspend fun findMatchingDevice(uiDevice: UiDevice): ACUDevice?

    fun stopScan()

    fun startScan()

    /** Asks the user to switch Bluetooth on. */
    fun close()

    /**
     * Starts with no devices, so state has a value before any scan result.
     */
    data class DeviceState(val devices: List<UiDevice> = emptyList())
}
