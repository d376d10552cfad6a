/*
 * Connects a unit that answers from a configuration file to a real ACUDevice and the session's
 * view models, then checks that the configuration becomes dashboard widgets, is not downloaded
 * again, and falls back when it fails to parse. setUp installs the key store and initializes
 * BluetoothSession before any device is built. Each test first completes the two pairing calls and
 * only then lets the unit answer through the main looper. From that point awaitMain must idle the
 * looper for any answer or view-model update to happen, and results are read by polling the view
 * models' state.
 */
package dalvorio.session

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUDevice
import app.acu3.AcuFileNamesKt.metadataFileName
import app.acu3.AcuFileNamesKt.uiConfigFileName
import app.acu3.BondResult
import app.acu3.DisconnectReason
import app.acu3.ConnectionStatus
import app.acu3.PairingResult
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.light.LightType
import app.vehicle.VehicleItem
import app.widget.model.DefaultWidget
import app.widget.model.Widget
import app.widgets.WidgetTab
import app.widgets.WidgetViewModel
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggle
import filetransfer2.FileTransferViewModel
import keystore.FakeAndroidKeyStore
import storage.ConfigStorageProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vehicleunit.UnitConfigFile
import vehicleunit.VehicleUnitStandIn
import java.io.File

/**
 * The vehicle's configuration reaches the dashboard: the unit serves its UI configuration, the
 * file-transfer view model downloads and stores it once the session is authenticated, the
 * configuration view model turns the stored file into widgets through WidgetRegistry's factories,
 * and the dashboard's view model sorts them into tabs.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardConfigTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        // Runs before every test, so each ACUDevice is built after the session exists.
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    /** Runs the main looper (view model scopes) until [done] holds or 10 s pass. */
    private fun awaitMain(done: () -> Boolean) {
        // awaitMain never throws on timeout. If done stays false, it returns after about 10 s and
        // the next assertion reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives work running off the main thread time to post to the looper
            // before the next idle.
            Thread.sleep(10)
        }
    }

    @Test
    fun theDownloadedConfigurationBecomesTheDashboardsWidgets() {
        val config = File("src/main/res/raw/vs20_marcopolo_25_12_00.json").readText()
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:09", "MBAC VS20", "7K3M9XR2", UnitConfigFile(config)::answer)
        unit.install(context)
        val device = ACUDevice(unit.address, unit.name, Clock.System.now(), true, true)
        runBlocking {
            // Both calls must return these results in this order before the unit switches to
            // answering later.
            assertEquals(BondResult.Paired.INSTANCE, device.network.disconnect())
            assertEquals(PairingResult.PairingSucceeded, device.network.readCharacteristic("7K3M9XR2"))
        }
        // from here the unit answers as a real one does: after the request, through the main looper
        unit.answerLater = true
        val uiConfigViewModel = UiConfigViewModel()
        var downloaded: String? = null
        // The callback gets the device and the downloaded version. Passing the device on to
        // handleRequest chains the parsing after the download.
        FileTransferViewModel().render(flowOf(device)) { acu, version ->
            downloaded = version
            uiConfigViewModel.handleRequest(flowOf(acu)) {}
        }
        var widgets: List<Widget> = emptyList()
        val collector = uiConfigViewModel.getChannel()
        // Reads the channel's current value on every pass, so the loop ends as soon as the widgets
        // arrive.
        awaitMain { widgets = collector.value; widgets.isNotEmpty() }

        assertEquals("1.2.3", downloaded)
        assertEquals(listOf(VehicleItem.VehicleModel.VS20_2023), widgets.filterIsInstance<VehicleItem>().map { it.identifier })
        assertEquals(listOf(LightType.AllLights), widgets.filterIsInstance<LightToggle>().map { it.type })

        // the dashboard sorts them into tabs: a VS20 shows its vehicle-status tile on the Overview and
        // Vehicle tabs, its vehicle image on the Vehicle tab
        val dashboard = WidgetViewModel()
        dashboard.handle(uiConfigViewModel.getChannel())
        awaitMain { dashboard.uiState.value.sortedTabs().isNotEmpty() }
        // The tab order is part of what is checked: Overview before Vehicle.
        assertEquals(listOf(WidgetTab.Overview, WidgetTab.Vehicle), dashboard.uiState.value.sortedTabs())
    }

    /** Pairs [unit] (PIN 7K3M9XR2) and lets it answer later, as a real unit does. */
    private fun paired(unit: VehicleUnitStandIn): ACUDevice {
        unit.install(context)
        val device = ACUDevice(unit.address, unit.name, Clock.System.now(), true, true)
        runBlocking {
            assertEquals(BondResult.Paired.INSTANCE, device.network.disconnect())
            assertEquals(PairingResult.PairingSucceeded, device.network.readCharacteristic("7K3M9XR2"))
        }
        unit.answerLater = true
        return device
    }

    @Test
    fun aSecondSessionWithTheSameMetadataDoesNotDownloadAgain() {
        val file = UnitConfigFile(File("src/main/res/raw/vs20_marcopolo_25_12_00.json").readText())
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:0A", "MBAC VS20", "7K3M9XR2", file::answer)
        val device = paired(unit)
        val transfer = FileTransferViewModel()
        val downloads = mutableListOf<String>()
        val devices = MutableStateFlow<ACUDevice?>(device)
        // A MutableStateFlow, unlike flowOf in the first test, lets the device be withdrawn and
        // offered again later.
        transfer.render(devices) { _, version -> downloads += version }
        awaitMain { downloads.isNotEmpty() }
        assertEquals(listOf("1.2.3"), downloads)
        val storage = ConfigStorageProvider.getStorage()
        val names = listOf(uiConfigFileName(device), metadataFileName(device))
        val stored = names.map { storage.read(it) }
        // Both the UI configuration and the metadata must be stored before the second session is
        // compared with them.
        assertFalse(stored.contains(null))

        // the session ends and the unit is reconnected with the stored key: the metadata is asked
        // for again, found current, and no block is read
        // (the app's device flow is empty meanwhile; the stand-in answers the reconnection in-line)
        file.requestedBlocks.clear()
        devices.value = null
        runBlocking { device.network.send(DisconnectReason.ConnectCanceled) }
        val disconnected = System.currentTimeMillis() + 300
        // Gives the disconnection 300 ms of main-looper time before reconnecting.
        awaitMain { System.currentTimeMillis() > disconnected }
        // discover runs inside runBlocking, so the unit must answer in-line here and switch back
        // to answering later afterwards.
        unit.answerLater = false
        runBlocking { assertEquals(ConnectionStatus.Connected, device.network.discover()) }
        unit.answerLater = true
        devices.value = device
        awaitMain { file.metadataRequests == 2 }
        val end = System.currentTimeMillis() + 1_000
        // After the second metadata request, one more second passes so that any block request
        // would have time to arrive.
        awaitMain { System.currentTimeMillis() > end }

        assertEquals(2, file.metadataRequests)
        assertEquals(emptyList<Pair<Int, Int>>(), file.requestedBlocks)
        assertEquals(listOf("1.2.3"), downloads)
        assertFalse(transfer.getScope().value.needsUiConfigDownload)
        // One download, no blocks, no download flagged, and the stored files unchanged.
        assertEquals(stored, names.map { storage.read(it) })
    }

    @Test
    fun aConfigurationThatDoesNotParseGivesTheConfigErrorCard() {
        // The configuration text is cut off mid-array, so it cannot parse.
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:0B", "MBAC VS20", "7K3M9XR2", UnitConfigFile("{\"widgets\": [ broken")::answer)
        val device = paired(unit)
        val uiConfigViewModel = UiConfigViewModel()
        FileTransferViewModel().render(flowOf(device)) { acu, _ -> uiConfigViewModel.handleRequest(flowOf(acu)) {} }
        var widgets: List<Widget> = emptyList()
        val collector = uiConfigViewModel.getChannel()
        awaitMain { widgets = collector.value; widgets.isNotEmpty() }

        // the parser fails: the dashboard gets the default widget, which WidgetsView shows as the config error card
        assertEquals(listOf<Widget>(DefaultWidget.instance), widgets)
    }
}
