/*
 * Checks MeterViewModel with a shared amperage flow, no power flow and a refreshing flag. Before
 * each test the main dispatcher is replaced with an unconfined test dispatcher, and it is reset
 * afterwards, so the model's work on Main runs at once. The state is collected in the test's
 * background scope, so each emit or assignment shows in state.value on the next line.
 */
package app.meter

import androidx.lifecycle.ViewModel
import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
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
class MeterViewModelTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun refreshAsksTheUnitAndTheReportedAmperageIsShownWhilePowerStaysAbsent() = runTest(UnconfinedTestDispatcher()) {
        // A MutableSharedFlow with no replay holds nothing until emit, so the amperage label
        // starts as the loading text.
        val amperage = MutableSharedFlow<Any?>()
        val refreshing = MutableStateFlow<Boolean?>(false)
        var refreshes = 0
        val model = MeterViewModel(
            amperageFlow = amperage,
            powerFlow = null,
            dataRefreshingFlow = refreshing,
            dataRefresher = { refreshes++ },
            viewModelScope = object : ViewModel() {},
        )
        // launchIn keeps the state collected; job.cancel ends it, and backgroundScope is cancelled
        // anyway when runTest finishes.
        val job = model.state.launchIn(backgroundScope)
        val keys = ResourceKeys.instance

        assertEquals(keys.loading, model.state.value.amperageLabel)
        // A meter without a power value shows the empty text, not a loading one.
        assertEquals(keys.empty, model.state.value.powerLabel)

        model.startRefresh()
        // startRefresh has called dataRefresher exactly once by the time it returns.
        assertEquals(1, refreshes)
        refreshing.value = true
        amperage.emit("12.5")
        // The emitted string becomes the single argument of amperageFormat.
        assertEquals(FormattedStringResource(keys.amperageFormat, listOf("12.5")), model.state.value.amperageLabel)
        assertEquals(true, model.state.value.dataRefreshOngoing)
        job.cancel()
    }
}
