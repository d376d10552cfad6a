package app.devices

import app.acu3.ConnectionState
import app.navigation.AppWiring
import app.screen.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class StoredVehiclesTest {
    private val first = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2")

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
