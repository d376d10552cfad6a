/*
 * Checks how WarmWaterWidgetViewModel combines the selection flows of its PowerLevelViewModels
 * into one UI state. Each level gets its own MutableSharedFlow of booleans. The test emits on
 * these flows, advances the dispatcher's virtual time and then reads uiState.value. The state
 * stays loading until every level has reported, and if several levels report true the one earliest
 * in the list wins.
 */
package app.powerlevel

import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel
import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel.PowerLevel
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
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
class WarmWaterWidgetViewModelTest {
    /**
     * One StandardTestDispatcher serves as both Main and the runTest scheduler, so advanceTimeBy
     * drives the view-model scope's coroutines along with the test's own; nothing queued runs
     * until time is advanced.
     */
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun mainDispatcher() = Dispatchers.setMain(dispatcher)

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun theLevelTheUnitReportsSelectedIsShownOnceEveryLevelHasReported() = runTest(dispatcher) {
        // The anonymous KMMViewModel exists only to supply a viewModelScope, which runs on Main
        // and therefore on the test dispatcher here.
        val scope = object : KMMViewModel() {}.viewModelScope
        val off = MutableSharedFlow<Boolean>()
        val level2 = MutableSharedFlow<Boolean>()
        val levels = listOf(
            PowerLevelViewModel(PowerLevel.Off, off, scope, {}, null),
            PowerLevelViewModel(PowerLevel.Level("2"), level2, scope, {}, null),
        )
        val model = WarmWaterWidgetViewModel(levels, scope)
        // Collecting uiState in backgroundScope keeps it subscribed so its value updates, and the
        // first advance lets the levels start collecting before any emit, because a
        // MutableSharedFlow without replay drops values nobody is collecting.
        val job = model.uiState.launchIn(backgroundScope)
        advanceTimeBy(50)

        off.emit(false)
        advanceTimeBy(50)
        // Only Off has reported, and it reported false, so level 2 is still unknown and the widget
        // stays loading.
        assertEquals(true, model.uiState.value.isLoading)

        level2.emit(true)
        advanceTimeBy(50)
        // Once level 2 reports true, every level has a value and the label is formatted with level
        // 2's text.
        assertEquals(false, model.uiState.value.isLoading)
        assertEquals(
            FormattedStringResource(ResourceKeys.instance.heatingPowerLevelFormat, listOf("2")),
            model.uiState.value.label,
        )
        job.cancel()
    }

    @Test
    fun whenTheUnitReportsTwoLevelsSelectedTheFirstInListOrderIsShown() = runTest(dispatcher) {
        val scope = object : KMMViewModel() {}.viewModelScope
        val eco = MutableSharedFlow<Boolean>()
        val hot = MutableSharedFlow<Boolean>()
        val levels = listOf(
            PowerLevelViewModel(PowerLevel.Level("eco"), eco, scope, {}, null),
            PowerLevelViewModel(PowerLevel.Level("hot"), hot, scope, {}, null),
        )
        val model = WarmWaterWidgetViewModel(levels, scope)
        model.uiState.launchIn(backgroundScope)
        advanceTimeBy(50)

        // Emitting hot before eco shows that the choice follows list order rather than arrival
        // order: eco is levels[0].
        hot.emit(true)
        eco.emit(true)
        advanceTimeBy(50)
        assertEquals(levels[0], model.uiState.value.selectedPowerLevel)
    }
}
