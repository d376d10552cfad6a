package app.levelcontrol

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import app.ui.screen.DetailScreen
import app.ui.util.StringResourceKt
import app.widget.model.ConfiguredDashboard
import app.widgets.WidgetTab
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
 * The coolbox of the vehicle's configuration (a menu item with its switch, level stepper and mode group)
 * becomes the modes tile on the living tab; its detail screen shows the mode the unit reports, and a mode
 * chosen there reaches the unit, which reports it back as the selected mode.
 */
@RunWith(RobolectricTestRunner::class)
class CoolboxDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aModeChosenOnTheDetailScreenReachesTheUnit() {
        // The coolbox: on, level 3 (device 50); its modes (device 51, a service each): automatic chosen.
        val coolbox = byteArrayOf(0x50)
        val modes = byteArrayOf(0x51)
        val automatic = byteArrayOf(0x00, 0x00, 0x03, 0x17)
        val gasService = byteArrayOf(0x00, 0x00, 0x03, 0x18)
        val services = UnitServices().apply {
            set(coolbox, byteArrayOf(0x00, 0x00, 0x03, 0x16), byteArrayOf(0x01, 0x00, 0x03))
            set(modes, automatic, byteArrayOf(0x01, 0x00, 0x00))
            set(modes, gasService, byteArrayOf(0x00, 0x00, 0x00))
        }
        val app = ConfiguredDashboard("src/test/resources/config/coolbox.json", services)
        val model = app.widgets.filterIsInstance<ModesViewModel>().single()
        assertTrue(model in app.widgetsOn(WidgetTab.Living))
        assertEquals(listOf(ModeOption.Type.Automatic, ModeOption.Type.Gas), model.modes.map { it.type })

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DetailScreen(model) {} }
        app.show(model.state, *model.modes.map { it.uiStateFlow }.toTypedArray())
        app.awaitMain { model.state.value.selectedMode?.type == ModeOption.Type.Automatic }
        assertEquals(3, model.state.value.value)

        val gas = StringResourceKt.resolveString(ResourceKeys.instance.coolboxModeGas, activity)
        compose.onNodeWithText(gas).performClick()
        app.awaitMain { services.get(modes, gasService)!![0] == 0x01.toByte() && services.get(modes, automatic)!![0] == 0x00.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(modes, gasService))
        assertArrayEquals(byteArrayOf(0x00, 0x00, 0x00), services.get(modes, automatic))
        app.awaitMain { model.state.value.selectedMode?.type == ModeOption.Type.Gas }
        assertEquals(ModeOption.Type.Gas, model.state.value.selectedMode?.type)
        app.screen.cancel()
    }
}
