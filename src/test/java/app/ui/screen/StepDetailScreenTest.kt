/*
 * Builds the dashboard from the body configuration over unit services preloaded with one step
 * output value, picks its single step view model and renders the step detail screen. It waits for
 * the retracted text, clicks the first caret, then waits for the extended text and reads back the
 * bytes the unit services now hold for that output. Waits go through the dashboard's awaitMain
 * with a condition on the semantics tree.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.util.StringResourceKt
import app.widget.model.ConfiguredDashboard
import com.ixtatia.kmp.mbac.widget.vehicle.step.PanelState
import com.ixtatia.kmp.mbac.widget.vehicle.step.VehicleStepViewModel
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vehicleunit.UnitServices

/**
 * The vehicle step's detail screen (dashboard step tile -> detail), its view model built from the body
 * configuration: it shows the step state the unit reports, and its extend control moves the unit's step.
 */
@RunWith(RobolectricTestRunner::class)
class StepDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theScreenShowsTheUnitsStepStateAndExtendsTheStep() {
        // The stand-in's step output (device 32) starts retracted.
        val step = byteArrayOf(0x32)
        val stepOutput = byteArrayOf(0x00, 0x00, 0x03, 0x02)
        // The third array is the value stored for that device and output, and the test later reads
        // it back with get.
        val services = UnitServices().apply { set(step, stepOutput, byteArrayOf(0x00, 0x00, 0x00)) }
        val app = ConfiguredDashboard("src/test/resources/config/body.json", services)
        // single() fails the test if the configuration yields no step model or more than one.
        val model = app.widgets.filterIsInstance<VehicleStepViewModel>().single()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { StepDetailScreen(model) {} }
        // show is given the model's state flow before any text is awaited.
        app.show(model.state)
        // Expected texts come from each panel state's resource link, resolved against the
        // activity.
        fun text(state: PanelState) = StringResourceKt.resolveString(state.resolveLink(), activity)
        app.awaitMain { compose.onAllNodesWithText(text(PanelState.Retracted)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(PanelState.Retracted)).assertExists()

        // The upper half of the trigger extends the step: the unit moves it and reports it extended.
        compose.onAllNodesWithContentDescription("caret icon")[0].performClick()
        app.awaitMain { compose.onAllNodesWithText(text(PanelState.Extended)).fetchSemanticsNodes().isNotEmpty() }
        // This is the value held for the step output after the extend click.
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x00), services.get(step, stepOutput))
        compose.onNodeWithText(text(PanelState.Extended)).assertExists()
        // Cancelling the dashboard's screen scope stops its coroutines once the checks are done.
        app.screen.cancel()
    }
}
