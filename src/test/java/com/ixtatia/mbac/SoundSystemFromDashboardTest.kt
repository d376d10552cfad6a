/*
 * Checks the sound system's tile and detail screen against a UnitServices store that both serves
 * the unit's service values and receives the app's writes. Each set registers a value under a
 * device and a service, and the test keeps the device and volume arrays to read back that same
 * key. The flow runs from the tab bar to the tile, then to the detail screen's slider. It ends
 * once the store and the slider agree on the new volume.
 */
package com.ixtatia.mbac

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.resources.ResourceKeys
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
 * A stored unit serving sound.json: MainActivity's dashboard shows the sound system's tile (SectionBuilder's
 * view model, its focus options from SectionCatalog) with the state the unit reports: on, with the focus
 * on the driver area, so the tile names the focus. Its title opens the sound system's detail screen
 * (MainActivity's dispatch), where the volume slider shows the unit's volume and a new volume reaches the
 * unit, whose report moves the slider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SoundSystemFromDashboardTest {
    // on/off (device 60, service 800), volume 5 (801), bass 3 (802); focus (device 61): driver chosen.
    private val device = byteArrayOf(0x60)
    /**
     * volume is kept as a field because the assertions read the store back under this same service
     * key.
     */
    private val volume = byteArrayOf(0x00, 0x00, 0x03, 0x21)
    private val services = UnitServices().apply {
        set(device, byteArrayOf(0x00, 0x00, 0x03, 0x20), byteArrayOf(0x01, 0x00, 0x00))
        set(device, volume, byteArrayOf(0x01, 0x00, 0x05))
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
    fun theSoundTileShowsTheUnitsFocusAndItsDetailSetsTheVolume() {
        val keys = ResourceKeys.instance
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(20_000)
        // the overview opens first (its vehicle-status tile); the sound tile is on the living tab
        app.clickDescription("tabbar icon Living")
        app.waitFor(app.text(keys.soundSystemTitle))
        // on, with the driver area's focus selected: the tile's status names the focus
        app.waitFor(app.text(keys.soundSystemDriver))

        // The tile's title opens the sound system's detail screen (MainActivity's dispatch), showing the
        // volume the unit reports on its slider; moving the slider writes the new volume to the unit.
        app.compose.onNode(hasText(app.text(keys.soundSystemTitle)) and hasClickAction()).performClick()
        app.waitFor(app.text(keys.soundSystemVolume))
        // Sliders are matched by their progress-range property, and the first such node on the
        // detail screen is used as the volume slider.
        val sliders = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)
        // A lambda, so each use runs the query anew on the current semantics tree.
        val volumeSlider = { app.compose.onAllNodes(sliders)[0] }
        // The slider must first show the unit's 5, so the move below starts from the reported
        // value.
        app.until { volumeSlider().fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current == 5f }
        // SetProgress's lambda is called with the target, which moves the slider to 8 as a drag
        // would.
        volumeSlider().performSemanticsAction(SemanticsActions.SetProgress) { it(8f) }
        app.run(2_000)
        // Byte 2 of the stored value holds the volume; the wait ends once the app's write has
        // reached the store.
        app.until { services.get(device, volume)!![2] == 0x08.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x08), services.get(device, volume))
        // The slider must then show 8 again from the unit's report, which closes the round trip.
        app.until { volumeSlider().fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current == 8f }
    }
}
