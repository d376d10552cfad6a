package app.devices

import app.acu3.ConnectionState
import app.navigation.AppWiring
import app.screen.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class StoredVehiclesTest {
    private val first = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2")
    private val second = VehicleUnitStandIn("AA:BB:CC:DD:EE:02", "MBAC 2002", "4HW8ZT6P")

    @Test
    fun anotherUnitIsPairedThenTheAppStartsConnectedToTheLastUsedOneAndTheSettingsChooseOrDelete() {
        AppWiring().apply {
            first.install(context)
            second.install(context)
            setup().searchUnits()
            pair(first, "7K3M9XR2")
            assertEquals(Screen.DashboardRoot, screens.last)
            // app settings: connect a new unit ends the connection and goes back to the onboarding
            navigator.disconnect()
            idleFor(1_000)
            assertEquals(Screen.NewWelcomeRoot, screens.last)
            searchUnits()
            pair(second, "4HW8ZT6P")
            assertEquals(ConnectionState.Authenticated.INSTANCE, device.stateFlow.value.communicationState)
            assertEquals("AA:BB:CC:DD:EE:02", device.stateFlow.value.acuDevice?.identifier)
        }

        // next start of the app: straight to the dashboard, connected to the last used unit without a PIN
        val app = AppWiring().start()
        app.prerequisites.confirmDriverDistraction()
        app.idleFor(12_000)
        assertEquals(Screen.DashboardRoot, app.screens.last)
        assertEquals("AA:BB:CC:DD:EE:02", app.device.stateFlow.value.acuDevice?.identifier)
        assertEquals(ConnectionState.Authenticated.INSTANCE, app.device.stateFlow.value.communicationState)
        assertEquals(listOf("MBAC 1001" to false, "MBAC 2002" to true), app.appSettings.state.value.devices.map { d -> d.name to d.isConnected })

        // app settings: connect the other unit
        app.navigator.selectDevice(app.uiDevice(first.address))
        app.idleFor(12_000)
        assertEquals(first.address, app.device.stateFlow.value.acuDevice?.identifier)
        assertEquals(ConnectionState.Authenticated.INSTANCE, app.device.stateFlow.value.communicationState)
        assertTrue(app.connectionOf(second.address) is ConnectionState.Disconnected)

        // app settings: delete the unit not in use; it is gone for the next start too
        val removed = app.uiDevice(second.address)
        app.navigator.connectDevice(removed)
        app.idle()
        assertEquals(listOf("MBAC 1001"), app.appSettings.state.value.devices.map { d -> d.name })
        assertNull(AppWiring().appSettings.findDevice(removed))
    }

    @Test
    fun aUnitThatDoesNotAnswerShowsTheConnectTimeoutDialog() {
        AppWiring().apply {
            first.install(context)
            setup().searchUnits()
            pair(first, "7K3M9XR2")
        }
        first.answering = false

        val app = AppWiring().start()
        app.prerequisites.confirmDriverDistraction()
        app.idleFor(30_000)
        assertEquals(Screen.ConnectTimeoutDialog, app.screens.last)

        // the dialog's "connect" tries again
        first.answering = true
        app.dashboard.connect()
        app.idleFor(12_000)
        assertEquals(ConnectionState.Authenticated.INSTANCE, app.device.stateFlow.value.communicationState)
    }
}
