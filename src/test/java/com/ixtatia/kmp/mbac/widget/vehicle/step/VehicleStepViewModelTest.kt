/*
 * Drives VehicleStepViewModel with flows the test emits into by hand, and records every callback
 * in one list, so it checks both the state's label and the order of the calls the model makes. The
 * automatic-mode and step-position flows are MutableSharedFlow without replay. A value reaches the
 * model only while something collects its state, so the collection on backgroundScope must start
 * before any emit. Unconfined dispatchers, set as Main before each test and reset after it, let
 * emits and toggles take effect at once, so assertions can follow them without waiting.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.step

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
class VehicleStepViewModelTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun reportedStepPositionIsShownAndTheAutomaticSwitchSendsTheOppositeOfTheReportedValue() = runTest(UnconfinedTestDispatcher()) {
        val automatic = MutableSharedFlow<Boolean?>()
        val position = MutableSharedFlow<PanelState?>()
        val sent = mutableListOf<Any>()
        val model = VehicleStepViewModel(
            viewModelScope = object : KMMViewModel() {}.viewModelScope,
            onAutomaticOnOffChanged = { sent += it },
            stepLoader = { sent += "load" },
            stepRefresher = { sent += "refresh" },
            controlEnabledFlow = null,
            automaticOnOffFlow = automatic,
            automaticOnOffEnabledFlow = null,
            stepStateFlow = position,
        )
        // Collecting state subscribes the model to its upstream flows. Without this, the emits
        // below would find no subscriber and be lost.
        val job = model.state.launchIn(backgroundScope)
        val keys = ResourceKeys.instance

        // Neither flow has emitted yet, so the label is the loading text.
        assertEquals(keys.loading, model.state.value.label)
        // Nothing is sent while the unit has not reported the automatic mode yet.
        model.toggleAutomaticOnOff()
        assertEquals(emptyList<Any>(), sent)

        position.emit(PanelState.Extended)
        automatic.emit(true)
        // Once both flows have a value, the Extended position is shown as keys.extended.
        assertEquals(keys.extended, model.state.value.label)
        // A non-null automatic value has arrived, so the switch no longer shows loading.
        assertEquals(false, model.state.value.automaticOnOffLoading)

        // The reported automatic value is true, so the toggle sends false. The assertion below
        // shows that stepLoader was never called in this sequence.
        model.toggleAutomaticOnOff()
        model.refreshStepData()
        assertEquals(listOf<Any>(false, "refresh"), sent)
        job.cancel()
    }
}
