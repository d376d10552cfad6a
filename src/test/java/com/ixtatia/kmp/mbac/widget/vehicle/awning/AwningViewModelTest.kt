/*
 * Drives AwningViewModel with recording callbacks and a hand-fed enabled flow. The awning stays
 * disabled until that flow reports true, and extend, stopMovement and retract each reach only
 * their own callback, in call order.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.awning

import app.widget.model.PressMode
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
class AwningViewModelTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun extendRetractAndStopReachTheUnitAndTheAwningIsEnabledOnlyOnceTheUnitAllowsIt() = runTest(UnconfinedTestDispatcher()) {
        val sent = mutableListOf<String>()
        // A shared flow without replay, so it is emitted to only after uiState is collected.
        val allowed = MutableSharedFlow<Boolean>()
        val model = AwningViewModel(
            movementControlType = PressMode.Hold,
            onHold = { sent += "stop" },
            onExtend = { sent += "extend" },
            onRetract = { sent += "retract" },
            viewModelScope = object : KMMViewModel() {}.viewModelScope,
            configHolder = allowed,
        )
        val job = model.uiState.launchIn(backgroundScope)

        // Nothing reported yet, so the awning is disabled.
        assertEquals(false, model.uiState.value.isEnabled)
        allowed.emit(true)
        assertEquals(true, model.uiState.value.isEnabled)

        model.extend()
        // stopMovement goes to onHold.
        model.stopMovement()
        model.retract()
        assertEquals(listOf("extend", "stop", "retract"), sent)
        job.cancel()
    }
}
