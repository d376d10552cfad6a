/*
 * Runs the whole session path for lights under Robolectric. A VehicleUnitStandIn answers from a
 * lights configuration and a UnitServices table holding a dimmer output and an RGB output, and the
 * file transfer fills UiConfigViewModel with widgets. The test collects a BrightnessLight's state
 * and a ColorLightViewModel's state on Main, then flushes messaging so the unit's values are read.
 * Toggling, a dimming sent by the unit, reset and a picked colour must each round-trip through the
 * services table.
 */
package com.ixtatia.kmp.mbac.widget.light

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUDevice
import app.acu3.BondResult
import app.acu3.PairingResult
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.resources.RgbColor
import com.ixtatia.kmp.mbac.widget.light.brightnesslight.BrightnessLight
import com.ixtatia.kmp.mbac.widget.light.colorlight.ColorLightViewModel
import dalvorio.session.UiConfigViewModel
import filetransfer2.FileTransferViewModel
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vehicleunit.UnitConfigFile
import vehicleunit.UnitServices
import vehicleunit.VehicleUnitStandIn
import java.io.File
import java.time.Duration

/**
 * The lights of the vehicle's configuration: a menu item holding a light's switch and its brightness
 * slider becomes a BrightnessLight, one holding a switch and a colour picker a ColorLightViewModel;
 * switching, dimming and colouring them through the view models write the unit's services, and the
 * unit's values (and its own changes) show in the view models' states.
 */
@RunWith(RobolectricTestRunner::class)
class LightsConfigTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    /** Runs the main looper, its clock going on with the real one, until [done] holds or 10 s pass. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves the looper on by 10 ms and sleeps 10 ms, so posted main-thread work
            // and real-time work both progress, and the deadline is measured in wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun theConfiguredLightsAreSwitchedDimmedAndColouredOnTheUnit() {
        // The bath light: relative output 0x0102 of device 11, off, target 50 (flag byte, then the target).
        val dimmer = byteArrayOf(0x11)
        val output = byteArrayOf(0x00, 0x00, 0x01, 0x02)
        // The awning's colour light: RGB output 0x0103 of device 12, off and red (flag, red, green, blue).
        val rgb = byteArrayOf(0x12)
        val rgbOutput = byteArrayOf(0x00, 0x00, 0x01, 0x03)
        val services = UnitServices().apply {
            set(dimmer, output, byteArrayOf(0x00, 0x00, 0x32))
            set(rgb, rgbOutput, byteArrayOf(0x00, 0xFF.toByte(), 0x00, 0x00))
        }
        val config = UnitConfigFile(File("src/test/resources/config/lights.json").readText())
        // The reply to each frame is the configuration's answer followed by the services' answer.
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:07", "MBAC VS30", "7K3M9XR2") { frame ->
            config.answer(frame) + services.answer(frame)
        }
        unit.install(context)
        val device = ACUDevice(unit.address, unit.name, Clock.System.now(), true, true)
        runBlocking {
            assertEquals(BondResult.Paired.INSTANCE, device.network.disconnect())
            assertEquals(PairingResult.PairingSucceeded, device.network.readCharacteristic("7K3M9XR2"))
        }
        // Pairing above ran inline, and every step from here on is waited for with awaitMain.
        unit.answerLater = true
        val uiConfigViewModel = UiConfigViewModel()
        FileTransferViewModel().render(flowOf(device)) { acu, _ -> uiConfigViewModel.handleRequest(flowOf(acu)) {} }
        // Only the BrightnessLight is awaited. The ColorLightViewModel is then taken from the same
        // channel with single, which throws if it is missing or appears twice.
        awaitMain { uiConfigViewModel.getChannel().value.any { it is BrightnessLight } }
        val lamp = uiConfigViewModel.getChannel().value.filterIsInstance<BrightnessLight>().single()
        val colour = uiConfigViewModel.getChannel().value.filterIsInstance<ColorLightViewModel>().single()

        // the screen follows the lights' states; the session reads the unit's values
        val screen = CoroutineScope(Dispatchers.Main)
        screen.launch { lamp.state.collect {} }
        screen.launch { colour.device.collect {} }
        // until the unit's colour arrives the colour light shows it loading, not a placeholder white
        awaitMain { colour.device.value.color == null }
        assertEquals(true, colour.device.value.isColorLoading)
        assertEquals(null, colour.device.value.color)
        // The flush comes after the colour loading checks, so those checks see the state from
        // before any unit value is read.
        screen.launch { device.messaging.flush() }
        awaitMain { !lamp.state.value.brightnessIsLoading }
        assertEquals(false, lamp.state.value.isOn)
        assertEquals(50, lamp.state.value.brightness)

        // The lamp was reported off, so toggling must set the flag byte to 01 and keep 00 32.
        lamp.toggle()
        awaitMain { lamp.state.value.isOn }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x32), services.get(dimmer, output))

        // (the brightness slider: ui/widget/light/LightTileTest)
        // the unit dims the light itself
        unit.sendToApp(services.change(dimmer, output, byteArrayOf(0x01, 0x00, 0x14)))
        awaitMain { lamp.state.value.brightness == 20 }
        assertEquals(20, lamp.state.value.brightness)

        // the colour light
        awaitMain { colour.device.value.color == RgbColor(255, 0, 0) }
        assertEquals(RgbColor(255, 0, 0), colour.device.value.color)
        assertEquals(false, colour.device.value.isOn)

        // reset on the colour light, which was reported off, switches it on and keeps the stored
        // red.
        colour.reset()
        awaitMain { colour.device.value.isOn }
        assertArrayEquals(byteArrayOf(0x01, 0xFF.toByte(), 0x00, 0x00), services.get(rgb, rgbOutput))

        // a colour picked on the detail screen (at the light's full brightness) reaches the unit
        colour.onColorChanged(0, 0, 255)
        // onColorChanged takes red, green and blue, and the wait watches index 3, the blue byte,
        // since the flag sits at index 0.
        awaitMain { services.get(rgb, rgbOutput)!![3] == 0xFF.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00, 0xFF.toByte()), services.get(rgb, rgbOutput))
        // The view model's own colour must also follow the picked one.
        assertEquals(RgbColor(0, 0, 255), colour.device.value.color)
        // Cancelling the screen scope stops the collectors and the flush job.
        screen.cancel()
    }
}
