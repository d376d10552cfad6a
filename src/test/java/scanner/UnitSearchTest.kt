/*
 * Puts two fake BLE devices into the shadow LE scanner, only one advertising the unit's 16-bit
 * service UUID. The test then runs the onboarding prerequisites, checks that the search lists just
 * that unit by name, and checks that pairing with a single unit in range goes straight to the PIN
 * screen. The app state is read through AppWiring's screen history and its watched scan-state
 * emissions.
 */
package scanner

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import app.navigation.AppWiring
import app.screen.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class UnitSearchTest {

    private fun unitInRange(app: AppWiring, address: String, name: String, serviceUuid16: Int) {
        val device: BluetoothDevice = ShadowBluetoothDevice.newInstance(address)
        shadowOf(device).setName(name)
        // advertising data: flags, then the complete list of 16-bit service UUIDs
        val bytes = byteArrayOf(2, 0x01, 0x06, 3, 0x03, (serviceUuid16 and 0xFF).toByte(), (serviceUuid16 shr 8).toByte())
        // ScanRecord.parseFromBytes is not public API, so it is called by reflection.
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes", ReflectionHelpers.ClassParameter.from(ByteArray::class.java, bytes))
        // The long ScanResult constructor carries the parsed record, which is what the search
        // filters on.
        shadowOf(app.adapter.bluetoothLeScanner).addScanResult(ScanResult(device, 1, 1, 1, 0, 0, -60, 0, record, 0L))
    }

    @Test
    fun theSearchListsUnitsWithTheServiceUuidByNameAndASingleUnitGoesStraightToThePin() {
        val app = AppWiring().setup()
        unitInRange(app, "AA:BB:CC:DD:EE:01", "MBAC 4711", 0xC0E0)
        unitInRange(app, "AA:BB:CC:DD:EE:02", "Headset", 0x180B)
        // Records every emitted scan state; last() is the latest list.
        val listed = app.watch(app.scan.state)

        // prerequisites done: the search for units starts
        app.prerequisites.confirmDriverDistraction()
        app.onboarding.observePrerequisites()
        // Runs the work queued by the prerequisite steps before checking.
        app.idle()
        assertEquals(Screen.EnableHMIPairingPush, app.screens.last)
        // The headset is in range but advertises another UUID, so only the unit is listed.
        assertEquals(listOf("MBAC 4711"), listed.last().devices.map { it.name })

        // manual pairing with one unit in range: no list to choose from, the PIN is asked at once
        app.onboarding.pairWithSingleDevice()
        app.idle()
        // The last two screens are the search and then the PIN, with no device list in between.
        assertEquals(listOf(Screen.SearchDevicePush, Screen.PinPush), app.screens.shown.takeLast(2))
        // The chosen device is identified by the unit's Bluetooth address.
        assertEquals("AA:BB:CC:DD:EE:01", app.device.stateFlow.value.acuDevice?.identifier)
    }
}
