/*
 * Starts the whole app with one unit whose answer to each frame joins the answers of the
 * configuration file, the services table and the command outputs. The test then drives the app
 * from the dashboard to the roof's detail screen. The services table is shared: it is seeded up
 * front, the command outputs write into it when a command arrives, and the app reads the roof's
 * state from it. The steps run in order: start, acknowledge, switch tab, open the detail, confirm
 * the warning, hold, release, then check the commands and bytes.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
import app.resources.ResourceKeys
import com.ixtatia.mbac.StartedApp
import java.io.File
import legal.ShadowAssetListing
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitCommandOutputs
import vehicleunit.UnitConfigFile
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

/**
 * The pop-up roof from MainActivity's dashboard: its tile opens the detail screen (MainActivity's own
 * dispatch); the roof is raised with the hold slider once its warning is confirmed: the open command
 * goes through the app's command path (the configuration's cyclical command on the unit's command
 * output) to the unit, which raises the roof, and the state the unit reports shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class PopupRoofDetailTest {
    // The unit's command output of the roof (device 34), the roof's state (device 35, down) and the
    // ignition advice (device 36, none); commands 1 (raise) and 2 (lower) move the roof, 3 stops.
    private val commandOutput = byteArrayOf(0x34) to byteArrayOf(0x00, 0x00, 0x04, 0x01)
    private val roof = byteArrayOf(0x35) to byteArrayOf(0x00, 0x00, 0x05, 0x01)
    private val services = UnitServices().apply {
        set(commandOutput.first, commandOutput.second, byteArrayOf(0x00, 0x01, 0x00, 0x00, 0x05, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00))
        set(roof.first, roof.second, byteArrayOf(0x00, 0x00, 0x00))
        set(byteArrayOf(0x36), byteArrayOf(0x00, 0x00, 0x06, 0x01), byteArrayOf(0x00, 0x00, 0x00))
    }
    /**
     * A command registered with on rewrites the given output's bytes in the services table; the
     * final check shows command 1 leaving the roof at its triple.
     */
    private val commands = UnitCommandOutputs(services).apply {
        on(1, Triple(roof.first, roof.second, byteArrayOf(0x01, 0x00, 0x00)))
        on(2, Triple(roof.first, roof.second, byteArrayOf(0x00, 0x00, 0x00)))
    }
    private val config = UnitConfigFile(File("src/test/resources/config/popuproof.json").readText())
    /**
     * ByteArray plus concatenates, so the three sources' answers to one frame are sent together.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame) + commands.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    private val keys = ResourceKeys.instance

    /**
     * Counts the matching nodes, so absence reads as 0 instead of failing.
     */
    private fun shown(text: String) = app.compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun theRoofTileOpensItsDetailWhoseSliderRaisesTheUnitsRoof() {
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        // a VS20 opens on the overview (its vehicle-status tile); the roof's tile is on the living tab
        app.clickDescription("tabbar icon Living")
        // The tile shows the seeded roof state before anything moves.
        app.waitFor(app.text(keys.closed))

        // The tile's title opens the pop-up roof's detail screen with the state the unit reports.
        app.click(app.text(keys.popupRoofTitle))
        app.waitForDescription("knob image")
        app.waitFor(app.text(keys.open))
        val knob = app.compose.onNodeWithContentDescription("knob image")
        // No warning shows before the first pull.
        assertEquals(0, shown(app.text(keys.okUnderstood)))

        // The first pull upwards asks for the warning to be confirmed before the roof moves.
        knob.performTouchInput { down(center); moveBy(Offset(0f, -40f)); moveBy(Offset(0f, -40f)); up() }
        app.waitFor(app.text(keys.okUnderstood))
        app.click(app.text(keys.okUnderstood))
        app.compose.waitUntil(10_000) { shown(app.text(keys.okUnderstood)) == 0 }

        // Held up, the slider raises the roof: the unit carries out the command and reports the roof up.
        knob.performTouchInput { down(center); repeat(8) { moveBy(Offset(0f, -40f)) } }
        // Waits while the knob is still held, so the report reaches the screen during the hold.
        app.until { shown(app.text(keys.opened)) > 0 }
        knob.performTouchInput { up() }
        // Releasing the knob sends the stop, which has to be the last command received.
        app.compose.waitUntil(10_000) { commands.received.lastOrNull() == 3 }
        assertEquals(1, commands.received.first())
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(roof.first, roof.second))
        // No node shows the closed label any longer.
        assertEquals(0, shown(app.text(keys.closed)))
    }
}
