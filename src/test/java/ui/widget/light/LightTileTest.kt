/*
 * Installs a VehicleUnitStandIn that answers each frame with the reply of lights.json followed by
 * the reply of a UnitServices table, pairs an ACUDevice with it, and lets the app download the
 * configuration and build its dashboard. It then shows the Light tab and moves one brightness
 * slider through its semantics. The test reads the UnitServices values back to see what the slider
 * sent to the unit. The app's work runs on Robolectric's main looper, which awaitMain advances in
 * small steps, and tearDown cancels the session scope and destroys the shown activity.
 */
package ui.widget.light

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import ui.component.Content
import vehicleunit.UnitConfigFile
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn
import java.io.File
import java.time.Duration

/**
 * The light tab of the dashboard, as the configuration builds it: the brightness light's L tile
 * shows the unit's brightness on its slider, and moving the slider dims the light on the unit.
 */
@RunWith(RobolectricTestRunner::class)
class LightTileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    /**
     * Gives up silently after ten seconds, so the assertion after the call reports a timeout. Each
     * pass runs the main-looper tasks due within 10 ms of Robolectric's clock, then sleeps 10 ms
     * so work on other threads can progress.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * These are device ids and four-byte output addresses; UnitServices keys each value by such a
     * pair.
     */
    private val dimmer = byteArrayOf(0x11)
    private val output = byteArrayOf(0x00, 0x00, 0x01, 0x02)
    private val rgb = byteArrayOf(0x12)
    private val rgbOutput = byteArrayOf(0x00, 0x00, 0x01, 0x03)

    // The bath light of lights.json: relative output 0x0102 of device 11, on, target 50; the awning's
    // colour light: RGB output 0x0103 of device 12, on and red.
    private val services = UnitServices().apply {
        set(dimmer, output, byteArrayOf(0x01, 0x00, 0x32))
        set(rgb, rgbOutput, byteArrayOf(0x01, 0xFF.toByte(), 0x00, 0x00))
    }
    private val session = CoroutineScope(Dispatchers.Main)

    /**
     * Kept so tearDown can end the activity; it is null when lightTab never ran, hence the safe
     * calls there.
     */
    private var shown: ActivityController<ComponentActivity>? = null

    @After
    fun tearDown() {
        session.cancel()
        // ends the tile's composition before the next test
        shown?.pause()?.stop()?.destroy()
    }

    /** Pairs with the unit, downloads lights.json and shows the dashboard's Light tab. */
    private fun lightTab(): ComponentActivity {
        val config = UnitConfigFile(File("src/test/resources/config/lights.json").readText())
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:17", "MBAC VS30", "7K3M9XR2") { frame ->
            config.answer(frame) + services.answer(frame)
        }
        unit.install(context)
        val device = ACUDevice(unit.address, unit.name, Clock.System.now(), true, true)
        runBlocking {
            // Bonding and then pairing must succeed before any download. The pairing call takes
            // the same code string the unit was given.
            assertEquals(BondResult.Paired.INSTANCE, device.network.disconnect())
            assertEquals(PairingResult.PairingSucceeded, device.network.readCharacteristic("7K3M9XR2"))
        }
        // Set only after pairing, so it affects just the frames that follow: the configuration
        // download and the value reads.
        unit.answerLater = true
        val uiConfigViewModel = UiConfigViewModel()
        FileTransferViewModel().render(flowOf(device)) { acu, _ -> uiConfigViewModel.handleRequest(flowOf(acu)) {} }
        val dashboard = WidgetViewModel()
        dashboard.handle(uiConfigViewModel.getChannel())
        // Waits up to ten seconds for the dashboard to list the Light tab; rowsFor below reads
        // whatever state holds then.
        awaitMain { WidgetTab.Light in dashboard.uiState.value.sortedTabs() }
        @Suppress("UNCHECKED_CAST")
        val rows = dashboard.uiState.value.rowsFor(WidgetTab.Light) as List<FanControl>
        // the session reads the unit's values (DeviceViewModel does so in the app)
        session.launch { device.messaging.flush() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown = it }.get()
        activity.setContent { Content(widgetTab = WidgetTab.Light, rows = rows) }
        return activity
    }

    /**
     * Any node exposing SetProgress counts as a slider, so the colour light's brightness slider
     * matches as well.
     */
    private val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)

    /**
     * Each slider's current value, taken from its range info, in the order onAllNodes returns the
     * nodes.
     */
    private fun shownSliders() = compose.onAllNodes(slider).fetchSemanticsNodes().map { it.config[ProgressBarRangeInfo].current }

    @Test
    fun theBrightnessSliderOfTheLightTileDimsTheLightOnTheUnit() {
        lightTab()
        // the bath light's L tile (the colour light's XL tile has a brightness slider too)
        awaitMain { 50f in shownSliders() }
        val index = shownSliders().indexOf(50f)

        // Calls the slider's own SetProgress handler with 70f, so the value takes the app's path
        // to the unit.
        compose.onAllNodes(slider)[index].performSemanticsAction(SemanticsActions.SetProgress) { it(70f) }
        // 70 is 0x46. Only the third byte, the target, changes, while the on flag 0x01 and the
        // middle byte stay as they were.
        awaitMain { services.get(dimmer, output)!![2] == 0x46.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x46), services.get(dimmer, output))
    }
}
