/*
 * Runs SchedulingManager end to end under Robolectric, over an ACUCommunication channel to a unit
 * installed in the test context whose requests UnitSchedule answers. One entry is created, the
 * local list is cleared, the table is read back from the unit and the entry is deleted. After each
 * step the test checks both schedule.entries and the repository's flow.
 */
package acu.comm

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUCommunication
import app.acu3.BondResult
import app.acu3.PairingResult
import app.ble.BleConnection
import app.ble.bleDeviceFactory
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.wire.SchedulingIndex
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitSchedule
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class SchedulingManagerTest {
    private lateinit var context: Context

    /**
     * Runs before each test, so every test starts with the keystore installed and BluetoothSession
     * initialised.
     */
    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    /**
     * The stand-in answers within the app's write, so the listener for the response has to be
     * subscribed before the send: the unconfined dispatcher starts it at once, as a real unit's delay allows.
     */
    @Test
    fun aTimeProfileIsCreatedOnTheUnitReadBackAndDeleted() = runTest(UnconfinedTestDispatcher()) {
        val schedule = UnitSchedule()
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:05", "MBAC VS30", "7K3M9XR2", schedule::answer)
        unit.install(context)
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)
        // Both handshake calls must return these results before the repository is built, or the
        // test stops here.
        assertEquals(BondResult.Paired.INSTANCE, channel.disconnect())
        assertEquals(PairingResult.PairingSucceeded, channel.readCharacteristic("7K3M9XR2"))
        // Constructing the manager starts its event collectors on this channel.
        val repository: SchedulingRepository = SchedulingManager(channel)

        // Saturday and Sunday map to true, and every other day maps to false.
        val weekend = SchedulingWeekDays(WeekDay.values().associateWith { it == WeekDay.Saturday || it == WeekDay.Sunday })
        // Entry and exit action lists of eight values each. Their first values, 4 and 5, equal the
        // first arguments of the entry and exit ActionParameters below.
        val filter = SchedulingTableFilter(listOf(4, 0, 0, 0, 0, 0, 0, 0), listOf(5, 0, 0, 0, 0, 0, 0, 0))
        // Slots 2 and 3 are passed as used, and parameterValue 21 is meant to replace the 0 of the
        // entry action.
        val created = repository.createSchedulingEntry(
            setOf(SchedulingIndex.factory.of(2), SchedulingIndex.factory.of(3)), true, weekend,
            SchedulingTime(6, 30), SchedulingTime(22, 15), filter,
            listOf(ActionParameter(4, 1, 0)), 21, listOf(ActionParameter(5, 1, 16)),
        )
        assertTrue(created)
        // The unit's schedule must hold exactly slot 2 afterwards.
        assertEquals(setOf(2), schedule.entries.keys)

        // read back from the unit, as after a reconnect
        repository.clear()
        // clear emptied the local list, so everything checked below came from the unit's reads,
        // not from the create.
        assertTrue(repository.getSchedulingIndexes())
        val entry = repository.schedulingEntries.first().single()
        assertEquals(SchedulingIndex.factory.of(2), entry.schedulingIndex)
        assertEquals(SchedulingTime(6, 30), entry.startTime)
        assertEquals(SchedulingTime(22, 15), entry.endTime)
        assertEquals(weekend, entry.scheduleWeekDays)
        assertTrue(entry.active)
        // The value is 21, not the 0 the entry action was built with, because parameterValue
        // replaced it. The exit action keeps its 16.
        assertEquals(21, entry.parameterValue)
        assertEquals(listOf(ActionParameter(5, 1, 16)), entry.exitActionParameters)

        // The delete must empty both the unit's schedule and the local list.
        assertTrue(repository.deleteSchedulingEntry(entry))
        assertTrue(schedule.entries.isEmpty())
        assertTrue(repository.schedulingEntries.first().isEmpty())
    }
}
