/*
 * Drives DraderioSync against a vehicle unit installed in the test context, whose UnitServices
 * table holds the bytes of one relative output. After pairing, the sync is built on an
 * ACUCommunication channel. It opens one endpoint per target definition. The test then checks four
 * things in order: the value read on flush, a write landing in the table, a change the unit pushes
 * as an event, and that a cancelled write does not hold back later events. setUp must run first,
 * so the key store and BluetoothSession are ready before any connection is built.
 */
package app.draderio

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUCommunication
import app.acu3.BondResult
import app.acu3.PairingResult
import app.ble.BleConnection
import app.ble.bleDeviceFactory
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.device.command.Command
import app.device.command.IntWriteEndpoint
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DraderioSyncTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        // Runs before each test, so every test starts with FakeAndroidKeyStore installed and an
        // initialised BluetoothSession.
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    @Test
    fun aRelativeOutputIsReadOnFlushWrittenBackAndFollowedOnEvents() = runTest {
        // A dimmer: relative output 0x0102 of device 11, on, target 50 (flag byte, then the target as an unsigned short).
        val device = byteArrayOf(0x11)
        val service = byteArrayOf(0x00, 0x00, 0x01, 0x02)
        // The stored value 01 00 32 is flag 1 (on) and the target 0x0032, which is 50.
        val services = UnitServices().apply { set(device, service, byteArrayOf(0x01, 0x00, 0x32)) }
        // The unit answers each frame through services::answer, so reads and writes go to the same
        // table the assertions inspect.
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:21", "MBAC VS30", "7K3M9XR2", services::answer)
        unit.install(context)
        // The connection for the unit's address comes from bleDeviceFactory and is cast to
        // BleConnection, the type ACUCommunication takes.
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)
        // Both results are asserted exactly, and both calls must have succeeded before
        // DraderioSync is built.
        assertEquals(BondResult.Paired.INSTANCE, channel.disconnect())
        assertEquals(PairingResult.PairingSucceeded, channel.readCharacteristic("7K3M9XR2"))

        // UnconfinedTestDispatcher on the test's scheduler runs the sync's coroutines eagerly, and
        // runCurrent can advance whatever they leave pending.
        val sync = DraderioSync(channel, UnconfinedTestDispatcher(testScheduler))
        // The target of the dimmer as the configuration names it: device "11", service 0x0102,
        // object class RelativeOutput (0x29), value type UInt16 (code 3), composite 2.
        val target = Command.CommandDefinition.SimpleCommand.FACTORY.create("11", 0x0102, 0x29, 3, 2, null, null)!!
        val endpoint = sync.open(target) as IntWriteEndpoint
        // Opening the same definition twice returns the same endpoint, so reads, writes and events
        // for one target share one commandFlow.
        assertSame(endpoint, sync.open(target))

        sync.flush()
        // flush reads the stored target; the endpoint reports the 50 as a Float.
        assertEquals(50f, endpoint.commandFlow.filterNotNull().first())

        sync.process(70, target)
        // Writing 70 stores flag 1 and 0x0046, which is 70: the on flag stays and only the target
        // changes.
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x46), services.get(device, service))

        // A change on the unit's side arrives as an event and reaches the endpoint too.
        unit.sendToApp(services.change(device, service, byteArrayOf(0x01, 0x00, 0x14)))
        // commandFlow may still hold the 70 from the write, so the test waits for the first
        // non-null value other than 70; 0x0014 is 20.
        assertEquals(20f, endpoint.commandFlow.filterNotNull().first { it != 70f })

        // A write whose caller goes away within its 100 ms wait does not hold back the unit's later changes.
        val leaving = launch { endpoint.writeValue(90) }
        // The first runCurrent lets the write start and reach its wait; after cancel, the second
        // lets the cancellation settle before the unit sends.
        runCurrent()
        leaving.cancel()
        runCurrent()
        unit.sendToApp(services.change(device, service, byteArrayOf(0x01, 0x00, 0x1E)))
        // 0x001E is 30; an unfiltered first() passes only if the abandoned 90 has not replaced the
        // unit's newer value.
        assertEquals(30f, endpoint.commandFlow.first())
    }
}
