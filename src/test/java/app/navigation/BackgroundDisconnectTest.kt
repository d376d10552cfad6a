package app.navigation

import app.acu3.ConnectionState
import app.acu3.DisconnectReason
import app.screen.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class BackgroundDisconnectTest {

    private fun connectedApp(): AppWiring = AppWiring().apply {
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 1001", "7K3M9XR2")
        unit.install(context)
        setup().searchUnits()
        pair(unit, "7K3M9XR2")
        assertEquals(ConnectionState.Authenticated.INSTANCE, device.stateFlow.value.communicationState)
    }

    @Test
    fun inTheBackgroundTheUnitIsDisconnectedAfterFiveMinutesUnlessTheAppComesBack() {
        val app = connectedApp()

        // back in the foreground within the five minutes: the connection stays
        app.navigator.scheduleDisconnect()
        app.idleFor(120_000)
        app.navigator.cancelDelayedDisconnect()
        app.idleFor(300_000)
        assertEquals(ConnectionState.Authenticated.INSTANCE, app.device.stateFlow.value.communicationState)

        // left in the background
        app.navigator.scheduleDisconnect()
        app.idleFor(299_000)
        assertEquals(ConnectionState.Authenticated.INSTANCE, app.device.stateFlow.value.communicationState)
        app.idleFor(2_000)
        assertEquals(ConnectionState.Disconnected(DisconnectReason.ClosedByUser), app.device.stateFlow.value.communicationState)
    }

    @Test
    fun screenOffOrPowerSavingDisconnectsAtOnce() {
        val app = connectedApp()
        val unit = app.device.stateFlow.value.acuDevice!!

        app.navigator.disconnect()
        app.idleFor(1_000)
        assertEquals(ConnectionState.Disconnected(DisconnectReason.ClosedByUser), unit.network.stateFlow.value)
        assertEquals(Screen.NewWelcomeRoot, app.screens.last)
    }
}
