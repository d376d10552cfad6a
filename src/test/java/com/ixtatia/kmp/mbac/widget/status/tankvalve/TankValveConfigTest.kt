/*
 * Builds the dashboard from tankvalve.json with one closed valve output and finds the single
 * TankValveViewModel, checking it is grey water and on the status tab. It then waits for the Close
 * label, opens the valve, and waits for the Open label together with the written output.
 */
package com.ixtatia.kmp.mbac.widget.status.tankvalve

import app.widget.model.ConfiguredDashboard
import app.widgets.WidgetTab
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices

/**
 * The grey-water valve of the vehicle's configuration: the grey-water menu item (its valve's state
 * label and two-way trigger) becomes a TankValveViewModel on the dashboard's status tab; it shows the
 * state the unit reports, and opening it moves the unit's valve.
 */
@RunWith(RobolectricTestRunner::class)
class TankValveConfigTest {
    @Test
    fun theConfiguredGreyWaterValveShowsAndOpensTheUnitsValve() {
        // The valve: relative output 0x0501 of device 51, closed.
        val valveDevice = byteArrayOf(0x51)
        val output = byteArrayOf(0x00, 0x00, 0x05, 0x01)
        // Three zero bytes: the valve reads as closed before anything is sent.
        val services = UnitServices().apply { set(valveDevice, output, byteArrayOf(0x00, 0x00, 0x00)) }
        val app = ConfiguredDashboard("src/test/resources/config/tankvalve.json", services)

        // It is looked up among all widgets first, so the status-tab check below is a separate
        // assertion.
        val valve = app.widgets.filterIsInstance<TankValveViewModel>().single()
        assertEquals(TankKind.GreyWater, valve.type)
        assertTrue(valve in app.widgetsOn(WidgetTab.Status))

        app.show(valve.state)
        app.awaitMain { valve.state.value.label == ValveState.Close.description }
        assertEquals(ValveState.Close.description, valve.state.value.label)

        valve.onOpenRequested()
        app.awaitMain { valve.state.value.label == ValveState.Open.description }
        // Opening leaves 1 as the output's first byte.
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(valveDevice, output))
        assertEquals(ValveState.Open.description, valve.state.value.label)
        app.screen.cancel()
    }
}
