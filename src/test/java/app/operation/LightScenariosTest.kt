/*
 * Drives the light-scenario handler of an ACUDevice against a unit whose frames UnitScenarios
 * answers, with four scenarios. After pairing, the handler's state flow is filtered down to
 * EntryState values. These are compared with lists built by state, where true marks a scenario
 * still at its default. Each step waits for the first state that differs from the previous one, so
 * an old value is not mistaken for the result.
 */
package app.operation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.acu3.ACUDevice
import app.acu3.BondResult
import app.acu3.PairingResult
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scf.state.Entry
import scf.state.EntryState
import vehicleunit.UnitScenarios
import vehicleunit.VehicleUnitStandIn

@RunWith(RobolectricTestRunner::class)
class LightScenariosTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context = ApplicationProvider.getApplicationContext()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
    }

    /**
     * state(true, false) gives Entry(0, true) and Entry(1, false); indexes follow the argument
     * order.
     */
    private fun state(vararg defaults: Boolean) = EntryState(defaults.mapIndexed { index, isDefault -> Entry(index, isDefault) })

    /**
     * The device's light-scenario handler (ACUDevice.vehicleStatus): read at session start, the
     * current lights saved into scenario 2, then the factory defaults restored. The stand-in answers
     * within the app's write, so the unconfined dispatcher subscribes the listener before the send.
     */
    @Test
    fun scenariosAreReadSavedAndResetToFactoryDefaults() = runTest(UnconfinedTestDispatcher()) {
        // Four scenarios, all at their defaults, as the first EntryState shows.
        val scenarios = UnitScenarios(4)
        val unit = VehicleUnitStandIn("AA:BB:CC:DD:EE:31", "MBAC VS30", "7K3M9XR2", scenarios::answer)
        unit.install(context)
        val device = ACUDevice(unit.address, unit.name, Clock.System.now(), true, true)
        assertEquals(BondResult.Paired.INSTANCE, device.network.disconnect())
        assertEquals(PairingResult.PairingSucceeded, device.network.readCharacteristic("7K3M9XR2"))
        val handler = device.vehicleStatus
        val states = handler.state.filterIsInstance<EntryState>()

        assertTrue(handler.stop())
        assertEquals(state(true, true, true, true), states.first())

        assertEquals(OperationResult.Successful, handler.restore(2))
        // restore(2) customises index 1, so the scenario number passed is one above the entry
        // index; the second entry turns false.
        assertEquals(setOf(1), scenarios.customised)
        assertEquals(state(true, false, true, true), states.first { it != state(true, true, true, true) })

        assertTrue(handler.start())
        // start clears every customised entry, and all four return to their defaults.
        assertTrue(scenarios.customised.isEmpty())
        assertEquals(state(true, true, true, true), states.first { it != state(true, false, true, true) })
    }
}
