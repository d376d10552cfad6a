/*
 * Drives GasStatusViewModel's automatic switch through its two nullable input flows while uiState
 * is collected in the background. A null value counts as unknown, so the switch stays loading
 * until both its on state and its enabled state have a value. The heating switch has no enabled
 * flow and is checked to count as enabled. Toggling sends the opposite of the current on state.
 */
package com.ixtatia.kmp.mbac.widget.status.gas

import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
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
class GasStatusViewModelTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun switchLoadsUntilBothValuesAreKnownAndToggleSendsTheOpposite() = runTest(UnconfinedTestDispatcher()) {
        val automaticOn = MutableStateFlow<Boolean?>(null)
        val automaticEnabled = MutableStateFlow<Boolean?>(null)
        val sent = mutableListOf<Boolean>()
        val model = GasStatusViewModel(
            onAutomaticChange = { sent += it },
            onHeatingChange = {},
            viewModelScope = object : KMMViewModel() {}.viewModelScope,
            isAutomaticOnOffFlow = automaticOn,
            automaticOnOffEnabledFlow = automaticEnabled,
            isHeatingOnOffFlow = MutableStateFlow(false),
            heatingOnOffEnabledFlow = null,
        )
        // Collecting uiState keeps it updated for the .value reads below; the job is cancelled at
        // the end.
        val job = model.uiState.launchIn(backgroundScope)

        // With both automatic values still null the toggle sends nothing.
        model.toggleAutomatic()
        assertEquals(emptyList<Boolean>(), sent)

        automaticOn.value = true
        // Knowing the on state alone is not enough: the switch is still loading and not enabled.
        assertEquals(true to false, model.uiState.value.let { it.automaticOnOffIsLoading to it.automaticOnOffIsEnabled })
        // No enabled flow for heating: it counts as enabled, loading ends with the first value.
        assertEquals(false to true, model.uiState.value.let { it.heatingOnOffIsLoading to it.heatingOnOffIsEnabled })

        automaticEnabled.value = true
        assertEquals(false to true, model.uiState.value.let { it.automaticOnOffIsLoading to it.automaticOnOffIsEnabled })

        // The on state is true, so the toggle sends false.
        model.toggleAutomatic()
        assertEquals(listOf(false), sent)
        job.cancel()
    }
}
