/*
 * Builds a living-room heating widget from small local factories for mode and fan-level controls,
 * renders the heating detail screen, and taps one unselected mode and one unselected fan level.
 * Each control's request callback records a labelled entry. The widget's own on/off and slider
 * callbacks record into the same list, so any extra call shows up in the final comparison. Only
 * Automatic and AutoHigh start selected.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import com.ixtatia.kmp.mbac.widget.living.heating.FanLevelControl
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingModeViewModel
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidget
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
 * The heating detail screen (dashboard heating tile -> detail) lists the heating modes and fan levels the widget
 * offers as radio groups; tapping an unselected entry asks the unit for that mode / level.
 */
@RunWith(RobolectricTestRunner::class)
class HeatingDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tappingAModeOrFanLevelAsksTheUnitForIt() {
        val requested = mutableListOf<String>()
        // A throwaway view model supplies one coroutine scope, shared by every mode and fan
        // control and by the widget itself.
        val scope = object : KMMViewModel() {}.viewModelScope
        // Each mode model gets a fixed selection flow and records its own type when asked; the
        // trailing argument is passed as null.
        fun mode(type: HeatingModeViewModel.HeatingMode, selected: Boolean) =
            HeatingModeViewModel(type, MutableStateFlow(selected), scope, { requested += "mode=$type" }, null)
        // Fan levels follow the same pattern, but their argument order puts the scope before the
        // selection flow.
        fun fan(type: FanLevelControl.FanLevel, selected: Boolean) =
            FanLevelControl(type, scope, MutableStateFlow(selected), { requested += "fan=$type" }, null)
        // The power-level and altitude-mode lists are empty, so only the mode and fan groups have
        // entries; temperature starts at 21 and the slider flow emits a single null.
        val widget = HeatingWidget(
            room = HeatingWidget.Room.LivingRoom,
            modeWidgets = listOf(mode(HeatingModeViewModel.HeatingMode.Automatic, true), mode(HeatingModeViewModel.HeatingMode.Electric, false)),
            powerLevelWidgets = emptyList(),
            altitudeModeWidgets = emptyList(),
            fanLevelWidgets = listOf(fan(FanLevelControl.FanLevel.AutoHigh, true), fan(FanLevelControl.FanLevel.Off, false)),
            onOffViewModel = { requested += "on=$it" },
            temperatureFlow = MutableStateFlow(21),
            sliderViewModel = flowOf(null),
            scope = scope,
            onSliderChange = { requested += "temperature=$it" },
            stateFlow = MutableStateFlow(true),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HeatingDetailScreenKt.HeatingDetailScreen(null, widget, {}, currentComposer, 0, 1) }
        compose.waitForIdle()

        val keys = ResourceKeys.instance
        compose.onNodeWithText(StringResourceKt.resolveString(keys.heatingMode, activity)).assertExists()
        compose.onNodeWithText(StringResourceKt.resolveString(keys.heatingModeAutomatic, activity)).assertExists()
        // Electric starts unselected, and tapping it should produce the only mode entry.
        compose.onNodeWithText(StringResourceKt.resolveString(keys.heatingModeElectric, activity)).performClick()
        compose.waitForIdle()
        // The fan group lies below the test window's height, where a touch does not land: run the row's click action.
        compose.onNodeWithText(StringResourceKt.resolveString(keys.heatingFanLevelOff, activity), useUnmergedTree = false)
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        // Exactly these two entries, in this order: no on/off, temperature or already-selected
        // entries may appear.
        assertEquals(listOf("mode=Electric", "fan=Off"), requested)
    }
}
