package com.ixtatia.mbac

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
 * A stored unit serving sound.json: MainActivity's dashboard shows the sound system's tile (SectionBuilder's
 * view model, its focus options from SectionCatalog) with the state the unit reports: on, with the focus
 * on the driver area, so the tile names the focus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SoundSystemFromDashboardTest {
    // on/off (device 60, service 800), volume 5 (801), bass 3 (802); focus (device 61): driver chosen.
    private val services = UnitServices().apply {
        set(byteArrayOf(0x60), byteArrayOf(0x00, 0x00, 0x03, 0x20), byteArrayOf(0x01, 0x00, 0x00))
        set(byteArrayOf(0x60), byteArrayOf(0x00, 0x00, 0x03, 0x21), byteArrayOf(0x01, 0x00, 0x05))
        set(byteArrayOf(0x60), byteArrayOf(0x00, 0x00, 0x03, 0x22), byteArrayOf(0x01, 0x00, 0x03))
        set(byteArrayOf(0x61), byteArrayOf(0x00, 0x00, 0x03, 0x23), byteArrayOf(0x01, 0x00, 0x00))
        set(byteArrayOf(0x61), byteArrayOf(0x00, 0x00, 0x03, 0x24), byteArrayOf(0x00, 0x00, 0x00))
    }
    private val config = UnitConfigFile(File("src/test/resources/config/sound.json").readText())
    private val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2") { frame ->
        config.answer(frame) + services.answer(frame)
    }
    private val app = StartedApp(listOf(unit), stored = listOf(unit to "7K3M9XR2"))

    @get:Rule
    val rules = app.rules

    @Test
    fun theSoundTileShowsTheFocusTheUnitReports() {
        val keys = ResourceKeys.instance
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        app.waitFor(app.text(keys.soundSystemTitle))
        // on, with the driver area's focus selected: the tile's status names the focus
        app.waitFor(app.text(keys.soundSystemDriver))
    }
}
