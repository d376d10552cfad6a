/*
 * Several tile-to-detail tests against one stored unit. Its answers join a config file, chosen by
 * each test, with a UnitServices table that each test fills before start. startWith sets the
 * config, starts the app, passes the driver-distraction notice and waits 20 s. Each test then
 * opens a tab, reads the tile, and either opens the detail screen or uses the tile's switch. It
 * then polls the table until the unit's output carries the expected first byte, and checks what
 * the screen shows.
 */
package com.ixtatia.mbac

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import com.ixtatia.kmp.mbac.widget.status.tankvalve.ValveState
import com.ixtatia.kmp.mbac.widget.vehicle.step.PanelState
import java.io.File
import legal.ShadowAssetListing
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitConfigFile
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

/**
 * A stored unit serving a configuration: MainActivity's dashboard shows the widget's tile with the
 * state the unit reports; tapping the tile opens the widget's detail screen (MainActivity's own
 * dispatch), whose control moves the unit's output, and the unit's new state shows on the tile and
 * the screen: here the vehicle step (living tab, its state tile). Also the status tab's inverter (the
 * plain tile's switch; the labelled inverter's detail switch) and the warm water's tile, which opens its
 * own detail screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class DashboardDetailTest {
    /** The configuration the stand-in serves, chosen by each test before the app starts. */
    private var config = UnitConfigFile("{}")
    // The stand-in's step output (device 32) starts retracted.
    private val step = byteArrayOf(0x32)
    /**
     * The step's output of device 0x32; its state starts with 0x00.
     */
    private val stepOutput = byteArrayOf(0x00, 0x00, 0x03, 0x02)
    /**
     * The table is set here, before any test starts the app, so the step state is present from the
     * first answer.
     */
    private val services = UnitServices().apply { set(step, stepOutput, byteArrayOf(0x00, 0x00, 0x00)) }
    /**
     * The lambda reads config when each frame arrives, so the file that startWith sets later is
     * the one served.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    private val keys = ResourceKeys.instance

    /**
     * Counts the nodes with exactly this text; 2 means both the tile and the detail screen show
     * it.
     */
    private fun shown(text: String) = app.compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    /**
     * Carets appear only on the step's detail screen, so their count tells whether that screen is
     * open.
     */
    private fun carets() = app.compose.onAllNodesWithContentDescription("caret icon")

    /** Starts the app with the unit serving [configFile] and waits for the dashboard. */
    private fun startWith(configFile: String) {
        // Must come before app.start, or the unit would answer with the empty config.
        config = UnitConfigFile(File(configFile).readText())
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
    }

    @Test
    fun theStepTileOpensItsDetailWhichExtendsTheUnitsStep() {
        startWith("src/test/resources/config/body.json")
        app.clickDescription("tabbar icon Living")
        // resolveLink gives the state's string key, which app.text turns into the screen text.
        val retracted = app.text(PanelState.Retracted.resolveLink())
        val extended = app.text(PanelState.Extended.resolveLink())
        app.waitFor(retracted)
        // No carets yet, so the detail screen is not open.
        assertEquals(0, carets().fetchSemanticsNodes().size)

        // The tile's title opens the step's detail screen: its trigger and the state, as on the tile.
        app.click(app.text(keys.stepTitle))
        app.until { carets().fetchSemanticsNodes().isNotEmpty() }
        // The retracted text shows twice, once on the tile and once on the detail screen.
        assertEquals(2, shown(retracted))

        // The upper half of the trigger extends the step: the unit moves it and reports it extended.
        carets()[0].performClick()
        app.run(5_000)
        app.until { shown(extended) == 2 }
        // The unit's step state now starts with 0x01.
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(step, stepOutput))
        // The retracted text is gone from both the tile and the detail screen.
        assertEquals(0, shown(retracted))
    }

    @Test
    fun theGreyWaterValveTileOnTheStatusTabOpensItsDetailWithTheUnitsState() {
        // The grey-water valve (relative output 0x0501 of device 51) is closed. The transfer of the
        // configuration takes longer than startWith's 20 s: the test waits for the tile itself.
        services.set(byteArrayOf(0x51), byteArrayOf(0x00, 0x00, 0x05, 0x01), byteArrayOf(0x00, 0x00, 0x00))
        startWith("src/test/resources/config/tankvalve.json")
        app.clickDescription("tabbar icon Status")
        app.waitFor(app.text(keys.graywaterValve))
        // Zero nodes: the tile does not show the valve's state.
        assertEquals(0, shown(app.text(ValveState.Close.description)))

        // The tile shows the valve's name only; its detail screen shows the state the unit reports.
        app.click(app.text(keys.graywaterValve))
        // The closed-state text appears only on the detail screen, with the state taken from the
        // unit's table.
        app.waitFor(app.text(ValveState.Close.description))
    }

    @Test
    fun thePlainInverterTilesSwitchTurnsTheUnitsInverterOn() {
        // The inverter (relative output 0x0401 of device 41) is off.
        val inverter = byteArrayOf(0x41)
        val output = byteArrayOf(0x00, 0x00, 0x04, 0x01)
        services.set(inverter, output, byteArrayOf(0x00, 0x00, 0x00))
        startWith("src/test/resources/config/energy.json")
        app.clickDescription("tabbar icon Status")
        // Finds enabled switches whose parent has a sibling with the inverter's text, filtered by
        // on or off. The true argument searches the unmerged tree.
        fun tileSwitch(on: Boolean) = app.compose.onAllNodes(isToggleable() and isEnabled() and
            (if (on) isOn() else isOff()) and hasParent(hasAnySibling(hasText(app.text(keys.inverter)))), true)
        // Exactly one off switch shows that the tile has taken the unit's off state.
        app.until { tileSwitch(on = false).fetchSemanticsNodes().size == 1 }

        tileSwitch(on = false)[0].performClick()
        app.run(5_000)
        app.until { tileSwitch(on = true).fetchSemanticsNodes().size == 1 }
        // The unit's inverter state now starts with 0x01.
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(inverter, output))
    }

    @Test
    fun theInvertersDetailSwitchTurnsTheUnitsInverterOn() {
        // An inverter with its state and power labels (config/inverter.json): its tile opens the detail screen.
        val inverter = byteArrayOf(0x41)
        val output = byteArrayOf(0x00, 0x00, 0x04, 0x01)
        services.set(inverter, output, byteArrayOf(0x00, 0x00, 0x00))
        startWith("src/test/resources/config/inverter.json")
        app.clickDescription("tabbar icon Status")
        app.click(app.text(keys.inverter))
        // Finds the detail screen's switch by the close button beside it, as in the coolbox test.
        fun detailSwitch(on: Boolean) = app.compose.onAllNodes(isToggleable() and isEnabled() and
            (if (on) isOn() else isOff()) and hasParent(hasAnySibling(hasContentDescription("close", substring = true))), true)
        // Exactly one off switch shows that the detail screen has taken the unit's off state.
        app.until { detailSwitch(on = false).fetchSemanticsNodes().size == 1 }

        detailSwitch(on = false)[0].performClick()
        app.run(5_000)
        app.until { detailSwitch(on = true).fetchSemanticsNodes().size == 1 }
        // The unit's inverter state now starts with 0x01.
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(inverter, output))
    }

    @Test
    fun theWarmWaterTileOpensItsDetailWhereEcoReachesTheUnit() {
        // The warm water (device 64) is on its hot level; 0x0602 selects eco.
        val water = byteArrayOf(0x64)
        val off = byteArrayOf(0x00, 0x00, 0x00)
        services.set(water, byteArrayOf(0x00, 0x00, 0x06, 0x01), off)
        services.set(water, byteArrayOf(0x00, 0x00, 0x06, 0x02), off)
        // Of the three outputs only 0x0603 starts with 0x01. The tile is expected to show the hot
        // level from it.
        services.set(water, byteArrayOf(0x00, 0x00, 0x06, 0x03), byteArrayOf(0x01, 0x00, 0x00))
        startWith("src/test/resources/config/power.json")
        app.clickDescription("tabbar icon Status")

        // The tile names the unit's level; its title opens the warm-water screen with the levels.
        app.waitFor(app.text(keys.warmwaterPowerLevelHot))
        app.click(app.text(keys.warmwaterTitle))
        app.click(app.text(keys.warmwaterPowerLevelEco))
        app.run(5_000)
        // Only the eco output's first byte is awaited; the test does not check 0x0603 afterwards.
        app.until { services.get(water, byteArrayOf(0x00, 0x00, 0x06, 0x02))!![0] == 0x01.toByte() }
    }
}
