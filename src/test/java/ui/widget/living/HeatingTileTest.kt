/*
 * Builds a ConfiguredDashboard from heating.json over a one-entry UnitServices table and shows the
 * Living tab's rows through Content, with a lambda that collects the selected items. The test
 * reads the target temperature as text, taps the right arrow, and waits until the third value byte
 * changes. It then taps the header title and checks that the selected item holds the one
 * HeatingWidget the configuration built. app.screen is cancelled at the end so that nothing
 * started in it outlives the test.
 */
package ui.widget.living

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.widget.model.ConfiguredDashboard
import app.widgets.FanControl
import app.widgets.WidgetTab
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidget
import com.ixtatia.mbac.DetailItem
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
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
 * The heating of heating.json on the dashboard's living tab: its stepper tile shows the unit's
 * target temperature, its right arrow writes the next temperature to the unit, and tapping its
 * title selects the heating for its detail screen.
 */
@RunWith(RobolectricTestRunner::class)
// a phone-sized screen: on Robolectric's default (320x470 dp) a tap at the tile's arrow does not reach it
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HeatingTileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theHeatingTileShowsAndStepsTheUnitsTemperatureAndOpensTheHeating() {
        // The heater: relative output 0x0201 of device 21, on, target 21 °C (flag byte, then the target).
        val heater = byteArrayOf(0x21)
        val output = byteArrayOf(0x00, 0x00, 0x02, 0x01)
        // 0x15 is 21, the target, in the third byte after the on flag and a zero byte.
        val services = UnitServices().apply { set(heater, output, byteArrayOf(0x01, 0x00, 0x15)) }
        val app = ConfiguredDashboard("src/test/resources/config/heating.json", services)
        @Suppress("UNCHECKED_CAST")
        val rows = app.dashboard.uiState.value.rowsFor(WidgetTab.Living) as List<FanControl>
        val selected = mutableListOf<DetailItem>()
        app.show()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Content(widgetTab = WidgetTab.Living, rows = rows, onWidgetSelected = { selected += it }) }

        fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        // The tile formats the target with a space and the degree sign, as "21 °C".
        app.awaitMain { shows("21 °C") }
        compose.onNodeWithText("21 °C").assertExists()

        compose.onNodeWithContentDescription("arrow right").performClick()
        // One step up: 21 + 1 = 22, written as 0x16.
        app.awaitMain { services.get(heater, output)!![2] == 0x16.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x16), services.get(heater, output))
        // After the write, the tile must show the new value too.
        app.awaitMain { shows("22 °C") }
        compose.onNodeWithText("22 °C").assertExists()

        // the header's title (the stepper repeats it without a click action)
        compose.onNode(hasText("Heating") and hasClickAction()).performClick()
        app.awaitMain { selected.isNotEmpty() }
        // assertSame demands the built widget itself, and single() fails on none or several
        // HeatingWidgets.
        assertSame(app.widgets.filterIsInstance<HeatingWidget>().single(), (selected.single() as DetailItem.HeatingTimeProfileAction).widget)
        app.screen.cancel()
    }
}
