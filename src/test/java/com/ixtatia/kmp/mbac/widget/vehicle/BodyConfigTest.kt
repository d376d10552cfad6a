/*
 * Builds the dashboard from body.json with three outputs in the store and checks the awning and
 * step widgets on the living tab. The awning must be enabled from the start, and extending it
 * writes the motor output. Refreshing the step writes the step output and moves its label from
 * Retracted to Extended. Every state check waits on the main thread before it asserts.
 */
package com.ixtatia.kmp.mbac.widget.vehicle

import app.widget.model.ConfiguredDashboard
import app.widgets.WidgetTab
import com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningViewModel
import com.ixtatia.kmp.mbac.widget.vehicle.step.PanelState
import com.ixtatia.kmp.mbac.widget.vehicle.step.VehicleStepViewModel
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices

/**
 * The body of the vehicle's configuration: the awning's menu item (a two-way trigger, enabled by a
 * unit condition) becomes an AwningViewModel and the step's (its state label and two-way trigger) a
 * VehicleStepViewModel on the dashboard's living tab; the awning's enabled state and the step's
 * state come from the unit, and their triggers move the unit's outputs.
 */
@RunWith(RobolectricTestRunner::class)
class BodyConfigTest {
    @Test
    fun theConfiguredAwningAndStepShowAndMoveOnTheUnit() {
        // Outputs of the stand-in: awning motor (device 31), step (device 32, retracted), awning release (device 33, given).
        val awningMotor = byteArrayOf(0x31)
        val step = byteArrayOf(0x32)
        val release = byteArrayOf(0x33)
        // The awning motor and the release use the same output address on different devices.
        val awningOutput = byteArrayOf(0x00, 0x00, 0x03, 0x01)
        val stepOutput = byteArrayOf(0x00, 0x00, 0x03, 0x02)
        // Only the release starts with a first byte of 1, and the awning is expected enabled
        // below.
        val services = UnitServices().apply {
            set(awningMotor, awningOutput, byteArrayOf(0x00, 0x00, 0x00))
            set(step, stepOutput, byteArrayOf(0x00, 0x00, 0x00))
            set(release, awningOutput, byteArrayOf(0x01, 0x00, 0x00))
        }
        val app = ConfiguredDashboard("src/test/resources/config/body.json", services)

        val awning = app.widgets.filterIsInstance<AwningViewModel>().single()
        val vehicleStep = app.widgets.filterIsInstance<VehicleStepViewModel>().single()
        // Both must also be on the living tab, not merely among all widgets.
        assertTrue(app.widgetsOn(WidgetTab.Living).containsAll(listOf(awning, vehicleStep)))

        // Both states are collected before anything is awaited.
        app.show(awning.uiState, vehicleStep.state)
        app.awaitMain { vehicleStep.state.value.label == PanelState.Retracted.resolveLink() }
        assertEquals(PanelState.Retracted.resolveLink(), vehicleStep.state.value.label)
        assertEquals(true, awning.uiState.value.isEnabled)

        awning.extend()
        app.awaitMain { services.get(awningMotor, awningOutput)!![0] == 0x01.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(awningMotor, awningOutput))

        // the step goes out: the unit reports it extended
        vehicleStep.refreshStepData()
        app.awaitMain { vehicleStep.state.value.label == PanelState.Extended.resolveLink() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(step, stepOutput))
        assertEquals(PanelState.Extended.resolveLink(), vehicleStep.state.value.label)
        // Cancelling the screen scope stops the collections started by show.
        app.screen.cancel()
    }
}
