/*
 * Builds the dashboard from the vehicle status configuration with two level sensor values and
 * takes its single vehicle status tile. It destructures the tile's flattened capacity widgets into
 * a tank and a battery, then renders the vehicle tab. It waits for both percentages, checks each
 * widget's state colour, and clicks the tank's percentage to select it. Widget order within the
 * tile matters: tank first, battery second.
 */
package app.ui.vehiclestatus

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import app.resources.ThemeColors
import app.ui.util.ResourceResolverKt
import app.widget.model.ConfiguredDashboard
import app.widgets.FanControl
import app.widgets.WidgetTab
import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel
import com.ixtatia.kmp.mbac.widget.status.vehicle.VehicleStatusWidget
import com.ixtatia.kmp.mbac.widget.vehicle.auxbattery.AuxBatteryViewModel
import com.ixtatia.mbac.DetailItem
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.component.Content
import vehicleunit.UnitServices

/**
 * The vehicle-status tile of a VS20 configuration (vehiclestatus.json) on the dashboard's vehicle
 * tab: it holds the fresh-water tank and the auxiliary battery, shows the levels the unit reports
 * (each in its configured range, coloured by its limits), and its tank item selects the tank for its detail screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VehicleStatusTileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theTileShowsTheUnitsTankLevelAndBatteryChargeAndOpensTheirDetails() {
        // Level sensors (input 0x0101): the tank (device 31) reads 60 of 0..100, the battery (device 33) 30 of 0..200.
        val sensor = byteArrayOf(0x00, 0x00, 0x01, 0x01)
        // Both devices use the same sensor input, and the last array is each one's reported
        // reading.
        val services = UnitServices().apply {
            set(byteArrayOf(0x31), sensor, byteArrayOf(0x00, 0x3C))
            set(byteArrayOf(0x33), sensor, byteArrayOf(0x00, 0x1E))
        }
        val app = ConfiguredDashboard("src/test/resources/config/vehiclestatus.json", services)
        @Suppress("UNCHECKED_CAST")
        val rows = app.dashboard.uiState.value.rowsFor(WidgetTab.Vehicle) as List<FanControl>
        val tile = app.widgetsOn(WidgetTab.Vehicle).filterIsInstance<VehicleStatusWidget>().single()
        // Destructuring takes the first two flattened widgets, and the casts below fail the test
        // if their order or types differ.
        val (tank, battery) = tile.chunkedCapacityWidgets.flatten()
        tank as TankStatusViewModel
        battery as AuxBatteryViewModel
        val selected = mutableListOf<DetailItem>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Content(widgetTab = WidgetTab.Vehicle, rows = rows, onWidgetSelected = { selected += it }) }
        app.show()

        // Percentages are built from the capacity format key against the activity rather than
        // hard-coded.
        fun capacity(percent: Int) = ResourceResolverKt.resolveResource(FormattedStringResource(ResourceKeys.instance.capacityFormat, listOf(percent)), activity)
        fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        // Both texts must be present before any check, because the readings reach the screen
        // through the dashboard asynchronously.
        app.awaitMain { shows(capacity(60)) && shows(capacity(15)) }
        compose.onNodeWithText(capacity(60)).assertExists()
        // 30 in 0..200 is 15 %: under the lower limit (21) the battery shows in the error colour, the tank (60 > 50) in the good one
        compose.onNodeWithText(capacity(15)).assertExists()
        // The state's action field carries the colour chosen from each widget's limits.
        assertEquals(ThemeColors.INSTANCE.cardInputError, battery.state.value.action)
        assertEquals(ThemeColors.INSTANCE.green, tank.state.value.action)

        // (the battery's item opens its detail from MainActivity: com.ixtatia.mbac.VehicleStatusDetailTest)
        compose.onNodeWithText(capacity(60)).performClick()
        app.awaitMain { selected.isNotEmpty() }
        // This is a same-instance check: the selection must carry the tile's own tank model.
        assertSame(tank, (selected.single() as DetailItem.HeatingTimeProfileAction).widget)
        app.screen.cancel()
    }
}
