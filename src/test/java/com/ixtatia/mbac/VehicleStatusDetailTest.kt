/*
 * Starts the app against one stored unit whose answers come from a configuration file and a table
 * of live values, and checks the vehicle-status tile and its two detail screens. Both tests follow
 * the same order: start, accept the driver-distraction notice, let the app run, then look for
 * texts built with the same capacity format the app uses. The services table is shared state: it
 * seeds the readings the unit reports and is read back afterwards to see what the valve switch
 * wrote.
 */
package com.ixtatia.mbac

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import app.ui.util.ResourceResolverKt
import java.io.File
import legal.ShadowAssetListing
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
 * A stored VS20 unit serving vehiclestatus.json: MainActivity's dashboard shows the vehicle-status
 * tile with the tank level and the battery charge the unit reports; tapping the battery opens its
 * detail screen (MainActivity's own dispatch) with the charge; the tank opens its detail screen, whose
 * valve card's switch shows the unit's valve closed and opens it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class], qualifiers = "w411dp-h891dp-xxhdpi")
class VehicleStatusDetailTest {
    // Level sensors (input 0x0101): the tank (device 31) reads 60 of 0..100, the battery (device 33) 30 of 0..200;
    // the tank's valve (output 0x0501 of device 32) is closed.
    private val sensor = byteArrayOf(0x00, 0x00, 0x01, 0x01)
    private val valve = byteArrayOf(0x32)
    private val valveOutput = byteArrayOf(0x00, 0x00, 0x05, 0x01)
    /**
     * Rows are keyed by device and input or output. The valve row starts as three zero bytes
     * (closed), and the second test waits for its first byte to become 0x01.
     */
    private val services = UnitServices().apply {
        set(byteArrayOf(0x31), sensor, byteArrayOf(0x00, 0x3C))
        set(byteArrayOf(0x33), sensor, byteArrayOf(0x00, 0x1E))
        set(valve, valveOutput, byteArrayOf(0x00, 0x00, 0x00))
    }
    private val config = UnitConfigFile(File("src/test/resources/config/vehiclestatus.json").readText())
    /**
     * Each frame is answered with the configuration file's reply followed by the services table's
     * reply, so one unit serves both the configuration and the live values.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    private val keys = ResourceKeys.instance

    /**
     * Resolves the capacity format against the running activity, so the expected text matches what
     * the app renders. For example, the tank's 60 of 0..100 gives capacity(60), and the battery's
     * 30 of 0..200 gives capacity(15).
     */
    private fun capacity(percent: Int) =
        ResourceResolverKt.resolveResource(FormattedStringResource(keys.capacityFormat, listOf(percent)), app.compose.activity)

    /**
     * This is an exact-text match. The count tells the tile alone (1) from the tile together with
     * the detail screen (2).
     */
    private fun shown(text: String) = app.compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun theBatteryOfTheVehicleStatusTileOpensItsDetailWithTheUnitsCharge() {
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        app.waitFor(capacity(60))
        app.waitFor(capacity(15))
        // The long battery label is absent before the tap, so its later appearance comes from the
        // tap and not from the start.
        assertEquals(0, shown(app.text(keys.auxbatteryCapacityLong)))

        app.click(capacity(15))
        app.waitFor(app.text(keys.auxbatteryCapacityLong))
        // The charge now shows twice, once on the tile and once on the detail screen.
        assertEquals(2, shown(capacity(15)))
    }

    @Test
    fun theTankOfTheVehicleStatusTileOpensItsDetailWhoseValveSwitchOpensTheUnitsValve() {
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        app.click(capacity(60))
        // the valve card's switch (the detail's only one) shows the closed valve; a tap opens it at the unit
        app.until { app.compose.onAllNodes(isToggleable(), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(isToggleable(), true).assertIsEnabled().assertIsOff().performClick()
        app.run(5_000)
        // The tap only counts once the unit's table holds 0x01 in the valve output's first byte,
        // which proves the write reached the unit.
        app.until { services.get(valve, valveOutput)!![0] == 0x01.toByte() }
    }
}
