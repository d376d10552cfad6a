/*
 * Two tests open the heating night-reduction detail screen through openTheDetailScreen and then
 * read entry 4 of the schedule store to see what a save wrote. The unit's answer lambda closes
 * over the same UnitSchedule the asserts read, so the app's writes land where the test looks. The
 * fixed screen qualifier keeps the layout stable, so the wheels and arrows the tests find by
 * semantics are where the indices expect. The tests click the arrows, then save, then wait for the
 * new temperature before reading the store.
 */
package com.ixtatia.mbac

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.protocol3.MethodTable
import app.resources.ResourceKeys
import java.io.File
import legal.ShadowAssetListing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitConfigFile
import vehicleunit.UnitSchedule
import vehicleunit.VehicleUnitStandIn
import vehicleunit.hold

/**
 * The heating night reduction from MainActivity: a stored unit serving nightreduction.json whose
 * scheduling table holds a night reduction (22:30-5:30, 18 °C); the heating tab's tile shows it, its
 * title opens the detail screen (MainActivity's own dispatch), and a temperature raised there and
 * saved is written into the unit's entry and shows on the tile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class], qualifiers = "w411dp-h891dp-xxhdpi")
class NightReductionJobTest {
    private val config = UnitConfigFile(File("src/test/resources/config/nightreduction.json").readText())
    private val schedule = UnitSchedule().apply {
        // Entry 4 starts at 22:30 and holds 18. The tile's "18 °C" in openTheDetailScreen depends
        // on the 18, and both tests compare the saved start time against 22:30.
        hold(4, 22 to 30, 5 to 30, true, 0x7F, listOf(40) + List(7) { 255 }, listOf(41) + List(7) { 255 }, 18)
    }
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + schedule.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    private fun openTheDetailScreen(keys: ResourceKeys) {
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        app.clickDescription("tabbar icon Heating")
        // Waiting for the preset temperature proves that the schedule was read from the unit
        // before the tile is used.
        app.waitFor("18 °C")

        // Requiring a click action as well as the text picks the tile's clickable title rather
        // than another node with the same text.
        app.compose.onNode(hasText(app.text(keys.heatingNightTimeReduction)) and hasClickAction()).performClick()
        app.waitFor(app.text(keys.heatingNightTimeReductionSave))
    }

    @Test
    fun aTemperatureSavedOnTheDetailScreenReachesTheUnitAndShowsOnTheTile() {
        val keys = ResourceKeys.instance
        openTheDetailScreen(keys)
        // the detail screen lies over the dashboard, whose steppers have arrows too: its own come last
        repeat(2) {
            // Each click raises the value one step, so two clicks take 18 to 20, the value waited
            // for below.
            app.compose.onAllNodesWithContentDescription("arrow right").onLast().performClick()
            app.compose.waitForIdle()
        }
        app.click(app.text(keys.heatingNightTimeReductionSave))
        app.run(3_000)

        app.waitFor("20 °C")
        // the unit's entry: its first entry action's value is now 20, its times unchanged
        val stored = schedule.entries.getValue(4)
        val table = MethodTable.instance
        // payload takes the one tuple of the given type in the entry; single fails the test if
        // that type is missing or repeated.
        fun payload(type: app.rawdata.TupleType) = stored.single { it.type == type }.payload!!.toList()
        assertEquals(20, payload(table.sizedValueType).last().toInt())
        assertEquals(listOf<Byte>(22, 30), payload(table.startTimeType))
    }

    @Test
    fun aMinuteScrolledAwayAndBackIsSavedAsTheWheelShowsIt() {
        val keys = ResourceKeys.instance
        openTheDetailScreen(keys)

        // the start's minute wheel goes from 30 to 35 and back; a raised temperature gives the save something to write
        val startMinutes = app.compose.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("25")))[0]
        startMinutes.performScrollToIndex(7)
        app.compose.waitForIdle()
        startMinutes.performScrollToIndex(6)
        app.compose.waitForIdle()
        // One click raises 18 to 19. The save then has a change to write, and the tile must show
        // it.
        app.compose.onAllNodesWithContentDescription("arrow right").onLast().performClick()
        app.compose.waitForIdle()
        app.click(app.text(keys.heatingNightTimeReductionSave))
        app.run(3_000)

        app.waitFor("19 °C")
        val start = schedule.entries.getValue(4).single { it.type == MethodTable.instance.startTimeType }
        // The start must read 22:30 again: the save writes what the wheel shows after scrolling
        // back, not the 35 it passed through.
        assertEquals(listOf<Byte>(22, 30), start.payload!!.toList())
    }
}
