/*
 * Records every level, temperature and automatic request the widget makes in one list, and drives
 * the level, its enabled flag and the temperature through state flows. The widget's state is
 * collected on Dispatchers.Main, which under Robolectric runs on the main looper. Each change is
 * therefore followed by idling that looper before anything is checked.
 */
package com.ixtatia.kmp.mbac.widget.living.climateControl

import android.os.Looper
import app.slider.SliderRange
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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
import java.time.Duration

/**
 * The climate widget's stepping rules: the level steps by the range's step strictly inside the
 * range and only while the level is enabled; the temperature steps up to the range's maximum.
 */
@RunWith(RobolectricTestRunner::class)
class ClimateControlWidget2Test {
    @Test
    fun levelAndTemperatureStepOnlyInsideTheirRanges() {
        val requested = mutableListOf<String>()
        val level = MutableStateFlow<Int?>(2)
        val levelEnabled = MutableStateFlow<Boolean?>(true)
        val temperature = MutableStateFlow<Int?>(29)
        // The level range is 1..3 and the temperature range is 16..30, both with step 1.
        val widget = ClimateControlWidget2(
            emptyList(), emptyList(), object : KMMViewModel() {}.viewModelScope,
            flowOf(SliderRange.State(1, 3, 1)), flowOf(SliderRange.State(16, 30, 1)),
            { requested += "level=$it" }, { requested += "temperature=$it" }, { requested += "automatic=$it" },
            level, levelEnabled, temperature, null, null,
        )
        val screen = CoroutineScope(Dispatchers.Main)
        screen.launch { widget.state.collect {} }
        // Runs the main looper's tasks due within the next 50 ms of Robolectric's clock.
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        settle()

        assertTrue(widget.canStepUp() && widget.canStepDown())
        // Level 2 + 1 = 3 and temperature 29 + 1 = 30 both stay inside their ranges, so both are
        // requested.
        widget.increaseLevel()
        widget.increase()
        settle()
        // Values the unit reports are not requests, so the list does not grow.
        level.value = 3
        temperature.value = 30
        settle()
        assertFalse(widget.canStepUp())
        // At the maxima both step ups are dropped; the step down from 3 asks for 2 because the
        // level is still enabled.
        widget.increaseLevel()
        widget.increase()
        widget.decreaseLevel()
        levelEnabled.value = false
        settle()
        assertFalse(widget.canStepUp() || widget.canStepDown())
        // While the level is disabled, the step down adds nothing.
        widget.decreaseLevel()
        settle()

        assertEquals(listOf("level=3", "temperature=30", "level=2"), requested)
        screen.cancel()
    }
}
