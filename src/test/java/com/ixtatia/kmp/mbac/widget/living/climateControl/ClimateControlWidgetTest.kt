/*
 * Checks the air conditioner switch: it is loading until the unit's values arrive and then
 * enabled, and a reset sends the opposite of the reported state. Main and the test both use
 * unconfined dispatchers, so each emit reaches the state before the next line runs.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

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
class ClimateControlWidgetTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun airConditionerSwitchSendsTheOppositeOfTheReportedStateOnceTheUnitAllowsIt() = runTest(UnconfinedTestDispatcher()) {
        // These flows have no replay, so values emitted before the state is collected would be
        // lost; collection therefore starts first.
        val allowed = MutableSharedFlow<Boolean?>()
        val isOn = MutableSharedFlow<Boolean?>()
        val sent = mutableListOf<Boolean>()
        val widget = ClimateControlWidget(object : KMMViewModel() {}.viewModelScope, allowed, isOn, { sent += it })
        val job = widget.state.launchIn(backgroundScope)

        assertEquals(true, widget.state.value.onOffIsLoading)
        allowed.emit(true)
        isOn.emit(false)
        assertEquals(false to true, widget.state.value.let { it.onOffIsLoading to it.onOffIsEnabled })

        // The reported state is off, so the one value sent is true.
        widget.reset()
        assertEquals(listOf(true), sent)
        job.cancel()
    }
}
