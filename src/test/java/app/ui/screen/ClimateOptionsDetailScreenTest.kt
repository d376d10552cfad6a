/*
 * Builds the dashboard from config/climate.json over a simulated unit, picks out its single
 * ClimateControlWidget2 and shows that widget's options screen. UnitServices holds three bytes per
 * output; the unit answers from them and the app's writes land in them. awaitMain polls a
 * condition until it holds, so the test waits on it both for the screen's values and for each
 * write. The screen scope is cancelled at the end.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import app.widget.model.ConfiguredDashboard
import app.widgets.WidgetTab
import com.ixtatia.kmp.mbac.widget.living.climateControl.ClimateControlWidget2
import com.ixtatia.kmp.mbac.widget.living.climateControl.FanWidget
import com.ixtatia.kmp.mbac.widget.living.climateControl.ModeWidget
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices

/**
 * The climate control of the vehicle's configuration (config/climate.json: a hidden menu item with
 * the temperature stepper, the mode group and the fan group) becomes the climate widget on the
 * living tab; its options screen shows the unit's temperature, a tapped mode or fan level reaches
 * the unit, and the mode the unit then reports is the screen's current one.
 */
@RunWith(RobolectricTestRunner::class)
class ClimateOptionsDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aModeOrFanLevelChosenOnTheOptionsScreenReachesTheUnitAndTheReportedModeShows() {
        // Device 23 (relative outputs, flag byte then value): target temperature 21 °C (output 0x0202), one
        // output per mode (auto 0x0203 on, cooling 0x0204, heating 0x0205) and per fan level
        // (level 1 0x0206 on, level 2 0x0207, night 0x0208).
        val unit = byteArrayOf(0x23)
        // All output ids share the 0x00 0x00 0x02 prefix and differ only in their last byte.
        fun output(id: Int) = byteArrayOf(0x00, 0x00, 0x02, id.toByte())
        // on and off differ only in the leading flag byte; the temperature entry's 0x01 0x00 0x15
        // carries the 21 it shows.
        val on = byteArrayOf(0x01, 0x00, 0x00)
        val off = byteArrayOf(0x00, 0x00, 0x00)
        val heating = output(0x05)
        val night = output(0x08)
        val services = UnitServices().apply {
            set(unit, output(0x02), byteArrayOf(0x01, 0x00, 0x15))
            set(unit, output(0x03), on)
            set(unit, output(0x04), off)
            set(unit, heating, off)
            set(unit, output(0x06), on)
            set(unit, output(0x07), off)
            set(unit, night, off)
        }
        val app = ConfiguredDashboard("src/test/resources/config/climate.json", services)

        // single() fails unless the configuration yields exactly one climate widget.
        val climate = app.widgets.filterIsInstance<ClimateControlWidget2>().single()
        // Mode and fan widgets keep the configuration's order.
        assertEquals(listOf(ModeWidget.Mode.Automatic, ModeWidget.Mode.Cooling, ModeWidget.Mode.Heating), climate.modeWidgets.map { it.type })
        assertEquals(listOf(FanWidget.FanWidgetType.Level("1"), FanWidget.FanWidgetType.Level("2"), FanWidget.FanWidgetType.Night), climate.fanWidgets.map { it.type })
        assertTrue(climate in app.widgetsOn(WidgetTab.Living))

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ClimateControlOptionsDetailScreen(widget = climate, onDismiss = {}) }
        app.show()
        fun text(resource: app.resources.StringResource) = StringResourceKt.resolveString(resource, activity)
        fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        // The temperature text and the automatic mode appear only once the unit's values have
        // arrived, so both are awaited before any assertion.
        app.awaitMain { shows("21 °C") && climate.state.value.activeModeWidget?.type == ModeWidget.Mode.Automatic }
        compose.onNodeWithText("21 °C").assertExists()
        assertEquals(ModeWidget.Mode.Automatic, climate.state.value.activeModeWidget?.type)
        assertEquals(FanWidget.FanWidgetType.Level("1"), climate.state.value.activeFanWidget?.type)

        // The rows may lie below the test window, where a touch does not land: run their click action.
        val keys = ResourceKeys.instance
        compose.onNodeWithText(text(keys.climateControlModeHeating)).performSemanticsAction(SemanticsActions.OnClick)
        // A tap ends in a write that sets heating's flag byte; the wait watches that byte, and the
        // next line checks all three.
        app.awaitMain { services.get(unit, heating)!![0] == 0x01.toByte() }
        assertArrayEquals(on, services.get(unit, heating))
        compose.onNodeWithText(text(keys.climateControlFanLevelNight)).performSemanticsAction(SemanticsActions.OnClick)
        app.awaitMain { services.get(unit, night)!![0] == 0x01.toByte() }
        assertArrayEquals(on, services.get(unit, night))

        // The unit leaves automatic for heating and reports it: heating becomes the current mode.
        app.unit.sendToApp(services.change(unit, output(0x03), off))
        app.awaitMain { climate.state.value.activeModeWidget?.type == ModeWidget.Mode.Heating }
        assertEquals(ModeWidget.Mode.Heating, climate.state.value.activeModeWidget?.type)
        // Cancels the dashboard's screen scope so its coroutines stop with the test.
        app.screen.cancel()
    }
}
