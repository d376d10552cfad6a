/*
 * Checks PopupRoofViewModel with recording callbacks and shared flows for the position and the
 * warning. Commands go straight to the callbacks, the label follows the position, and a warning
 * sets the hint without touching the label. Unconfined dispatchers apply each emit before the next
 * line runs.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof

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
class PopupRoofViewModelTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun roofCommandsReachTheUnitAndTheReportedPositionAndWarningAreShown() = runTest(UnconfinedTestDispatcher()) {
        // These flows have no replay and no buffer, so collection starts before any emit and each
        // emit waits for the collector.
        val isOpen = MutableSharedFlow<Boolean>()
        val warning = MutableSharedFlow<PopupProofType?>()
        val sent = mutableListOf<String>()
        val roof = PopupRoofViewModel(
            object : KMMViewModel() {}.viewModelScope,
            { sent += "open" }, { sent += "close" }, { sent += "stop" },
            isOpen, warning, null,
        )
        val job = roof.state.launchIn(backgroundScope)
        val keys = ResourceKeys.instance

        // The label reads loading until a position arrives.
        assertEquals(keys.loading, roof.state.value.label)
        // Commands go out even before a position is known.
        roof.onOpenClicked()
        roof.onStopClicked()
        isOpen.emit(true)
        assertEquals(keys.opened, roof.state.value.label)

        // The unit refuses to move the roof with the ignition in the wrong position: the hint shows.
        roof.onCloseClicked()
        warning.emit(PopupProofType.WrongIgnitionPosition)
        assertEquals(PopupProofType.WrongIgnitionPosition, roof.state.value.errorHint)
        // No new position came, so the label stays opened.
        assertEquals(keys.opened, roof.state.value.label)
        // There is one call per command, in call order.
        assertEquals(listOf("open", "stop", "close"), sent)
        job.cancel()
    }
}
