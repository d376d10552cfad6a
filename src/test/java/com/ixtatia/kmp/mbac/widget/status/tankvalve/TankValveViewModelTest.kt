/*
 * Drives TankValveViewModel for a grey-water valve by hand: requests go to the open and close
 * callbacks, while the label follows only what the valve flow reports. Before any report the state
 * is loading.
 */
package com.ixtatia.kmp.mbac.widget.status.tankvalve

import app.resources.ResourceKeys
import app.widget.model.PressMode
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind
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
class TankValveViewModelTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun greyWaterValveOpensAndClosesAndShowsTheReportedValveState() = runTest(UnconfinedTestDispatcher()) {
        // No replay: values emitted before the state is collected are lost, so collection starts
        // before the first emit.
        val valve = MutableSharedFlow<ValveState>()
        val sent = mutableListOf<String>()
        val model = TankValveViewModel(
            movementControlType = PressMode.Hold,
            type = TankKind.GreyWater,
            viewModelScope = object : KMMViewModel() {}.viewModelScope,
            onOpen = { sent += "open" },
            onClose = { sent += "close" },
            onAction = null,
            stateFlow = valve,
            enabledFlow = null,
        )
        val job = model.state.launchIn(backgroundScope)
        val keys = ResourceKeys.instance

        // No valve state yet, so the label is the loading text.
        assertEquals(keys.loading, model.state.value.label)
        assertEquals(true, model.state.value.isLoading)

        // Each request is paired with the valve reporting the matching state, and the label is
        // read after the report.
        model.onOpenRequested()
        valve.emit(ValveState.Open)
        assertEquals(keys.opened, model.state.value.label)
        assertEquals(false, model.state.value.isLoading)

        model.onCloseRequested()
        valve.emit(ValveState.Close)
        assertEquals(keys.closed, model.state.value.label)
        // Each request reached its callback once, in order.
        assertEquals(listOf("open", "close"), sent)
        job.cancel()
    }
}
