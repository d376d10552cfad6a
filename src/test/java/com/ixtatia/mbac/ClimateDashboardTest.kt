/*
 * Starts the app with one stored unit whose answers join config/climate.json's replies and a
 * UnitServices table of climate outputs. StartedApp moves the app past the driver-distraction
 * notice and lets the unit connect and transfer its configuration. The test waits until the unit's
 * target temperature shows, then clicks the climate tile's title. It checks that the options
 * screen lists the mode, heating and the night fan level.
 */
package com.ixtatia.mbac

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import java.io.File
import legal.ShadowAssetListing
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.UnitConfigFile
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn

/**
 * A stored unit serving config/climate.json: the climate's tile on MainActivity's dashboard opens
 * the climate options screen (MainActivity's own dispatch), which shows the climate's modes and fan
 * levels and the unit's target temperature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class ClimateDashboardTest {
    // Device 23: target temperature 21 °C (output 0x0202); automatic mode (0x0203) and fan level 1 (0x0206) on.
    private val device = byteArrayOf(0x23)
    /**
     * Each set takes device, output and state bytes. The loop covers outputs 0x03 to 0x08 of the
     * same device: for 0x04 the state is 0x00, 0x00, 0x00, and only 0x03 and 0x06 start with 0x01.
     */
    private val services = UnitServices().apply {
        set(device, byteArrayOf(0x00, 0x00, 0x02, 0x02), byteArrayOf(0x01, 0x00, 0x15))
        for (output in 0x03..0x08) set(device, byteArrayOf(0x00, 0x00, 0x02, output.toByte()), byteArrayOf(if (output == 0x03 || output == 0x06) 0x01 else 0x00, 0x00, 0x00))
    }
    private val config = UnitConfigFile(File("src/test/resources/config/climate.json").readText())
    /**
     * Each frame the unit receives is answered by both the config file and the service table,
     * joined with +.
     */
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    @Test
    fun theClimateTileOpensTheClimateOptions() {
        val keys = ResourceKeys.instance
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        // 20 s leaves room for connecting and for the configuration transfer before the dashboard
        // fills.
        app.run(20_000)
        // This text appears only once the unit's target-temperature state has reached the tile.
        app.waitFor("21 °C")

        // The tile's title (the stepper repeats no click action) opens the options screen.
        app.compose.onNode(hasText(app.text(keys.climateControl)) and hasClickAction()).performClick()
        app.waitFor(app.text(keys.climateControlMode))
        app.waitFor(app.text(keys.climateControlModeHeating))
        app.waitFor(app.text(keys.climateControlFanLevelNight))
    }
}
