package app.lights.spots

import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.light.LightType
import app.resources.ResourceKeys
import com.ixtatia.mbac.StartedApp
import java.io.File
import legal.ShadowAssetListing
import org.junit.Assert.assertArrayEquals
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
 * area's group with a dimmable ceiling spot and a seating spot): the Light tab's group tile opens
 * the group's detail screen (MainActivity's dispatch), whose spot switch turns the spot on at the
 * unit, and the state the unit then reports shows on the switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class LightSpotsTest {
    // The ceiling spot (relative output 0x0102 of device 21) is on at 50, the seating spot (device 22) off.
    private val seatingSpot = byteArrayOf(0x22)
    private val output = byteArrayOf(0x00, 0x00, 0x01, 0x02)
    private val services = UnitServices().apply {
        set(byteArrayOf(0x21), output, byteArrayOf(0x01, 0x00, 0x32))
        set(seatingSpot, output, byteArrayOf(0x00, 0x00, 0x00))
    }
    private val config = UnitConfigFile(File("src/test/resources/config/spots.json").readText())
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:03", "MBAC 1003", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    private fun switches(on: Boolean) =
        app.compose.onAllNodes(isToggleable() and isEnabled() and if (on) isOn() else isOff()).fetchSemanticsNodes().size

    @Test
    fun theGroupsDetailSwitchesASpotOnAtTheUnit() {
        app.start()
        app.click(app.text(ResourceKeys.instance.driverDistractionUnderstood))
        app.run(20_000)
        val group = app.text(LightType.Sleep.title)
        app.waitFor(group)

        // The tile's name opens the group's detail screen: one switch per spot, as the unit reports them.
        app.click(group)
        app.compose.waitUntil(30_000) { switches(on = true) == 1 && switches(on = false) == 1 }
        app.compose.onAllNodes(isToggleable() and isEnabled() and isOff())[0].performClick()
        app.run(5_000)
        app.compose.waitUntil(30_000) { switches(on = true) == 2 }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(seatingSpot, output))
    }
}
