/*
 * Checks how many times MessagingManager sends a request when the unit drops its answers. The
 * unit's answer function here wraps UnitMessages. While the ignore counter is above zero it
 * returns no frames and lowers the counter. Once the counter is spent it answers normally. The
 * number of sends is read from the growth of unit.written around each refreshMessages call.
 */
package app.acu2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUCommunication
import app.acu3.BondResult
import app.acu3.PairingResult
import app.ble.BleConnection
import app.ble.bleDeviceFactory
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitMessages
import vehicleunit.VehicleUnitStandIn

/** Send with retries: a request the unit leaves unanswered is sent again, at most twice more. */
@RunWith(RobolectricTestRunner::class)
class TransmitWithRetryTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    @Test
    fun anUnansweredRequestIsSentAgainUntilTheRetriesRunOut() = runTest {
        val unitMessages = UnitMessages()
        var ignore = 0
        // Returning an empty list means the unit receives the frame but sends nothing back, which
        // the manager can only detect by waiting.
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:33", "MBAC VS30", "7K3M9XR2", { frame ->
            if (ignore > 0) emptyList<ByteArray>().also { ignore-- } else unitMessages.answer(frame)
        })
        unit.install(context)
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)
        assertEquals(BondResult.Paired.INSTANCE, channel.disconnect())
        assertEquals(PairingResult.PairingSucceeded, channel.readCharacteristic("7K3M9XR2"))
        val manager = MessagingManager(channel, StandardTestDispatcher(testScheduler))

        // the first send gets no answer: the second one does
        ignore = 1
        // Takes a baseline, since pairing has already written frames to the unit.
        var sent = unit.written.size
        assertTrue(manager.refreshMessages())
        // Two writes means one dropped send and one retry that was answered: 1 + 1 = 2.
        assertEquals(2, unit.written.size - sent)

        // no answer at all: one send and two retries, then the request fails
        ignore = Int.MAX_VALUE
        sent = unit.written.size
        assertFalse(manager.refreshMessages())
        // Three writes means the first send and two retries: 1 + 2 = 3. refreshMessages then
        // returns false.
        assertEquals(3, unit.written.size - sent)
    }
}
