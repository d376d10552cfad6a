/*
 * Implements BluetoothSource without sending anything, so sendClientProperties returns true on
 * every call.
 */
package ble.acu

/**
 * The emulator's stand-in, chosen by ACUDevice when EmulatorDetector.isEmulator: there is no unit
 * to tell, so sending always succeeds.
 */
class FakeBluetoothSource : BluetoothSource {
    override suspend fun sendClientProperties(): Boolean = true
}
