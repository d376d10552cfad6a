/*
 * Creates a heating time profile through the editor, then checks both the unit's schedule store
 * and the tile. The schedule starts empty and only the app's save fills it, so single on its
 * entries proves that exactly one entry was created. The fixed screen qualifier keeps the four
 * wheels in the order the indices rely on. After saving, the test waits for the tile's time range
 * before reading the store.
 */
package com.ixtatia.mbac

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import app.protocol3.MethodTable
import app.rawdata.TupleType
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

/**
 * The heating time profile from MainActivity: a stored unit serving timeprofile.json; the dashboard's
 * heating tab shows the profile's XL tile, whose creation row opens the editor (MainActivity's own
 * dispatch); a profile set there (start and end on the wheels, the weekend off) is created in the
 * unit's scheduling table, and the tile lists it with its days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TimeProfileJobTest {
    private val config = UnitConfigFile(File("src/test/resources/config/timeprofile.json").readText())
    private val schedule = UnitSchedule()
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + schedule.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    private val keys = ResourceKeys.instance

    /**
     * Counts matching nodes, so the test can assert that a weekday label is present as well as
     * that one is absent.
     */
    private fun shown(text: String) = app.compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun aProfileSetInTheEditorIsStoredOnTheUnitAndListedOnTheTile() {
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        app.waitForDescription("tabbar icon Heating")
        app.clickDescription("tabbar icon Heating")
        app.waitFor(app.text(keys.heatingTimeProfileAddTimeProfile))

        app.click(app.text(keys.heatingTimeProfileAddTimeProfile))
        app.waitFor(app.text(keys.heatingTimeProfileSave))
        // the wheels: start hour, start minute (steps of 5), end hour, end minute
        val wheels = app.compose.onAllNodes(hasScrollToIndexAction())
        // Index 6 on the hour wheel is 6, and index 6 on the minute wheel, in steps of 5, is 30:
        // start 6:30.
        wheels[0].performScrollToIndex(6)
        wheels[1].performScrollToIndex(6)
        // Index 22 is hour 22, and index 3 on the minute wheel is 15: end 22:15.
        wheels[2].performScrollToIndex(22)
        wheels[3].performScrollToIndex(3)
        // Tapping Saturday and Sunday turns them off, leaving Monday to Friday.
        app.click(app.text(keys.heatingWeekdaySaturday))
        app.click(app.text(keys.heatingWeekdaySunday))
        app.click(app.text(keys.heatingTimeProfileSave))
        app.run(3_000)

        app.waitFor("6:30 - 22:15")
        // the unit's table holds the entry: start 6:30, end 22:15, Monday to Friday (bits 0 to 4)
        val stored = schedule.entries.values.single()
        val table = MethodTable.instance
        fun payload(type: TupleType) = stored.single { it.type == type }.payload!!.toList()
        assertEquals(listOf<Byte>(6, 30), payload(table.startTimeType))
        assertEquals(listOf<Byte>(22, 15), payload(table.bytePairType))
        assertEquals(listOf<Byte>(0x1F), payload(table.scheduleMaskWeekDaysType))
        // The labels are matched with a trailing space, so each count finds that weekday as the
        // tile lists it: one Friday and no Sunday.
        assertEquals(1, shown(app.text(keys.heatingWeekdayFriday) + " "))
        assertEquals(0, shown(app.text(keys.heatingWeekdaySunday) + " "))
    }
}
