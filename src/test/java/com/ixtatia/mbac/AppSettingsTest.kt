/*
 * Checks the app settings list with two paired vehicles, through StartedApp's rules and helpers.
 * The second vehicle is connected at start, as the first assertion shows. vehicles() reads the
 * name and connection flag of each device straight from the bluetoothViewModel's state, so the
 * assertions do not depend on what the screen shows. Between steps, app.run gives the app time to
 * connect or disconnect. The screen is reopened where a step has closed it.
 */
package com.ixtatia.mbac

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.acu3.ConnectionState
import app.resources.ResourceKeys
import legal.ShadowAssetListing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vehicleunit.VehicleUnitStandIn

/**
 * The app settings of the top bar with two vehicles paired earlier, connected to the last used
 * one: choosing the other connects it, deleting the one not in use removes it, and "connect new"
 * ends the connection and goes back to setting up a vehicle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class AppSettingsTest {
    private val first = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2").apply { answerLater = true }
    private val second = VehicleUnitStandIn("AA:BB:CC:DD:EE:02", "MBAC 2002", "4HW8ZT6P").apply { answerLater = true }
    /**
     * Each unit is stored with the same code it was given as its third constructor argument.
     */
    private val app = StartedApp(listOf(first, second), stored = listOf(first to "7K3M9XR2", second to "4HW8ZT6P"))

    @get:Rule
    val rules = app.rules

    /**
     * The pairs come in the view model's device order; the assertions expect the first unit, then
     * the second.
     */
    private fun vehicles() = app.compose.activity.bluetoothViewModel.state.value.devices.map { it.name to it.isConnected }

    /**
     * Counts the nodes with exactly this text; 0 means the text is gone from the screen.
     */
    private fun shown(s: String) = app.compose.onAllNodesWithText(s).fetchSemanticsNodes().size

    @Test
    fun chooseDeleteAndConnectNew() {
        val keys = ResourceKeys.instance
        val connected = app.text(keys.appSettingsConnected)
        app.start()
        app.click(app.text(keys.driverDistractionUnderstood))
        app.run(12_000)
        app.clickDescription(app.text(keys.appSettings))
        app.waitFor(connected)
        // At start only the second vehicle is connected.
        assertEquals(listOf(first.name to false, second.name to true), vehicles())

        // choose the other vehicle: it is connected instead
        app.click(first.name)
        app.run(12_000)
        // Choosing the first vehicle also drops the second vehicle's connection.
        assertEquals(listOf(first.name to true, second.name to false), vehicles())

        // delete the vehicle not in use: its row's options icon brings its delete button (clicked as
        // an accessibility action: a touch there lands on the swipe-in row lying over it)
        app.compose.onAllNodesWithContentDescription("Show options icon")[1].performSemanticsAction(SemanticsActions.OnClick)
        app.run(2_000)
        app.compose.onAllNodesWithContentDescription("Delete icon")[1].performClick()
        app.run(2_000)
        // The settings are opened again to see the list after the delete.
        app.clickDescription(app.text(keys.appSettings))
        app.waitFor(first.name)
        // The deleted vehicle's name no longer appears anywhere on the screen.
        assertEquals(0, shown(second.name))

        // connect new: back to setting up a vehicle
        app.click(app.text(keys.appSettingsConnectNewDevice))
        app.run(2_000)
        app.waitFor(app.text(keys.addYourVehicle), substring = true)
        // The !! makes the test fail if the view model has no current state.
        assertTrue(app.compose.activity.bluetoothViewModel.currentState!!.network.stateFlow.value is ConnectionState.Disconnected)
    }
}
