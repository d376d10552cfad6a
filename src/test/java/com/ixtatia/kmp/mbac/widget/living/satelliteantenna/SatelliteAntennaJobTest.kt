/*
 * Runs the whole app under Robolectric against one unit that answers from satellite.json and from
 * a shared output store, then walks from the driver-distraction notice to the antenna's detail
 * screen and presses its controls. The services store is shared state: the app's commands land in
 * it through the unit, and the assertions read it back. So each check first waits until the first
 * byte of the addressed output turns 1, then compares the whole value.
 */
package com.ixtatia.kmp.mbac.widget.living.satelliteantenna

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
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
 * The satellite antenna from MainActivity: a stored unit serving satellite.json (the antenna's hidden
 * menu item with its two-way trigger and stop button); the living tab shows the antenna's tile, its
 * title opens the detail screen (MainActivity's own dispatch), and the screen's upper half raises the
 * antenna on the unit (output 0x0301 of device 81), its stop button stops it (0x0302).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SatelliteAntennaJobTest {
    private val config = UnitConfigFile(File("src/test/resources/config/satellite.json").readText())
    private val antenna = byteArrayOf(0x81.toByte())
    private val move = byteArrayOf(0x00, 0x00, 0x03, 0x01)
    private val stop = byteArrayOf(0x00, 0x00, 0x03, 0x02)
    /**
     * Both outputs start as three zero bytes, so a first byte of 1 can only come from the app's
     * command.
     */
    private val services = UnitServices().apply {
        set(antenna, move, byteArrayOf(0x00, 0x00, 0x00))
        set(antenna, stop, byteArrayOf(0x00, 0x00, 0x00))
    }
    /**
     * Every frame is answered by the configuration's reply followed by the store's reply.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    /**
     * The unit is also stored with the same string it was built with, so the app starts with it
     * already known.
     */
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    @Test
    fun theAntennaTileOpensItsDetailWhoseControlsReachTheUnit() {
        val keys = ResourceKeys.instance
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        app.clickDescription("tabbar icon Living")
        app.click(app.text(keys.satelliteAntennaTitle))
        app.waitForDescription("caret icon")

        app.compose.onAllNodesWithContentDescription("caret icon")[0].performClick()
        app.run(3_000)
        app.until { services.get(antenna, move)!![0] == 0x01.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(antenna, move))

        app.compose.onNodeWithContentDescription("stop").performClick()
        app.run(3_000)
        app.until { services.get(antenna, stop)!![0] == 0x01.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(antenna, stop))
    }
}
