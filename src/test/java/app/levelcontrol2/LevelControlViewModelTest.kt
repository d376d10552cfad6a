/*
 * Checks LevelControlViewModel with a level that starts null and is then set to values outside its
 * 1..6 range. The state is collected on a shared view-model scope. Before each assertion,
 * awaitMain runs Robolectric's main looper in 10 ms steps, for at most five seconds.
 */
package app.levelcontrol2

import android.os.Looper
import app.slider.SliderRange
import com.rickclephas.kmm.viewmodel.KMMViewModel
import com.rickclephas.kmm.viewmodel.coroutineScope
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The level control's state rules: loading until the level is known, a reported level kept in the range. */
@RunWith(RobolectricTestRunner::class)
class LevelControlViewModelTest {
    private val scope = object : KMMViewModel() {}.viewModelScope

    /**
     * Returns after five seconds even if done is still false, leaving the following assertions to
     * fail.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun aReportedLevelOutsideTheRangeIsKeptInIt() {
        val level = MutableStateFlow<Int?>(null)
        // The level starts null, and the range config gives the 1..6 bounds that the assertions
        // below rely on.
        val model = LevelControlViewModel(scope, flowOf(true), {}, level, {}, flowOf(SliderRange.RangeConfig(1, 6, 1)))
        scope.coroutineScope.launch { model.state.collect {} }

        // on is known, the level not yet: the tile still loads
        awaitMain { model.state.value.isOn }
        // Both loading flags stay true while the level is null, although on is already known.
        assertTrue(model.state.value.isValueLoading)
        assertTrue(model.state.value.isLoading)

        // 9 with a range of 1..6 shows 6, 0 shows 1
        level.value = 9
        awaitMain { model.state.value.value == 6 }
        assertEquals(6, model.state.value.value)
        // Once a level has arrived, isLoading is false.
        assertFalse(model.state.value.isLoading)
        level.value = 0
        awaitMain { model.state.value.value == 1 }
        assertEquals(1, model.state.value.value)
    }
}
