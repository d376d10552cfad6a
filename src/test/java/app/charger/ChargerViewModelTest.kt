/*
 * Tests ChargerViewModel on its own: its sources are fed through shared flows, and what it sends
 * to the controller is recorded. Both the main dispatcher and runTest use an unconfined test
 * dispatcher, so each emit or call shows in the state before the next line asserts. Sources passed
 * as null are absent from the widget.
 */
package app.charger

import app.charger.ChargerViewModel.Mode
import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ChargerViewModelTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun modeChosenOnTheWidgetIsSentAndTheReportedModeIsShown() = runTest(UnconfinedTestDispatcher()) {
        // The flow has no replay, so a mode emitted before the state is collected would be lost;
        // this is why the state is launched first.
        val unitMode = MutableSharedFlow<Mode>()
        val sent = mutableListOf<Mode>()
        // The controller only records the modes it is handed.
        val model = ChargerViewModel(
            controller = { sent += it },
            scope = object : KMMViewModel() {}.viewModelScope,
            amperage = null, chargerState = unitMode, modeEnabled = null, solar = null, power = null,
            silent = null, active = null, error = null,
        )
        // Collecting the state subscribes the view model to its sources. backgroundScope is
        // cancelled when runTest ends, and the job is also cancelled explicitly.
        val job = model.state.launchIn(backgroundScope)
        val keys = ResourceKeys.instance

        // No amperage source: the label is the mode, loading until the unit reports one.
        assertEquals(keys.loading, model.state.value.label)

        model.setMode(Mode.Silent)
        // setMode hands the mode to the controller at once, while the label still waits for the
        // unit's report.
        assertEquals(listOf(Mode.Silent), sent)

        unitMode.emit(Mode.Silent)
        // Only the unit's report turns the loading label into the silent-mode text.
        assertEquals(keys.chargerModeSilent, model.state.value.label)
        assertEquals(false, model.state.value.isLoading)
        job.cancel()
    }

    @Test
    fun withAnAmperageSourceTheTileShowsTheAmperageAndTheSourcesFeedTheirSections() = runTest(UnconfinedTestDispatcher()) {
        // The amperage is typed Any?, and the string "4.2" is passed on unchanged as the format
        // argument.
        val amperage = MutableSharedFlow<Any?>()
        val solar = MutableSharedFlow<ChargerViewModel.SolarState>()
        val model = ChargerViewModel(
            controller = null,
            scope = object : KMMViewModel() {}.viewModelScope,
            amperage = amperage, chargerState = null, modeEnabled = null, solar = solar, power = null,
            silent = null, active = null, error = null,
        )
        val job = model.state.launchIn(backgroundScope)
        val keys = ResourceKeys.instance

        assertEquals(keys.loading, model.state.value.label)
        amperage.emit("4.2")
        solar.emit(ChargerViewModel.SolarState.Inactive)
        assertEquals(FormattedStringResource(keys.amperageFormat, listOf("4.2")), model.state.value.label)
        // An inactive solar report is shown as the inactive text.
        assertEquals(keys.inactive, model.state.value.solarState)
        // Sources that were not given never count as loading.
        assertEquals(false, model.state.value.isLoading)
        job.cancel()
    }
}
