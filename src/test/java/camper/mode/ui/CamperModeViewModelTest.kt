/*
 * Builds two CamperMode entries on one scope, each with its own active-flag flow, and a
 * CamperModeViewModel over them. It checks the label and the loading flag before and after the
 * unit reports. A StandardTestDispatcher serves as both Main and the test scheduler, so nothing
 * runs until runCurrent or advanceTimeBy is called.
 */
package camper.mode.ui

import app.resources.ResourceKeys
import camper.mode.ui.CamperMode.AltitudeMode
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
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
class CamperModeViewModelTest {
    /**
     * The same dispatcher instance is passed to setMain and to runTest, so view-model work and
     * test time share one scheduler.
     */
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun mainDispatcher() = Dispatchers.setMain(dispatcher)

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun choosingAModeReachesTheUnitAndTheModeTheUnitReportsActiveIsShown() = runTest(dispatcher) {
        val scope = object : KMMViewModel() {}.viewModelScope
        val sent = mutableListOf<AltitudeMode>()
        val dinetteActive = MutableSharedFlow<Boolean>()
        val nightActive = MutableSharedFlow<Boolean>()
        val dinette = CamperMode(AltitudeMode.Dinette, scope, { sent += AltitudeMode.Dinette }, dinetteActive, null)
        val night = CamperMode(AltitudeMode.Night, scope, { sent += AltitudeMode.Night }, nightActive, null)
        val model = CamperModeViewModel(listOf(dinette, night), scope)
        model.state.launchIn(backgroundScope)
        // runCurrent lets the collector start, so the initial state can be read.
        runCurrent()
        val keys = ResourceKeys.instance
        assertEquals(keys.off, model.state.value.label)
        assertEquals(true, model.state.value.isLoading)

        // Selecting sends Night through its handler, and the label is not checked until both flags
        // have been emitted.
        night.select()
        runCurrent()
        assertEquals(listOf(AltitudeMode.Night), sent)

        dinetteActive.emit(false)
        nightActive.emit(true)
        // The assertions follow a 50 ms advance of virtual time rather than a bare runCurrent.
        advanceTimeBy(50)
        assertEquals(keys.myCamperModeNight, model.state.value.label)
        assertEquals(false, model.state.value.isLoading)
    }
}
