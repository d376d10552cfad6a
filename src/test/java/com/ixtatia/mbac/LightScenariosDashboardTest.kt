/*
 * Checks the light scenarios' tile and detail screen on MainActivity against a stored unit. The
 * unit's answers come from scenarios.json, a services table with one output per scenario, and
 * three scenario slots. openTheScenariosDetail() connects, opens the light tab and reaches the
 * detail through the tile's settings icon, finishing once Balance shows as selected. The first
 * test picks Comfort and checks both the selection on screen and the output bytes at the unit. The
 * second opens editing and checks that the footer offers save and cancel.
 */
package com.ixtatia.mbac

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRio
import java.io.File
import legal.ShadowAssetListing
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitConfigFile
import vehicleunit.UnitScenarios
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

/**
 * A stored unit serving light scenarios (scenarios.json): MainActivity's dashboard shows the scenarios'
 * tile; its header opens the scenarios' detail screen (MainActivity's own dispatch), which shows the
 * scenario the unit reports active, and choosing another there activates it on the unit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class LightScenariosDashboardTest {
    // Balance, Comfort and Night are switched by outputs 0x0104..0x0106 of device 13; Balance is on.
    private val device = byteArrayOf(0x13)
    /**
     * Scenario index 0, 1, 2 gives output 0x0104, 0x0105, 0x0106; for example output(1) ends in
     * 0x05.
     */
    private fun output(scenario: Int) = byteArrayOf(0x00, 0x00, 0x01, (0x04 + scenario).toByte())
    /**
     * Only byte [0] differs: 1 for the active scenario and 0 for the others.
     */
    private val on = byteArrayOf(0x01, 0x00, 0x00)
    private val off = byteArrayOf(0x00, 0x00, 0x00)
    private val services = UnitServices().apply {
        set(device, output(0), on)
        set(device, output(1), off)
        set(device, output(2), off)
    }
    // the unit's scenario slots (their saved settings; the session reads them at its start)
    private val scenarios = UnitScenarios(3)
    private val config = UnitConfigFile(File("src/test/resources/config/scenarios.json").readText())
    /**
     * The three answer lists are joined, so one frame may be answered by several sources.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:02", "MBAC 1002", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame) + scenarios.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    /**
     * Matches the selectable node with the scenario's label in the requested state. The negated
     * isSelected lets the same label be found while unselected.
     */
    private fun scenario(dalvoRio: DalvoRio, selected: Boolean): SemanticsMatcher =
        hasText(app.text(dalvoRio.label)) and isSelectable() and (if (selected) isSelected() else !isSelected())

    /**
     * True as soon as at least one node matches.
     */
    private fun shown(matcher: SemanticsMatcher) = app.compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun openTheScenariosDetail() {
        app.start()
        app.click(app.text(ResourceKeys.instance.driverDistractionUnderstood))
        app.run(20_000)
        // the overview opens first (its vehicle-status tile); the scenarios' tile is on the light tab
        app.clickDescription("tabbar icon Light")
        app.waitFor(app.text(ResourceKeys.instance.lightScenariosTitle))

        // the tile's header (title and settings icon) opens the detail: Balance is the active scenario
        app.clickDescription("settings image")
        // Gives the detail screen 2 s to open before polling for the selection.
        app.run(2_000)
        app.until { shown(scenario(DalvoRio.Balance, selected = true)) }
    }

    @Test
    fun theScenariosTileOpensTheirDetailWhereChoosingOneActivatesItOnTheUnit() {
        openTheScenariosDetail()

        // Matched as unselected, so the click reaches Comfort while it is still inactive.
        app.compose.onNode(scenario(DalvoRio.Comfort, selected = false)).performClick()
        app.run(5_000)
        app.until { shown(scenario(DalvoRio.Comfort, selected = true)) }
        // Comfort's output is now on and Balance's off, so only one scenario stays active at the
        // unit.
        assertArrayEquals(on, services.get(device, output(1)))
        assertArrayEquals(off, services.get(device, output(0)))
        // The screen agrees: Balance is shown unselected.
        app.compose.onNode(scenario(DalvoRio.Balance, selected = false)).assertExists()
    }

    @Test
    fun editingTheActiveScenarioOffersSaveAndCancel() {
        openTheScenariosDetail()

        // the footer's edit button opens the active scenario for editing: the footer turns to save and cancel
        app.click(app.text(ResourceKeys.instance.edit))
        // 2 s for the footer to switch to its editing buttons.
        app.run(2_000)
        app.waitFor(app.text(ResourceKeys.instance.save))
        app.waitFor(app.text(ResourceKeys.instance.cancel))
    }
}
