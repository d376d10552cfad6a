/*
 * Builds the dashboard from scenarios.json over a UnitServices table and finds the single
 * DalvoRioGroupWidget on the Light tab. It then renders that tab's rows in a Compose activity. The
 * table holds one output per scenario with on or off bytes. The group reads these bytes to pick
 * its selected scenario, and clicking a scenario's button writes new bytes that the test reads
 * back. Before each check, app.awaitMain waits until the group's UI state has caught up.
 */
package app.light.scenariogroup

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import app.widget.model.ConfiguredDashboard
import app.widgets.FanControl
import app.widgets.WidgetTab
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRio
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioGroupWidget
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.component.Content
import vehicleunit.UnitServices

/**
 * The light scenarios' tile on the dashboard's Light tab, as the configuration builds it: it shows
 * the unit's scenarios (in their evaluation order) with the one the unit reports active, and choosing
 * another on the tile activates it on the unit. The detail screen's path runs from MainActivity in
 * com.ixtatia.mbac.LightScenariosDashboardTest.
 */
@RunWith(RobolectricTestRunner::class)
class LightScenariosTileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // scenarios.json: Balance, Comfort and Night are switched by outputs 0x0104..0x0106 of device 13.
    private val device = byteArrayOf(0x13)
    /**
     * Adds the scenario index to the last byte, so indexes 0, 1 and 2 give services 0x0104, 0x0105
     * and 0x0106.
     */
    private fun output(scenario: Int) = byteArrayOf(0x00, 0x00, 0x01, (0x04 + scenario).toByte())
    /**
     * Only the first byte differs between on and off; the target bytes stay zero.
     */
    private val on = byteArrayOf(0x01, 0x00, 0x00)
    private val off = byteArrayOf(0x00, 0x00, 0x00)

    @Test
    fun theTileShowsTheUnitsScenariosAndChoosingOneActivatesItOnTheUnit() {
        // Output 0 (Balance) starts on and the other two off, so Balance is the scenario first
        // reported active.
        val services = UnitServices().apply {
            set(device, output(0), on)
            set(device, output(1), off)
            set(device, output(2), off)
        }
        val app = ConfiguredDashboard("src/test/resources/config/scenarios.json", services)
        val group = app.widgetsOn(WidgetTab.Light).filterIsInstance<DalvoRioGroupWidget>().single()
        // in the order of their evaluation index on the unit (Night 1, Balance 2, Comfort 3), not the config's
        assertEquals(listOf(DalvoRio.Night.label, DalvoRio.Balance.label, DalvoRio.Comfort.label), group.lightScenarios.map { it.title })

        @Suppress("UNCHECKED_CAST")
        val rows = app.dashboard.uiState.value.rowsFor(WidgetTab.Light) as List<FanControl>
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { Content(widgetTab = WidgetTab.Light, rows = rows) }
        // The group's UI state is handed to app.show before the wait that expects it to reflect
        // the unit.
        app.show(group.uiState)
        app.awaitMain { group.uiState.value.selectedDalvoRio?.title == DalvoRio.Balance.label }
        // The flags follow the tile's order (Night, Balance, Comfort), so Balance, stored at
        // output 0, is the middle entry.
        assertEquals(listOf(false, true, false), group.lightScenarios.map { it.deviceState.value.isOn })

        // the tile's first round button: Night
        compose.onAllNodesWithContentDescription("toggle button icon")[0].performClick()
        app.awaitMain { group.uiState.value.selectedDalvoRio?.title == DalvoRio.Night.label }
        // Night is switched by output 2. Activating it writes on there and off to Balance's output
        // 0.
        assertArrayEquals(on, services.get(device, output(2)))
        assertArrayEquals(off, services.get(device, output(0)))
        assertEquals(listOf(true, false, false), group.lightScenarios.map { it.deviceState.value.isOn })
        // Cancelling app.screen ends the coroutines started in that scope for this test.
        app.screen.cancel()
    }
}
