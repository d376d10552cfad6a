/*
 * Tests the heating widget's temperature stepper, once through the StepperCard composable and once
 * through the widget's own checks. JUnit builds a new instance for each test, so every test gets
 * fresh on, temperature and range flows and an empty list of sent temperatures. Sending never
 * changes the temperature flow; the test sets that flow itself where the unit's report is needed.
 */
package com.ixtatia.kmp.mbac.widget.living.heating.slider

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.component.StepperCardKt

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class HeatingWidgetSliderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val isOn = MutableStateFlow<Boolean?>(true)
    private val temperature = MutableStateFlow<Int?>(20)
    /**
     * The range is 16..25 with step 1, and the temperature starts at 20, inside it.
     */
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
    fun rightArrowOfTheStepperCardSendsTheNextTemperatureAndTheReportedOneShows() {
        val widget = widget()
        // The card is shown in an activity the test builds, which is why the compose rule is
        // empty.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            StepperCardKt.StepperCard(ResourceKeys.instance.heatingTemperature, widget, currentComposer, 0)
        }
        compose.onNodeWithText("20 °C").assertExists()

        // One step right asks for 20 + 1 = 21.
        compose.onNodeWithContentDescription("arrow right").performClick()
        compose.waitForIdle()
        assertEquals(listOf(21), sent)
        // The card shows the reported 21 once the flow carries it.
        temperature.value = 21
        compose.waitForIdle()
        compose.onNodeWithText("21 °C").assertExists()
    }

    @Test
    fun stepsStopAtTheRangeEndsAndWhileOff() = runTest(UnconfinedTestDispatcher()) {
        val widget = widget()
        // Keeps the widget's state collected so that it follows the flows while the checks run.
        widget.state.launchIn(backgroundScope)

        // At the maximum of 25 only a decrease is allowed, and the increase below sends nothing.
        temperature.value = 25
        assertEquals(false to true, widget.canIncrease() to widget.canDecrease())
        widget.increase()
        // At the minimum of 16 only an increase is allowed, and the decrease below sends nothing
        // either.
        temperature.value = 16
        assertEquals(true to false, widget.canIncrease() to widget.canDecrease())
        widget.decrease()
        assertEquals(emptyList<Int>(), sent)

        // When switched off, neither direction is allowed, even at 16 where an increase would fit
        // the range.
        isOn.value = false
        assertEquals(false to false, widget.canIncrease() to widget.canDecrease())
    }
}
