/*
 * Builds a dashboard from a JSON configuration over fake UnitServices and takes its one
 * RenneVikModel. After checking which options the model keeps, it renders RenneVikDetailScreen,
 * then drives the switch and an option tap. After each tap it checks the bytes written into the
 * fake services and waits until the model reports the value back. Every step that depends on the
 * unit waits with awaitMain, so the assertions see settled state.
 */
package rennevik.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import app.ui.screen.RenneVikDetailScreen
import app.ui.util.StringResourceKt
import app.widget.model.ConfiguredDashboard
import com.ixtatia.kmp.mbac.widget.vehicle.rennevik.RenneVikModel
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices

/**
 * The camping mode's options screen (dashboard camping-mode tile -> detail), its model built from the
 * configuration's camping-mode button: the switch shows and sets the unit's camping mode, and an option
 * tapped on the screen reaches the unit, whose reported choice the model takes up. Only the options of a known
 * kind that the phone shows become the screen's options.
 */
@RunWith(RobolectricTestRunner::class)
class RenneVikDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theScreenSwitchesTheUnitsCampingModeAndItsOptions() {
        // Each key and service pair addresses one fake unit value; the model reads and writes
        // through these pairs.
        val mode = byteArrayOf(0x40)
        val modeService = byteArrayOf(0x00, 0x00, 0x03, 0x0C)
        val outdoor = byteArrayOf(0x41)
        val outdoorService = byteArrayOf(0x00, 0x00, 0x03, 0x0D)
        // All three values start as three zero bytes, so the switch and both options start off.
        val services = UnitServices().apply {
            set(mode, modeService, byteArrayOf(0x00, 0x00, 0x00))
            set(outdoor, outdoorService, byteArrayOf(0x00, 0x00, 0x00))
            set(byteArrayOf(0x42), byteArrayOf(0x00, 0x00, 0x03, 0x0E), byteArrayOf(0x00, 0x00, 0x00))
        }
        val app = ConfiguredDashboard("src/test/resources/config/rennevik.json", services)
        // single() fails if the configuration yields no RenneVikModel or more than one.
        val model = app.widgets.filterIsInstance<RenneVikModel>().single()
        // Options hidden from the phone and options of no known kind are left out; the others keep their order.
        val keys = ResourceKeys.instance
        // Only outdoor and indoor light remain, in that order, so index 0 below is the outdoor
        // option.
        assertEquals(listOf(keys.renneVikAllOptionOutdoorLight, keys.renneVikAllOptionIndoorLight), model.renneVikOptions.map { it.identifier })

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RenneVikDetailScreen(model) {} }
        app.show(model.state, *model.renneVikOptions.map { it.state }.toTypedArray())
        // Waits until the switch and every option have stopped loading, so the first assertion
        // sees the unit's value.
        app.awaitMain { !model.state.value.onOffIsLoading && model.renneVikOptions.none { it.state.value.isLoading } }
        // The switch is off, matching the zero value stored above.
        compose.onNode(isToggleable()).assertIsOff()

        // The switch turns the unit's camping mode on; the unit reports it on and the switch shows it.
        compose.onNode(isToggleable()).performClick()
        // Waits for the write itself before checking it, because it happens asynchronously.
        app.awaitMain { services.get(mode, modeService)!![0] == 0x01.toByte() }
        // Only the first byte changes; the other two stay zero.
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(mode, modeService))
        // isOn follows what the unit reports back, so this waits for that round trip.
        app.awaitMain { model.state.value.isOn }
        // The composition must take up the new state before the switch can show it.
        compose.waitForIdle()
        compose.onNode(isToggleable()).assertIsOn()

        // Tapping the outdoor-light option selects it on the unit; the reported choice comes back.
        val outdoorLabel = StringResourceKt.resolveString(keys.renneVikAllOptionOutdoorLight, activity)
        compose.onNodeWithText(outdoorLabel).performClick()
        app.awaitMain { services.get(outdoor, outdoorService)!![0] == 0x01.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(outdoor, outdoorService))
        // The outdoor option counts as selected only after the unit reports it.
        app.awaitMain { model.renneVikOptions[0].state.value.isSelected }
        // Selecting outdoor leaves indoor unselected.
        assertEquals(listOf(true, false), model.renneVikOptions.map { it.state.value.isSelected })
        assertEquals(1, model.state.value.optionsDisabled)
        // Cancelling the screen's scope stops its collectors after the test.
        app.screen.cancel()
    }
}
