package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.ui.screen.TimeProfileDetailScreen
import app.widget.model.ConfiguredDashboard
import app.widgets.FanControl
import app.widgets.WidgetTab
import com.ixtatia.mbac.DetailItem
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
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
 * The heating time profile of timeprofile.json: its XL tile on the dashboard's heating tab opens the
 * editor; a profile set there (start, end, days) is created in the unit's scheduling table, and the
 * profile the unit holds shows on the tile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TimeProfileConfigTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aProfileSetInTheEditorIsStoredOnTheUnitAndShowsOnTheTile() {
        val schedule = UnitSchedule()
        val app = ConfiguredDashboard("src/test/resources/config/timeprofile.json", UnitServices(), schedule)
        val profile = app.widgets.filterIsInstance<HeatingTimeProfileViewModel>().single()
        // with a time profile the heating tab holds the profile's tile
        assertTrue(profile in app.widgetsOn(WidgetTab.Heating))
        @Suppress("UNCHECKED_CAST")
        val rows = app.dashboard.uiState.value.rowsFor(WidgetTab.Heating) as List<FanControl>
        var detail by mutableStateOf<DetailItem?>(null)
        app.show(profile.uiStateFlow)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            when (val selected = detail) {
                null -> Content(widgetTab = WidgetTab.Heating, rows = rows, onWidgetSelected = { detail = it })
                else -> TimeProfileDetailScreen((selected as DetailItem.HeatingTimeProfileAction).widget as HeatingTimeProfileWidget) { detail = null }
            }
        }
        fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

        // the tile's creation row opens the editor
        app.awaitMain { shows("Heating time profile add time profile") }
        compose.onNodeWithText("Heating time profile add time profile").performClick()
        app.awaitMain { shows("Heating time profile save") }

        // wheels: start hour, start minute (steps of 5), end hour, end minute; weekend days off
        val wheels = compose.onAllNodes(hasScrollToIndexAction())
        wheels[0].performScrollToIndex(6)
        wheels[1].performScrollToIndex(6)
        wheels[2].performScrollToIndex(22)
        wheels[3].performScrollToIndex(3)
        compose.onNodeWithText("Heating weekday saturday").performClick()
        compose.onNodeWithText("Heating weekday sunday").performClick()
        app.awaitMain { profile.uiStateFlow.value.editEndTime.minute == 15 && !profile.uiStateFlow.value.editWeekDays.weekDays.getValue(acu.comm.WeekDay.Sunday) }
        compose.onNodeWithText("Heating time profile save").performClick()

        // the unit holds the entry; the editor shows it saved for a second, then the tile shows the entry
        app.awaitMain { schedule.entries.size == 1 }
        compose.mainClock.advanceTimeBy(1_100)
        app.awaitMain { shows("6:30 - 22:15") }
        assertEquals(1, schedule.entries.size)
        compose.onNodeWithText("6:30 - 22:15").assertExists()

        // read back from the unit (as a new session does): the tile shows the unit's entry and days
        app.device.tracker.clear()
        app.awaitMain { !shows("6:30 - 22:15") }
        app.screen.launch { app.device.tracker.getSchedulingIndexes() }
        app.awaitMain { shows("6:30 - 22:15") }
        val entry = profile.uiStateFlow.value.table.single()
        assertEquals(acu.comm.SchedulingTime(6, 30), entry.startTime)
        assertEquals(acu.comm.SchedulingTime(22, 15), entry.endTime)
        assertEquals(listOf(true, true, true, true, true, false, false), entry.scheduleWeekDays.weekDays.values.toList())
        assertTrue(shows("Heating weekday friday "))
        assertTrue(!shows("Heating weekday sunday "))
        app.screen.cancel()
    }
}
