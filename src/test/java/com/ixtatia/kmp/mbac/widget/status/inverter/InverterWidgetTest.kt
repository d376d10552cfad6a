/*
 * Feeds FanLevelWidget, used through its InverterViewModel type, with on state, overload and power
 * by hand and reads its state. While off, the label reads off and toggling sends the opposite
 * state. Once on, the label shows the reported power through the power format, and the overload
 * label follows the overload state.
 */
package com.ixtatia.kmp.mbac.widget.status.inverter

import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import com.ixtatia.kmp.mbac.widget.status.inverter.FanLevelWidget.OverloadState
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
class InverterWidgetTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun switchingTheInverterSendsTheOppositeStateAndTheReportedPowerAndOverloadAreShown() = runTest(UnconfinedTestDispatcher()) {
        val isOn = MutableSharedFlow<Boolean>()
        val overload = MutableSharedFlow<OverloadState?>()
        val power = MutableSharedFlow<Any?>()
        val sent = mutableListOf<Boolean>()
        // Arguments in order: the send callback, the scope, null, then the on, overload and power
        // flows.
        val inverter: InverterViewModel = FanLevelWidget(
            { sent += it }, object : KMMViewModel() {}.viewModelScope, null, isOn, overload, power,
        )
        // Shared flows without replay drop values emitted while nobody collects, so the state is
        // collected before the first emit.
        val job = inverter.state.launchIn(backgroundScope)
        val keys = ResourceKeys.instance

        isOn.emit(false)
        assertEquals(keys.off, inverter.state.value.label)
        inverter.toggle()
        // The inverter was reported off, so the toggle sends true.
        assertEquals(listOf(true), sent)

        isOn.emit(true)
        power.emit("350")
        overload.emit(OverloadState.Overload)
        assertEquals(FormattedStringResource(keys.inverterPowerFormat, listOf("350")), inverter.state.value.label)
        assertEquals(keys.inverterStateOverload, inverter.state.value.overloadStateLabel())
        assertEquals(false, inverter.state.value.isLoading)
        job.cancel()
    }
}
