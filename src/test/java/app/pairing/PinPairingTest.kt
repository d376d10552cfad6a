package app.pairing

import app.acu3.ConnectionState
import app.acu3.CredentialStore
import app.navigation.AppWiring
import app.pairing.state.PairingState
import app.screen.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class PinPairingTest {

    /** Set up vehicle, the unit search, manual pairing: the PIN screen for the one unit in range. */
    private fun pinScreenFor(unit: VehicleUnitStandIn): AppWiring {
        val app = AppWiring()
        unit.install(app.context)
        unit.answerLater = true
        app.setup().searchUnits()
        app.onboarding.pairWithSingleDevice()
        app.idle()
        assertEquals(Screen.PinPush, app.screens.last)
        return app
    }

    @Test
    fun theRightPinPairsStoresTheUnitAndHandsOverToTheDashboard() {
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 4711", "7K3M9XR2")
        val app = pinScreenFor(unit)

        app.enterPin("7K3M9XR3")
        assertEquals(Screen.PinPush, app.screens.last)
        assertTrue(app.pin.state.value.hasRemainingAttempts())
        assertEquals(2, unit.remainingAttempts)

        app.enterPin("7K3M9XR2")
        assertEquals(ConnectionState.Authenticated.INSTANCE, app.device.stateFlow.value.communicationState)
        assertEquals(Screen.DashboardRoot, app.screens.last)
        assertEquals("AA:BB:CC:DD:EE:01", app.appSettings.currentState?.identifier)
        assertNotNull(CredentialStore().loadCredentials("AA:BB:CC:DD:EE:01"))
    }

    @Test
    fun wrongPinsUntilNoAttemptIsLeftEndOnTheErrorScreen() {
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:01", "MBAC 4711", "7K3M9XR2")
        val app = pinScreenFor(unit)

        repeat(3) { app.enterPin("7K3M9XR3") }
        assertEquals(Screen.Error, app.screens.last)
        assertTrue(app.error.state.value.errorCase is PairingState.NoPinAttemptsLeft)
        assertNull(app.appSettings.currentState)
    }
}
