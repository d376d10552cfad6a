package com.ixtatia.kmp.mbac.widget.living.heating.slider

import app.slider.SliderRange
import com.ixtatia.kmp.mbac.widget.living.heating.HeatingWidget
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
class HeatingWidgetSliderTest {
    private val isOn = MutableStateFlow<Boolean?>(true)
    private val temperature = MutableStateFlow<Int?>(20)
    private val range = MutableStateFlow<SliderRange.State?>(SliderRange.State(16, 25, 1))
    private val sent = mutableListOf<Int>()

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    private fun widget() = HeatingWidget(
        HeatingWidget.Room.LivingRoom, emptyList(), emptyList(), emptyList(), emptyList(), {},
        temperature, range, object : KMMViewModel() {}.viewModelScope, { sent += it }, isOn,
    )

    @Test
    fun stepSendsTheNextTemperatureAndTheReportedOneShows() = runTest(UnconfinedTestDispatcher()) {
        val widget = widget()
        widget.state.launchIn(backgroundScope)

        widget.increase()
        assertEquals(listOf(21), sent)
        temperature.value = 21
        assertEquals(21, widget.state.value.value)
        assertEquals("21", (widget.formatValue(widget.state.value.value).values.single()))
    }

    @Test
    fun stepsStopAtTheRangeEndsAndWhileOff() = runTest(UnconfinedTestDispatcher()) {
        val widget = widget()
        widget.state.launchIn(backgroundScope)

        temperature.value = 25
        assertEquals(false to true, widget.canIncrease() to widget.canDecrease())
        widget.increase()
        temperature.value = 16
        assertEquals(true to false, widget.canIncrease() to widget.canDecrease())
        widget.decrease()
        assertEquals(emptyList<Int>(), sent)

        isOn.value = false
        assertEquals(false to false, widget.canIncrease() to widget.canDecrease())
    }
}
