/*
 * Pairs an ACUDevice with a VehicleUnitStandIn whose replies come from UnitClientManagement, then
 * sends the client properties and reads back the name that the management object stored. That name
 * must equal the one BluetoothSession.init supplies, so the test ties the session's phone name to
 * what the unit receives.
 */
package ble.acu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUDevice
import app.acu3.BondResult
import app.acu3.PairingResult
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitClientManagement
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class ClientPropertiesTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    /** The first step of a session (DeviceViewModel.runSessionFlow): the app tells the unit its name. */
    @Test
    fun theUnitLearnsThePhonesNameAndConfirmsIt() = runBlocking {
        val management = UnitClientManagement()
        // Every frame is answered by management.answer alone, so clientName can only come from
        // what the app sent.
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:32", "MBAC VS30", "7K3M9XR2", management::answer)
        unit.install(context)
        val device = ACUDevice(unit.address, unit.name, Clock.System.now(), true, true)
        assertEquals(BondResult.Paired.INSTANCE, device.network.disconnect())
        assertEquals(PairingResult.PairingSucceeded, device.network.readCharacteristic("7K3M9XR2"))

        // sendClientProperties must report success, and only then is the stored name compared.
        assertTrue(device.commandQueue.sendClientProperties())
        assertEquals("Test phone", management.clientName)
    }
}
