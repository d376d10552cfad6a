/*
 * Brings up a full app session against a VehicleUnitStandIn under Robolectric. The unit answers
 * each frame with the configuration file's, the services' and the optional schedule's replies
 * joined together. The constructor pairs the device, turns on answerLater, starts the file
 * transfer that fills UiConfigViewModel's channel, hands that channel to WidgetViewModel and waits
 * for tabs, so a newly built object is ready to query. Tests then call show to start collecting
 * and reading, and awaitMain to pump the main looper between checks.
 */
package app.widget.model

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUDevice
import app.acu3.BondResult
import app.acu3.PairingResult
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.widgets.FanControl
import app.widgets.WidgetTab
import app.widgets.WidgetViewModel
import dalvorio.session.UiConfigViewModel
import filetransfer2.FileTransferViewModel
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import vehicleunit.UnitConfigFile
import vehicleunit.UnitSchedule
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn
import java.io.File
import java.time.Duration

/**
 * Test wiring of the configuration job (as DashboardConfigTest runs it): the unit's stand-in serves
 * [configFile] and the [services]' values; the app pairs, downloads the configuration, turns it into
 * widgets (UiConfigViewModel -> WidgetRegistry) and the dashboard's view model sorts them into tabs.
 */
class ConfiguredDashboard(configFile: String, val services: UnitServices, val schedule: UnitSchedule? = null) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val unit: VehicleUnitStandIn
    val device: ACUDevice
    val configuration: UiConfigViewModel
    val dashboard: WidgetViewModel
    /** The screen's scope: it collects the widgets' states as the dashboard does. */
    val screen = CoroutineScope(Dispatchers.Main)

    init {
        FakeAndroidKeyStore.install()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
        val config = UnitConfigFile(File(configFile).readText())
        // When no schedule is given, schedule?.answer(frame).orEmpty() adds nothing, so replies
        // come only from the config and the services.
        unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:31", "MBAC VS30", "7K3M9XR2") { frame -> config.answer(frame) + services.answer(frame) + schedule?.answer(frame).orEmpty() }
        unit.install(context)
        device = ACUDevice(unit.address, unit.name, Clock.System.now(), true, true)
        runBlocking {
            // Pairing runs inside runBlocking before answerLater is set, so it completes inline.
            assertEquals(BondResult.Paired.INSTANCE, device.network.disconnect())
            assertEquals(PairingResult.PairingSucceeded, device.network.readCharacteristic("7K3M9XR2"))
        }
        // From here on, each step is waited for with awaitMain rather than blocked on.
        unit.answerLater = true
        configuration = UiConfigViewModel()
        dashboard = WidgetViewModel()
        // The render callback starts the configuration request for the device it receives, and the
        // channel is polled below until it holds widgets.
        FileTransferViewModel().render(flowOf(device)) { acu, _ -> configuration.handleRequest(flowOf(acu)) {} }
        awaitMain { configuration.getChannel().value.isNotEmpty() }
        // The dashboard receives the channel only once it is non-empty. The constructor returns
        // once sortedTabs is non-empty or 10 s have passed.
        dashboard.handle(configuration.getChannel())
        awaitMain { dashboard.uiState.value.sortedTabs().isNotEmpty() }
    }

    /** The screen follows [states] (as the tiles do) and the session reads the unit's values. */
    fun show(vararg states: Flow<*>) {
        // Each flow gets its own empty collector so that it stays active, and the flush is
        // launched after them on the same scope.
        states.forEach { state -> screen.launch { state.collect {} } }
        screen.launch { device.messaging.flush() }
    }

    val widgets: List<Widget> get() = configuration.getChannel().value

    /** The widgets the dashboard shows on [tab], row by row. */
    fun widgetsOn(tab: WidgetTab): List<Widget> = dashboard.uiState.value.rowsFor(tab).flatMap { tilesOf(it) }

    /**
     * Unwraps rows recursively down to the widget in each FanUiState, and any other kind of row
     * contributes nothing.
     */
    private fun tilesOf(row: FanControl): List<Widget> = when (row) {
        is FanControl.FanUiState -> listOf(row.definition.widget)
        is FanControl.FanType -> row.items.flatMap { tilesOf(it) }
        is FanControl.RowGroup -> row.items.flatMap { tilesOf(it) }
        else -> emptyList()
    }

    /** Runs the main looper, its clock going on with the real one, until [done] holds or 10 s pass. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves the looper clock on by 10 ms and also sleeps 10 ms, so both posted
            // main-thread work and real-time work make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
