/*
 * Checks the floor heating's level control tile on MainActivity's heating tab against a stored
 * unit. The unit answers each frame with the joined answers of three sources: the configuration
 * file, a services table of output states that changes when the app writes, and an empty schedule.
 * The test steps the level and flips the switch in the UI, waits until the table holds the new
 * bytes, then pushes a change from the unit and checks that the tile follows it. The qualifiers
 * fix a phone-sized screen.
 */
package com.ixtatia.mbac

import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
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
import vehicleunit.UnitSchedule
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

/**
 * The floor heating's level control from MainActivity: a stored unit serving levelcontrol.json (the heating
 * tab's time profile and the floor heating's record: its switch and its level stepper on one output) shows
 * the level control's stepper tile with the level the unit reports; its right arrow raises the level at the
 * unit, its switch turns the floor heating off there, and the tile shows the state the unit reports.
 */
@RunWith(RobolectricTestRunner::class)
// a phone-sized screen, as the stepper tile needs (see HeatingTileTest)
@Config(shadows = [ShadowAssetListing::class], qualifiers = "w411dp-h891dp-xxhdpi")
class LevelControlFromDashboardTest {
    // The floor heating: relative output 0x0320 of device 52, on (composite 1), level 3 (composite 2).
    private val floorHeating = byteArrayOf(0x52)
    /**
     * The state bytes are read by index below: [0] is the switch (1 on, 0 off) and [2] the level.
     * Byte [1] stays 0 in every state the test sets.
     */
    private val output = byteArrayOf(0x00, 0x00, 0x03, 0x20)
    private val services = UnitServices().apply { set(floorHeating, output, byteArrayOf(0x01, 0x00, 0x03)) }
    /**
     * A schedule without entries answering the app's schedule requests.
     */
    private val schedule = UnitSchedule()
    private val config = UnitConfigFile(File("src/test/resources/config/levelcontrol.json").readText())
    /**
     * The three answer lists are joined, so one frame may get answers from more than one source.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame) + schedule.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    @Test
    fun theLevelControlTileStepsAndSwitchesTheUnitAndShowsWhatItReports() {
        val keys = ResourceKeys.instance
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        // 20 s for the connection and the session's reads of the configuration and the output
        // states.
        app.run(20_000)
        app.clickDescription("tabbar icon Heating")
        app.waitFor(app.text(keys.floorHeatingTitle))
        app.waitFor("3")

        // the tile's switch (the time profile's, without entries, stays disabled) shows the unit's on state
        val floorHeatingSwitch = isToggleable() and isEnabled()
        app.until { app.compose.onAllNodes(floorHeatingSwitch and isOn()).fetchSemanticsNodes().isNotEmpty() }

        app.compose.onNodeWithContentDescription("arrow right").performClick()
        // Waits for the write to reach the unit: the level byte goes from 3 to 4 while the other
        // bytes stay the same.
        app.until { services.get(floorHeating, output)!![2] == 0x04.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x04), services.get(floorHeating, output))
        app.waitFor("4")

        app.compose.onNode(floorHeatingSwitch).performClick()
        app.run(3_000)
        app.until { services.get(floorHeating, output)!![0] == 0x00.toByte() }
        // Switching off sets byte [0] to 0 and keeps level 4.
        assertArrayEquals(byteArrayOf(0x00, 0x00, 0x04), services.get(floorHeating, output))

        // the unit reports the floor heating off at level 5 (set at its own panel): the tile follows
        unit.sendToApp(services.change(floorHeating, output, byteArrayOf(0x00, 0x00, 0x05)))
        app.run(3_000)
        app.waitFor("5")
        app.until { app.compose.onAllNodes(floorHeatingSwitch and isOff()).fetchSemanticsNodes().isNotEmpty() }
    }
}
