/*
 * Runs the night reduction end to end over an empty UnitServices and a UnitSchedule the test
 * inspects. The heating tab is composed in a Robolectric activity, and a Compose state swaps the
 * detail screen in. The schedule is the shared record: the save creates the entry there, the
 * switch changes it, and the final read fills the state from it.
 */
package com.ixtatia.kmp.mbac.widget.living.heatingnighttimereduction

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.screen.NightReductionDetailScreen
import app.widget.model.ConfiguredDashboard
import app.widgets.FanControl
import app.widgets.WidgetTab
import com.ixtatia.mbac.DetailItem
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.component.Content
import vehicleunit.UnitSchedule
import vehicleunit.UnitServices

/**
 * The night reduction of nightreduction.json (the heating item's ValueStartEnd: 16..20 °C, default
 * 18 °C, 22:30-5:30, slots 4 and 5): saved with no entry on the unit it is created there with the
 * defaults; its tile on the heating tab shows it, the tile's switch turns the unit's entry off, the
 * title opens the detail screen, whose arrows stop at the range's maximum, and the values the unit
 * then reports are the night reduction's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NightReductionConfigTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theEntryIsCreatedTheSwitchReachesTheUnitAndTheTemperatureStepsInItsRange() {
        // The schedule starts empty, so there is no entry to load and the save has to create one.
        val schedule = UnitSchedule()
        val app = ConfiguredDashboard("src/test/resources/config/nightreduction.json", UnitServices(), schedule)
        val reduction = app.widgets.filterIsInstance<HeatingNightTimeReductionViewModel>().single()
        assertEquals(HeatingNightTimeReductionViewModel.Room.NightTimeReduction, reduction.room)
        assertTrue(reduction in app.widgetsOn(WidgetTab.Heating))
        // Rows are read once here, and the unchecked cast to FanControl rows is what Content
        // receives.
        @Suppress("UNCHECKED_CAST")
        val rows = app.dashboard.uiState.value.rowsFor(WidgetTab.Heating) as List<FanControl>
        // This is a Compose state: setting it from the tile swaps in the detail screen, and the
        // screen's close callback sets it back to null.
        var detail by mutableStateOf<DetailItem?>(null)
        app.show(reduction.state)
        app.screen.launch { app.device.tracker.getSchedulingIndexes() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The selected item must be a HeatingTimeProfileAction holding a
            // HeatingNightTimeReductionWidget; anything else fails the test with a cast error.
            when (val selected = detail) {
                null -> Content(widgetTab = WidgetTab.Heating, rows = rows, onWidgetSelected = { detail = it })
                else -> NightReductionDetailScreen((selected as DetailItem.HeatingTimeProfileAction).widget as HeatingNightTimeReductionWidget) { detail = null }
            }
        }
        // Counts matches instead of asserting, so it can be polled inside awaitMain.
        fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

        // Saved with none on the unit, the night reduction is created there with the configured
        // defaults, in the first of its configured slots (the view model's save).
        app.awaitMain { !reduction.state.value.isLoading }
        // The save comes only after loading ends.
        reduction.saveEntry()
        app.awaitMain { schedule.entries.size == 1 && reduction.state.value.isEnabled }
        app.awaitMain { shows("18 °C") }
        compose.onNodeWithText("18 °C").assertExists()

        // The tile's switch turns the entry off on the unit.
        assertTrue(reduction.state.value.isOn)
        // onNode fails unless exactly one node is toggleable, on and enabled; here that node is
        // the tile's switch.
        compose.onNode(isToggleable() and isOn() and isEnabled()).performClick()
        app.awaitMain { !reduction.state.value.isOn }
        assertFalse(reduction.state.value.isOn)

        // The tile's title opens the detail screen; two steps up reach the maximum, a third does nothing.
        compose.onNode(hasText("Heating night time reduction") and hasClickAction()).performClick()
        app.awaitMain { shows("Heating night time reduction save") }
        // 18 + 1 + 1 reaches the maximum of 20, and waitForIdle after each click lets each step
        // finish before the next one.
        repeat(3) {
            compose.onNodeWithContentDescription("arrow right").performClick()
            compose.waitForIdle()
        }
        // The edited value stays apart from the unit's entry, which still reads 18 below.
        assertEquals(20, reduction.state.value.editTemperature)

        // Read back from the unit (as a new session does): one entry, 22:30 at 18 °C, off.
        app.device.tracker.clear()
        app.awaitMain { !reduction.state.value.isEnabled }
        app.screen.launch { app.device.tracker.getSchedulingIndexes() }
        app.awaitMain { reduction.state.value.isEnabled }
        // Only slot 4 is present: the switch changed the saved entry rather than adding another.
        assertEquals(setOf(4), schedule.entries.keys)
        assertEquals(18, reduction.state.value.temperature)
        assertFalse(reduction.state.value.isOn)
        assertEquals(acu.comm.SchedulingTime(22, 30), reduction.state.value.startTime)
        app.screen.cancel()
    }
}
