/*
 * Checks that UiConfigTransfer downloads a configuration file from a paired unit, verifies it and
 * returns the unzipped text, and that it gives up when the unit stops answering. Each test builds
 * a UnitConfigFile whose answer function serves the unit's replies. The test then opens a paired
 * ACUCommunication through pairedTransfer and wraps it in UiConfigTransfer. Every transfer goes
 * through fetch() first, for the metadata, and then handle(metadata), which reports progress and
 * returns the text or null.
 */
package acu.transfer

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
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitConfigFile
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class UiConfigTransferTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    /**
     * Installs the unit, opens a channel to its address and runs the pairing steps with the PIN.
     * The transfer only talks over an authenticated channel, so both results must succeed before
     * UiConfigTransfer is built.
     */
    private suspend fun pairedTransfer(unit: VehicleUnitStandIn): UiConfigTransfer {
        unit.install(context)
        val channel = ACUCommunication(unit.address, bleDeviceFactory.invoke(unit.address) as BleConnection)
        assertEquals(BondResult.Paired.INSTANCE, channel.disconnect())
        assertEquals(PairingResult.PairingSucceeded, channel.readCharacteristic("7K3M9XR2"))
        return UiConfigTransfer(channel)
    }

    @Test
    fun theConfigurationIsDownloadedInBlocksCheckedAndUnzipped() = runTest(UnconfinedTestDispatcher()) {
        // unconfined: the app listens for each answer before it sends (the stand-in answers at once)
        val random = java.util.Random(7)
        // The fixed seed 7 makes the 40 random widget keys the same on every run, so the file size
        // and block count are repeatable.
        val config = (1..40).joinToString(",", "{\"widgets\":[", "]}") { "{\"id\":$it,\"key\":\"${Integer.toHexString(random.nextInt())}\"}" }
        val file = UnitConfigFile(config)
        val transfer = pairedTransfer(VehicleUnitStandIn("AA:BB:CC:DD:EE:07", "MBAC VS30", "7K3M9XR2", file::answer))

        // The !! turns a null metadata answer into a test failure at this point, before handle is
        // reached.
        val metadata = transfer.fetch()!!
        assertEquals("1.2.3", metadata.configVersion)
        assertEquals(file.file.size, metadata.configSize)

        val progress = mutableListOf<Float>()
        assertEquals(config, transfer.handle(metadata) { progress += it })
        // 128-byte blocks, each asked for once, in order
        val blocks = (file.file.size + 127) / 128
        assertEquals((0 until blocks).map { it to 128 }, file.requestedBlocks)
        // The last progress report must be exactly 1.0, so a caller can treat it as completion.
        assertEquals(1.0f, progress.last())
    }

    @Test
    fun aUnitThatStopsAnsweringEndsTheDownloadAsFailed() = runTest(UnconfinedTestDispatcher()) {
        val file = UnitConfigFile("{\"widgets\":[]}")
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:08", "MBAC VS30", "7K3M9XR2", file::answer)
        val transfer = pairedTransfer(unit)
        val metadata = transfer.fetch()!!

        // the unit goes silent: the block requests run out of tries and the download gives up
        unit.answering = false
        // handle returns null, not a partial text, when the block requests fail.
        assertNull(transfer.handle(metadata) {})
    }
}
