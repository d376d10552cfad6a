/*
 * Checks ModesViewModel against plain flows: a level StateFlow, one selection flow per mode, an on
 * flow and a slider range. Each test collects model.state on a shared view-model scope. It then
 * polls with awaitMain, which runs Robolectric's main looper until the expected values appear or
 * five seconds pass. Only then does it assert. The first test covers clamping and mode selection;
 * the second covers stepping the level up through the write callback.
 */
package app.levelcontrol

import android.os.Looper
import app.slider.SliderRange
import com.rickclephas.kmm.viewmodel.KMMViewModel
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The coolbox's state rules: the reported level kept in range, the selected mode, the modes' loading flag. */
@RunWith(RobolectricTestRunner::class)
class ModesViewModelTest {
    /**
     * One anonymous KMMViewModel supplies the scope; it is not cleared in this class, so
     * collectors launched on it stay active for the test.
     */
    private val scope = object : KMMViewModel() {}.viewModelScope

    /**
     * Polls done about every 10 ms and advances the main looper's clock by 10 ms per round, so
     * delayed main-thread work runs. After five seconds it returns without failing, and the
     * following assertEquals reports any mismatch.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun aLevelOutsideTheRangeIsKeptInItAndTheFirstListedSelectedModeIsShown() {
        val gasSelected = MutableStateFlow<Boolean?>(null)
        // Automatic's flow reports true at once, so automatic can be shown while gas is still
        // null.
        val automatic = ModeOption(ModeOption.Type.Automatic, {}, flowOf(true), scope, null)
        val gas = ModeOption(ModeOption.Type.Gas, {}, gasSelected, scope, null)
        val level = MutableStateFlow<Int?>(9)
        // Modes are listed gas first, and that order decides which one wins when both report
        // selected. The range 1..6 limits the shown level.
        val model = ModesViewModel(listOf(gas, automatic), scope, flowOf(true), {}, level, {}, flowOf(SliderRange.State(1, 6, 1)))
        scope.coroutineScope.launch { model.state.collect {} }

        // 9 with a range of 1..6 shows 6; while gas is unknown the mode group is loading and automatic is shown.
        awaitMain { model.state.value.value == 6 && model.state.value.selectedMode == automatic }
        assertEquals(6, model.state.value.value)
        assertEquals(automatic, model.state.value.selectedMode)
        assertEquals(true, model.state.value.modeIsLoading)

        // Both report selected: gas, listed first, wins; every mode known, the group is no longer loading.
        gasSelected.value = true
        // 0 lies below the minimum 1, so the shown value becomes 1.
        level.value = 0
        awaitMain { model.state.value.selectedMode == gas && model.state.value.value == 1 }
        assertEquals(gas, model.state.value.selectedMode)
        assertEquals(false, model.state.value.modeIsLoading)
        assertEquals(1, model.state.value.value)
    }

    @Test
    fun aCoolboxWithoutModesStepsItsLevelUpToTheRangesMaximum() {
        val level = MutableStateFlow<Int?>(5)
        val written = mutableListOf<Int>()
        // The write callback records each value and echoes it into level, as the unit would report
        // it, so the next step starts from the new level.
        val model = ModesViewModel(emptyList(), scope, flowOf(true), {}, level, { written += it; level.value = it }, flowOf(SliderRange.State(1, 6, 1)))
        scope.coroutineScope.launch { model.state.collect {} }
        awaitMain { model.state.value.isOn && model.state.value.value == 5 }

        // 5 steps up to 6; at the maximum a further step writes 6 again, not 7.
        model.increase()
        awaitMain { model.state.value.value == 6 }
        // At 6 the step is held at the maximum, so this second write repeats 6. Waiting on
        // written.size proves the write happened even though the shown value does not change.
        model.increase()
        awaitMain { written.size == 2 }
        assertEquals(listOf(6, 6), written)
    }
}
