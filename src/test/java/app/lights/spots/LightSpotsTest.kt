/*
 * Runs the whole app through StartedApp with one stored unit. The unit's frames are answered by
 * both the spots.json configuration and a UnitServices table holding two spot outputs. The test
 * goes from start past the driver-distraction notice to the Light tab, checks the group tile's
 * counts, opens the detail screen, switches on the spot that is off and moves the dimmer's slider.
 * After each action it advances the app with app.run and checks the table's bytes. The unit, table
 * and app are fields so app.rules can serve as the JUnit rule before the test body runs.
 */
package app.lights.spots

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.light.LightType
import app.resources.ResourceKeys
import com.ixtatia.mbac.StartedApp
import java.io.File
import legal.ShadowAssetListing
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitConfigFile
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

/**
 * A light group from the dashboard (MainActivity, a stored unit serving spots.json: the sleeping
 * area's group: a container with a dimmable spot and a plain one): the Light tab's group tile opens
 * the group's detail screen (MainActivity's dispatch), whose spot switch turns the spot on at the
 * unit, and the state the unit then reports shows on the switch; the tile counts the spots that are
 * on and off (all on once none is off); the dimmable spot shows its brightness as a share of its range
 * and its slider dims it at the unit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class LightSpotsTest {
    // The ceiling spot (relative output 0x0102 of device 21) is on at 50, the seating spot (device 22) off.
    private val ceilingSpot = byteArrayOf(0x21)
    /**
     * Both spots share one output id; only the device byte tells them apart.
     */
    private val seatingSpot = byteArrayOf(0x22)
    private val output = byteArrayOf(0x00, 0x00, 0x01, 0x02)
    /**
     * Ceiling: flag 1 and target 0x0032, which is 50. Seating: all zero, off.
     */
    private val services = UnitServices().apply {
        set(ceilingSpot, output, byteArrayOf(0x01, 0x00, 0x32))
        set(seatingSpot, output, byteArrayOf(0x00, 0x00, 0x00))
    }
    private val config = UnitConfigFile(File("src/test/resources/config/spots.json").readText())
    /**
     * Each frame gets the configuration's answer and the table's answer joined with +, so one unit
     * serves both.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:03", "MBAC 1003", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    /**
     * The unit is both reachable and stored, with the same string it was built with.
     */
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    /**
     * Counts enabled toggleable nodes in the given state; disabled switches are not counted.
     */
    private fun switches(on: Boolean) =
        app.compose.onAllNodes(isToggleable() and isEnabled() and if (on) isOn() else isOff()).fetchSemanticsNodes().size

    @Test
    fun theGroupsDetailSwitchesASpotOnAtTheUnit() {
        app.start()
        app.click(app.text(ResourceKeys.instance.driverDistractionUnderstood))
        // Advances the app by 20 000 ms so start-up work has finished before the tab is clicked.
        app.run(20_000)
        // the overview opens first (its vehicle-status tile); the group's tile is on the light tab
        app.clickDescription("tabbar icon Light")
        val group = app.text(LightType.Sleep.title)
        app.waitFor(group)
        // The tile counts the spots by the states the unit reports (counted a second after they arrive).
        app.run(5_000)
        app.waitFor("1 light on")
        app.waitFor("1 light off")

        // The tile's name opens the group's detail screen: one switch per spot, as the unit reports them.
        app.click(group)
        // One switch on (ceiling) and one off (seating), matching the table.
        app.until { switches(on = true) == 1 && switches(on = false) == 1 }
        // The dimmable spot's title gives its brightness as a share of its range (50 of 0..200).
        app.waitFor("25%", substring = true)
        // The only enabled switch that is off belongs to the seating spot.
        app.compose.onAllNodes(isToggleable() and isEnabled() and isOff())[0].performClick()
        app.run(5_000)
        app.until { switches(on = true) == 2 }
        // The flag byte becomes 1 and the target stays 0.
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(seatingSpot, output))
        // With no spot off the tile says all lights are on.
        app.run(5_000)
        app.waitFor(app.text(ResourceKeys.instance.allLightsOn))
        // No node with that text confirms the off count was replaced, not merely joined by the new
        // text.
        assertEquals(0, app.compose.onAllNodesWithText("1 light off").fetchSemanticsNodes().size)

        // The dimmable spot's slider dims it at the unit.
        app.compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(100f) }
        app.run(5_000)
        // Byte 2 is the target's low byte. 100 is below 128, so toByte keeps it as 100 and the
        // check is exact.
        app.until { services.get(ceilingSpot, output)!![2] == 100.toByte() }
    }
}
