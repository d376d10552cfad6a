/*
 * Shows VerticalHoldSlider alone in a Robolectric activity, with callbacks that append "up",
 * "down" or "stop" to one list, and checks that list after a drag of its knob. A drag presses at
 * the knob's centre, moves in ten equal steps and releases. Screen y grows downward, so a negative
 * dy pulls up.
 */
package ui.component.hold

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
import app.resources.ResourceKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.component.VerticalHoldSlider

@RunWith(RobolectricTestRunner::class)
class VerticalHoldSliderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new instance per test, so each test starts with an empty list. The two drags
     * of one test share it, hence the clear between them.
     */
    private val calls = mutableListOf<String>()

    private fun show(isEnabledUp: Boolean = true) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            VerticalHoldSlider(
                isEnabledUp = isEnabledUp,
                upTitle = ResourceKeys.instance.awningTitle,
                downTitle = ResourceKeys.instance.awningTitle,
                onUp = { calls += "up" },
                onDown = { calls += "down" },
                onStop = { calls += "stop" },
            )
        }
    }

    private fun drag(dy: Float) {
        compose.onNodeWithContentDescription("knob image").performTouchInput {
            down(center)
            // For dy = -400 this is ten moves of -40 px each.
            repeat(10) { moveBy(Offset(0f, dy / 10)) }
            up()
        }
        compose.waitForIdle()
    }

    @Test
    fun holdingPastTheThresholdMovesThatWayAndReleaseStops() {
        show()
        drag(-400f)
        assertTrue(calls.contains("up"))
        assertTrue(!calls.contains("down"))
        assertEquals("stop", calls.last())

        calls.clear()
        drag(400f)
        assertTrue(calls.contains("down"))
        assertTrue(!calls.contains("up"))
        assertEquals("stop", calls.last())
    }

    @Test
    fun shortPullOnlyStops() {
        show()
        drag(-20f)
        assertEquals(listOf("stop"), calls)
    }

    @Test
    fun disabledSliderDoesNotMove() {
        // Here even the release must call nothing, not even onStop.
        show(isEnabledUp = false)
        drag(-400f)
        assertEquals(emptyList<String>(), calls)
    }
}
