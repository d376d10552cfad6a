/*
 * Renders ChargerDetailScreen for a ChargerViewModel whose only sources are an amperage flow and a
 * mode state. It checks which cells appear and what the controller receives. Sources passed as
 * null produce no cell. Tapping a mode title in the radio group hands that mode to the controller.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.charger.ChargerViewModel
import app.charger.ChargerViewModel.Mode
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The charger detail screen (dashboard charger tile -> detail, energy family) shows the cells of the sources the
 * configuration gives (here amperage and mode) and sends the mode picked in its radio group to the charger's controller.
 */
@RunWith(RobolectricTestRunner::class)
class ChargerDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun pickingAModeSendsItToTheCharger() {
        val sent = mutableListOf<Mode>()
        // The controller lambda records each mode it is given; every optional source apart from
        // amperage and state is null.
        val model = ChargerViewModel(
            controller = { sent += it },
            scope = object : KMMViewModel() {}.viewModelScope,
            amperage = flowOf("12"),
            chargerState = MutableStateFlow(Mode.Normal),
            modeEnabled = null,
            solar = null,
            power = null,
            silent = null,
            active = null,
            error = null,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChargerDetailScreen(widget = model, onDismiss = {}) }
        compose.waitForIdle()

        val keys = ResourceKeys.instance
        compose.onNodeWithText(StringResourceKt.resolveString(keys.chargerAmperage, activity)).assertExists()
        compose.onNodeWithText(StringResourceKt.resolveString(keys.chargerMode, activity)).assertExists()
        // solar is null, so its priority cell must not be shown.
        compose.onNodeWithText(StringResourceKt.resolveString(keys.chargerSolarPriority, activity)).assertDoesNotExist()
        // The mode's title resource is resolved against the activity so the lookup matches the
        // text on screen.
        compose.onNodeWithText(StringResourceKt.resolveString(Mode.Silent.title, activity)).performClick()
        compose.waitForIdle()

        assertEquals(listOf(Mode.Silent), sent)
    }
}
