package app.light.scenariogroup

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.ui.screen.LightScenariosDetailScreen
import app.ui.util.StringResourceKt
import app.widget.model.ConfiguredDashboard
import app.widgets.FanControl
import app.widgets.WidgetTab
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRio
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.DalvoRioGroupWidget
import com.ixtatia.kmp.mbac.widget.light.lightscenarios.LightScenariosWidget
import com.ixtatia.mbac.DetailItem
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
 * the unit's scenarios with the one the unit reports active, and choosing another on the tile
 * activates it on the unit.
 */
@RunWith(RobolectricTestRunner::class)
class LightScenariosTileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // scenarios.json: Balance, Comfort and Night are switched by outputs 0x0104..0x0106 of device 13.
    private val device = byteArrayOf(0x13)
    private fun output(scenario: Int) = byteArrayOf(0x00, 0x00, 0x01, (0x04 + scenario).toByte())
    private val on = byteArrayOf(0x01, 0x00, 0x00)
    private val off = byteArrayOf(0x00, 0x00, 0x00)

    @Test
    fun theTileShowsTheUnitsScenariosAndChoosingOneActivatesItOnTheUnit() {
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
        app.show(group.uiState)
        app.awaitMain { group.uiState.value.selectedDalvoRio?.title == DalvoRio.Balance.label }
        assertEquals(listOf(false, true, false), group.lightScenarios.map { it.deviceState.value.isOn })

        // the tile's first round button: Night
        compose.onAllNodesWithContentDescription("toggle button icon")[0].performClick()
        app.awaitMain { group.uiState.value.selectedDalvoRio?.title == DalvoRio.Night.label }
        assertArrayEquals(on, services.get(device, output(2)))
        assertArrayEquals(off, services.get(device, output(0)))
        assertEquals(listOf(true, false, false), group.lightScenarios.map { it.deviceState.value.isOn })
        app.screen.cancel()
    }

    @Test
    fun theTileOpensTheDetailScreenWhereChoosingAScenarioActivatesItOnTheUnit() {
        val services = UnitServices().apply {
            set(device, output(0), on)
            set(device, output(1), off)
            set(device, output(2), off)
        }
        val app = ConfiguredDashboard("src/test/resources/config/scenarios.json", services)
        @Suppress("UNCHECKED_CAST")
        val rows = app.dashboard.uiState.value.rowsFor(WidgetTab.Light) as List<FanControl>
        var opened: DetailItem? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Content(widgetTab = WidgetTab.Light, rows = rows, onWidgetSelected = { opened = it }) }
        // the tile's header (title and settings icon) opens the scenarios' detail
        compose.onNodeWithContentDescription("settings image").performClick()
        val group = (opened as DetailItem.HeatingTimeProfileAction).widget as LightScenariosWidget

        activity.setContent { LightScenariosDetailScreen(group) {} }
        app.show(group.uiState)
        fun scenario(dalvoRio: DalvoRio) = hasText(StringResourceKt.resolveString(dalvoRio.label, activity)) and isSelectable()
        app.awaitMain { compose.onAllNodes(scenario(DalvoRio.Balance) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(scenario(DalvoRio.Comfort)).assertIsNotSelected()

        compose.onNode(scenario(DalvoRio.Comfort)).performClick()
        app.awaitMain { compose.onAllNodes(scenario(DalvoRio.Comfort) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        assertArrayEquals(on, services.get(device, output(1)))
        assertArrayEquals(off, services.get(device, output(0)))
        compose.onNode(scenario(DalvoRio.Balance)).assertIsNotSelected()
        app.screen.cancel()
    }
}
