/*
 * Checks that ToggleViewModel, seen as a TimerWidget, maps the unit's on/off value onto the
 * widget's visible, enabled and active flags. It also checks that reset() requests the opposite of
 * the current value. The on/off value is fed in through a MutableStateFlow. Requests are gathered
 * by the callback passed as the first constructor argument.
 */
package app.bidding

import app.widget.model.TimerWidget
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
class NightModeToggleTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun timerWidgetStateFollowsTheUnitAndStartStopRequestsTheOpposite() = runTest(UnconfinedTestDispatcher()) {
        val isOn = MutableStateFlow<Boolean?>(null)
        val requests = mutableListOf<Boolean>()
        val widget: TimerWidget = ToggleViewModel(
            { requests += it },
            object : KMMViewModel() {}.viewModelScope,
            isOn,
            null,
        )
        // Keeps a collector on state so its value follows isOn. The job is cancelled at the end of
        // the test.
        val job = widget.state.launchIn(backgroundScope)

        // The triple holds, in order, isVisible, isEnabled and isActive.
        fun shown() = (widget.state.value as TimerWidget.TimerWidgetState).let { Triple(it.isVisible, it.isEnabled, it.isActive) }
        // Unknown on/off value: loading (reported through isEnabled), shown off.
        assertEquals(Triple(false, true, true), shown())

        isOn.value = true
        // A known value true shows the widget as visible, not enabled and active.
        assertEquals(Triple(true, false, true), shown())

        widget.reset()
        // With the value true, reset() requests false, exactly once.
        assertEquals(listOf(false), requests)
        job.cancel()
    }
}
