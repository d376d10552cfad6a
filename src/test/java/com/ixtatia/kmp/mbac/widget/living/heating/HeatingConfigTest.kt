/*
 * Builds the dashboard from the heating configuration over a UnitServices table seeded with the
 * heater's output. It then checks the widget's tabs, its first reading and a step up. The table is
 * shared: the test seeds it, the widget writes its new target into it, and the test reads the
 * bytes back. The test waits with awaitMain for each change before asserting.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import app.widget.model.ConfiguredDashboard
import app.widgets.WidgetTab
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices

/**
 * The heating of the vehicle's configuration: a menu item titled for the heating holding its switch
 * and its temperature stepper becomes a HeatingWidget on the dashboard; it shows the
 * unit's state and target temperature, and a step up writes the next temperature to the unit.
 */
@RunWith(RobolectricTestRunner::class)
class HeatingConfigTest {
    @Test
    fun theConfiguredHeatingShowsAndStepsTheUnitsTemperature() {
        // The heater: relative output 0x0201 of device 21, on, target 21 °C (flag byte, then the target).
        val heater = byteArrayOf(0x21)
        val output = byteArrayOf(0x00, 0x00, 0x02, 0x01)
        val services = UnitServices().apply { set(heater, output, byteArrayOf(0x01, 0x00, 0x15)) }
        val app = ConfiguredDashboard("src/test/resources/config/heating.json", services)

        // single() fails unless the configuration yields exactly one heating widget.
        val heating = app.widgets.filterIsInstance<HeatingWidget>().single()
        assertEquals(HeatingWidget.Room.Heating, heating.room)
        // without a heating time profile the heating sits on the living tab (and on the overview)
        assertTrue(heating in app.widgetsOn(WidgetTab.Living))
        assertTrue(heating in app.widgetsOn(WidgetTab.Overview))

        // Showing the state starts it, and the wait for loading to end comes before any value is
        // checked.
        app.show(heating.state)
        app.awaitMain { !heating.state.value.isLoading }
        assertEquals(true, heating.state.value.isSwitchedOn)
        assertEquals(21, heating.state.value.temperature)

        heating.increase()
        // The third byte moves from 0x15 to 0x16, one step up, while the first two stay as seeded.
        app.awaitMain { services.get(heater, output)!![2] == 0x16.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x16), services.get(heater, output))
        // The shown temperature follows once the new target comes back from the table.
        app.awaitMain { heating.state.value.temperature == 22 }
        assertEquals(22, heating.state.value.temperature)
        app.screen.cancel()
    }
}
