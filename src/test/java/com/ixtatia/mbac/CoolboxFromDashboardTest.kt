/*
 * Runs two tests against a stored unit serving coolbox.json, with a UnitServices table that holds
 * the coolbox's on state and two mode services. Both tests go through openDetail, which starts the
 * app, lets the unit connect and opens the detail screen from the tile's title. One test taps a
 * mode and polls the table until the unit has taken it. The other finds the header switch, checks
 * that it shows on, and polls until the unit's state turns off. The phone-sized qualifiers give
 * the stepper tile its room.
 */
package com.ixtatia.mbac

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import java.io.File
import legal.ShadowAssetListing
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitConfigFile
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

/**
 * A stored unit serving coolbox.json: MainActivity's dashboard shows the coolbox's tile; its title opens the
 * coolbox's detail screen (MainActivity's own dispatch), where the mode the unit reports is chosen, and a
 * mode tapped there reaches the unit, which reports it back; the screen's switch shows the unit's on state
 * and turns the coolbox off there.
 */
@RunWith(RobolectricTestRunner::class)
// a phone-sized screen, as the stepper tile needs (see HeatingTileTest)
@Config(shadows = [ShadowAssetListing::class], qualifiers = "w411dp-h891dp-xxhdpi")
class CoolboxFromDashboardTest {
    // The coolbox: on, level 3 (device 50); its modes (device 51, a service each): automatic chosen.
    private val modes = byteArrayOf(0x51)
    /**
     * The automatic mode's output of device 0x51; its state starts with 0x01.
     */
    private val automatic = byteArrayOf(0x00, 0x00, 0x03, 0x17)
    /**
     * The gas mode's output of the same device; its state starts with 0x00.
     */
    private val gas = byteArrayOf(0x00, 0x00, 0x03, 0x18)
    private val services = UnitServices().apply {
        set(byteArrayOf(0x50), byteArrayOf(0x00, 0x00, 0x03, 0x16), byteArrayOf(0x01, 0x00, 0x03))
        set(modes, automatic, byteArrayOf(0x01, 0x00, 0x00))
        set(modes, gas, byteArrayOf(0x00, 0x00, 0x00))
    }
    private val config = UnitConfigFile(File("src/test/resources/config/coolbox.json").readText())
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    private val keys = ResourceKeys.instance

    /**
     * Shared by both tests. It leaves the detail screen open with the gas row shown.
     */
    private fun openDetail() {
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        app.waitFor(app.text(keys.coolboxTitle))

        // The tile's title opens the coolbox's detail screen with its mode group (the stepper repeats the
        // title without a click action).
        app.compose.onNode(hasText(app.text(keys.coolboxTitle)) and hasClickAction()).performClick()
        app.waitFor(app.text(keys.coolboxModeGas))
    }

    @Test
    fun theCoolboxTileOpensItsDetailWhereAModeReachesTheUnit() {
        openDetail()
        // the mode's row takes a tap once the unit's mode states have arrived
        val gasRow = hasText(app.text(keys.coolboxModeGas)) and hasClickAction() and isEnabled()
        // The row must be enabled before the tap, since a tap on a disabled row would reach
        // nothing.
        app.until { app.compose.onAllNodes(gasRow).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(gasRow).performClick()
        app.run(5_000)
        // Polls the table until gas's first byte is 0x01; services.get returns null for an unset
        // pair, which !! would turn into a failure.
        app.until { services.get(modes, gas)!![0] == 0x01.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(modes, gas))
        // The automatic mode is cleared at the unit, so only one mode stays chosen.
        assertArrayEquals(byteArrayOf(0x00, 0x00, 0x00), services.get(modes, automatic))
    }

    @Test
    fun theDetailSwitchShowsTheUnitsOnStateAndTurnsTheCoolboxOff() {
        openDetail()
        // the header's switch, beside the close button
        val switch = isToggleable() and isEnabled() and hasParent(hasAnySibling(hasContentDescription("close", substring = true)))
        // The true argument searches the unmerged tree, where the switch is its own node.
        app.until { app.compose.onAllNodes(switch, true).fetchSemanticsNodes().isNotEmpty() }
        // assertIsOn checks that the switch shows the unit's on state before it is clicked.
        app.compose.onAllNodes(switch, true)[0].assertIsOn().performClick()
        app.run(5_000)
        // Polls until the first byte of the coolbox's state (device 0x50) is 0x00.
        app.until { services.get(byteArrayOf(0x50), byteArrayOf(0x00, 0x00, 0x03, 0x16))!![0] == 0x00.toByte() }
    }
}
