/*
 * The first test builds the dashboard from the aux battery configuration over unit services
 * holding one sensor value. It renders the status tab's rows with a selection callback, clicks the
 * battery title, and expects the battery's own view model to be selected. The second test rewrites
 * the configuration text: it cuts out the energy layout's item and splits it into a bare copy
 * without children and a copy retargeted to the living room. It then checks that only the
 * living-room battery widget is created.
 */
package app.ui.vehiclestatus

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import ui.component.Content
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import app.widget.model.ConfiguredDashboard
import app.widgets.FanControl
import app.widgets.WidgetTab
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
import vehicleunit.UnitServices
import java.io.File

/**
 * The auxiliary battery of a configuration without a VS20 vehicle (auxbattery.json): its own M tile
 * on the dashboard's status tab, whose title opens the battery's detail screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AuxBatteryTileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theStatusTabsBatteryTileOpensTheBattery() {
        val services = UnitServices().apply { set(byteArrayOf(0x33), byteArrayOf(0x00, 0x00, 0x01, 0x01), byteArrayOf(0x00, 0x1E)) }
        val app = ConfiguredDashboard("src/test/resources/config/auxbattery.json", services)
        @Suppress("UNCHECKED_CAST")
        val rows = app.dashboard.uiState.value.rowsFor(WidgetTab.Status) as List<FanControl>
        val battery = app.widgetsOn(WidgetTab.Status).filterIsInstance<AuxBatteryViewModel>().single()
        val selected = mutableListOf<DetailItem>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Every selection is appended, so a click that selected twice would fail single() below.
        activity.setContent { Content(widgetTab = WidgetTab.Status, rows = rows, onWidgetSelected = { selected += it }) }
        app.show()

        val title = StringResourceKt.resolveString(ResourceKeys.instance.auxbatteryTitle, activity)
        // The wait ends once any node carries the resolved title text.
        app.awaitMain { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(title).performClick()
        app.awaitMain { selected.isNotEmpty() }
        // The detail item must wrap the very same battery instance found on the status tab, not an
        // equal copy.
        assertSame(battery, (selected.single() as DetailItem.HeatingTimeProfileAction).widget)
        app.screen.cancel()
    }

    @Test
    fun aBatteryItemWithoutABarGraphLeavesTheOtherBatteryItsWidget() {
        val text = File("src/test/resources/config/auxbattery.json").readText()
        // The item is the text between the energy layout's children opening and the last closing
        // bracket sequence, so the slice depends on the file's exact spacing.
        val item = text.substringAfter("\"energy_layout\", \"children\": [").substringBeforeLast("\n   ]}]}")
        // The living room's battery (acu1.0040) has the bar graph; the aux battery's item has none.
        val living = item.replace("acu1.0245", "acu1.0040").replace("aux_battery", "living_battery")
        // The bare copy keeps everything before the item's children and ends with an empty child
        // list.
        val bare = item.substringBefore("\"children\"") + "\"children\": []}"
        // The text is written to a temporary file because the dashboard is built from a path.
        val config = File.createTempFile("auxbattery", ".json").apply { writeText(text.replace(item, "$bare,$living")) }
        // Empty unit services mean only widget creation from the configuration is checked here.
        val app = ConfiguredDashboard(config.path, UnitServices())
        assertEquals(
            listOf(AuxBatteryViewModel.Identifier.LivingRoom.title),
            app.widgets.filterIsInstance<AuxBatteryViewModel>().map { it.title },
        )
        app.screen.cancel()
    }
}
