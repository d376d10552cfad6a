/*
 * Checks that MessagingManager loads the unit's message list and deletes a message on the unit as
 * well as in its own list. UnitMessages holds the unit-side map of messages and answers the
 * requests the manager sends over the paired channel. The manager publishes what it knows through
 * its messages and busy flows. The test calls refreshMessages before deleteMessage, because the
 * entry to delete comes from the refreshed list.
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitMessages
import vehicleunit.VehicleUnitStandIn

/** The unit's message list read and changed through the secure session. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    @Test
    fun messageListIsRefreshedAndOneMessageDeleted() = runTest {
        // Keys 1 and 3 leave a gap, so the test shows keys are kept as the unit gives them rather
        // than renumbered.
        val unitMessages = UnitMessages().apply {
            add(1, acknowledged = false, typeNumber = 0x0103)
            add(3, acknowledged = true, typeNumber = 0x8102)
        }
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:02", "MBAC VS30", "7K3M9XR2", unitMessages::answer)
        unit.install(context)
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)
        assertEquals(BondResult.Paired.INSTANCE, channel.disconnect())
        assertEquals(PairingResult.PairingSucceeded, channel.readCharacteristic("7K3M9XR2"))
        val manager = MessagingManager(channel, StandardTestDispatcher(testScheduler))

        assertTrue(manager.refreshMessages())
        // Sorting by key keeps the check independent of the order in which the manager stores the
        // messages.
        val list = manager.messages.first().sortedBy { it.key }
        assertEquals(listOf(1, 3), list.map { it.key })
        // Each field is checked separately, so a mismatch shows whether the key, the acknowledged
        // flag or the type number was decoded wrongly.
        assertEquals(listOf(false, true), list.map { it.acknowledged })
        assertEquals(listOf(0x0103, 0x8102), list.map { it.messageTypeNumber })
        assertTrue(manager.busy.first())

        // The entry comes from the refreshed list, so the delete request names the message as the
        // unit reported it.
        assertTrue(manager.deleteMessage(list[0].entry))
        assertEquals(listOf(3), manager.messages.first().map { it.key })
        // Checking the unit's own map proves the delete reached the unit and was not only applied
        // to the app's list.
        assertEquals(setOf(3), unitMessages.messages.keys)
    }
}
