/*
 * Checks that AcuTransmitter shares one ComponentFlow per external device and error field, and
 * fills those flows with the device's fault state. The fault state reaches the flows in two ways:
 * when close() asks the unit, and when the unit pushes an event by itself. The unit's answers come
 * from UnitExternalDevices, which holds a fault per device address and can build the matching
 * fault event. The transmitter runs on a StandardTestDispatcher tied to the test scheduler, so its
 * queued work only runs when the test advances time.
 */
package app.acu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUCommunication
import app.acu3.BondResult
import app.acu3.PairingResult
import app.ble.BleConnection
import app.ble.bleDeviceFactory
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.canbus.DeviceErrorField
import app.device.command.Command.CommandDefinition.ExternalDeviceCommand
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitExternalDevices
import vehicleunit.VehicleUnitStandIn

/** The fault state of an external bus device, fetched and pushed through the secure session. */
@RunWith(RobolectricTestRunner::class)
class AcuTransmitterTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    @Test
    fun sessionsGetTheDeviceFaultOnRequestAndOnTheUnitsEvent() = runTest {
        // CAN bus 0, device list index 1, device id 0x0a
        val address = byteArrayOf(0, 1, 0x0a)
        val devices = UnitExternalDevices().apply {
            // Code 0x0005 shows up in the mask flow as 5. Entries 17 and 42 appear in the table
            // flow, and the repeated 17 collapses into the set.
            setCanFault(address, UnitExternalDevices.Fault(0, 0x0005, byteArrayOf(3, 17, 42, 17)))
        }
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:04", "MBAC VS30", "7K3M9XR2", devices::answer)
        unit.install(context)
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)
        assertEquals(BondResult.Paired.INSTANCE, channel.disconnect())
        assertEquals(PairingResult.PairingSucceeded, channel.readCharacteristic("7K3M9XR2"))
        val transmitter = AcuTransmitter(channel, StandardTestDispatcher(testScheduler))
        // Runs the transmitter's startup work, which the standard dispatcher has queued, before
        // any sessions are opened.
        runCurrent()

        val codeMask = transmitter.connect(ExternalDeviceCommand(41, 0, 1, 0x0a, DeviceErrorField.ErrorCodeMask)) as ComponentFlow
        val tableEntries = transmitter.connect(ExternalDeviceCommand(41, 0, 1, 0x0a, DeviceErrorField.ErrorCodes)) as ComponentFlow
        // Asking again for the same device and field returns the very same flow object, so one
        // answer from the unit can update every holder of that session.
        assertSame(codeMask, transmitter.connect(ExternalDeviceCommand(41, 0, 1, 0x0a, DeviceErrorField.ErrorCodeMask)))

        // close() asks the unit for each session's device; the answer reaches every session of it
        transmitter.close()
        // Nothing the transmitter queued has run before this point; the answer only reaches the
        // flows after the scheduler drains.
        advanceUntilIdle()
        assertEquals(setOf(5L), codeMask.flow.first())
        assertEquals(setOf(17L, 42L), tableEntries.flow.first())

        // the unit reports a new fault on its own
        devices.setCanFault(address, UnitExternalDevices.Fault(1, 0x0100))
        // The event is sent without a request from the app, so this checks the unit-initiated path
        // into the same flows.
        unit.sendToApp(devices.canFaultEvent(address))
        advanceUntilIdle()
        assertEquals(setOf(0x100L), codeMask.flow.first())
        assertEquals(emptySet<Long>(), tableEntries.flow.first())
    }
}
