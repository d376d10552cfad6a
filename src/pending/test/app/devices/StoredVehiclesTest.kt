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

@RunWith(RobolectricTestRunner::class)
class StoredVehiclesTest {

    @Test
    fun theAppStartsConnectedToTheLastUsedUnitAndTheSettingsChooseDeleteOrPairAnother() {
        AppWiring().apply {
            pairedEarlier("AA:BB:CC:DD:EE:01", "MBAC 1001")
            pairedEarlier("AA:BB:CC:DD:EE:02", "MBAC 2002")
        }

        // next start of the app: straight to the dashboard, connecting to the last used unit
        val app = AppWiring()
        val settings = app.watch(app.appSettings.state)
        app.start()
        app.prerequisites.confirmDriverDistraction()
        app.idleFor(2_000)
        assertEquals(Screen.DashboardRoot, app.screens.last)
        assertEquals("AA:BB:CC:DD:EE:02", app.device.stateFlow.value.acuDevice?.identifier)
        assertEquals(ConnectionState.Authenticated.INSTANCE, app.device.stateFlow.value.communicationState)
        assertEquals(listOf("MBAC 1001" to false, "MBAC 2002" to true), settings.last().devices.map { it.name to it.isConnected })

        // app settings: connect the other unit
        app.navigator.selectDevice(app.uiDevice("AA:BB:CC:DD:EE:01"))
        app.idleFor(2_000)
        assertEquals("AA:BB:CC:DD:EE:01", app.device.stateFlow.value.acuDevice?.identifier)
        assertEquals(ConnectionState.Authenticated.INSTANCE, app.device.stateFlow.value.communicationState)
        assertTrue(app.connectionOf("AA:BB:CC:DD:EE:02") is ConnectionState.Disconnected)

        // app settings: delete the unit not in use; it is gone for the next start too
        val removed = app.uiDevice("AA:BB:CC:DD:EE:02")
        app.navigator.connectDevice(removed)
        app.idle()
        assertEquals(listOf("MBAC 1001"), settings.last().devices.map { it.name })
        assertNull(AppWiring().appSettings.findDevice(removed))

        // app settings: connect a new unit ends the connection and goes back to the onboarding
        app.navigator.disconnect()
        app.idleFor(1_000)
        assertTrue(app.device.stateFlow.value.acuDevice == null)
        assertEquals(Screen.NewWelcomeRoot, app.screens.last)
        app.stopWatching()
    }
}
