/*
 * Builds the dashboard from energy.json with one output in the store and finds the single
 * TimerWidget on the status tab. It must be visible while the output's first byte is 1 and hidden
 * after reset writes it back to 0. Every check waits on the main thread for the state first, then
 * asserts.
 */
package com.ixtatia.kmp.mbac.widget.status.inverter

import app.resources.ResourceKeys
import app.widget.model.ConfiguredDashboard
import app.widget.model.TimerWidget
import app.widgets.WidgetTab
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices

/**
 * The inverter of the vehicle's configuration: a menu item holding the inverter's switch (no status
 * labels) becomes the plain inverter tile on the dashboard's status tab; it shows the unit's on state
 * and switching it writes the unit's output.
 */
@RunWith(RobolectricTestRunner::class)
class EnergyConfigTest {
    @Test
    fun theConfiguredInverterShowsAndSwitchesTheUnitsInverter() {
        // The inverter: relative output 0x0401 of device 41, on.
        val inverterDevice = byteArrayOf(0x41)
        val output = byteArrayOf(0x00, 0x00, 0x04, 0x01)
        // Starting at 1 is what makes the tile visible before anything is pressed.
        val services = UnitServices().apply { set(inverterDevice, output, byteArrayOf(0x01, 0x00, 0x00)) }
        val app = ConfiguredDashboard("src/test/resources/config/energy.json", services)

        // single() fails if the configuration yields no TimerWidget or several on the status tab.
        val inverter = app.widgetsOn(WidgetTab.Status).filterIsInstance<TimerWidget>().single()
        assertEquals(ResourceKeys.instance.inverter, inverter.title)

        app.show(inverter.state)
        app.awaitMain { (inverter.state.value as TimerWidget.TimerWidgetState).isVisible }
        assertEquals(true, (inverter.state.value as TimerWidget.TimerWidgetState).isVisible)

        inverter.reset()
        app.awaitMain { services.get(inverterDevice, output)!![0] == 0x00.toByte() }
        assertArrayEquals(byteArrayOf(0x00, 0x00, 0x00), services.get(inverterDevice, output))
        app.awaitMain { !(inverter.state.value as TimerWidget.TimerWidgetState).isVisible }
        assertEquals(false, (inverter.state.value as TimerWidget.TimerWidgetState).isVisible)
        // Cancelling the screen scope ends the collection started by show.
        app.screen.cancel()
    }
}
