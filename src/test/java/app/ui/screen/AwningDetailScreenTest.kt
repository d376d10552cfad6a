/*
 * Robolectric Compose tests that put AwningDetailScreen into a plain ComponentActivity with an
 * AwningViewModel. The model's extend and retract callbacks append strings to a list, the tests
 * click the caret icons, and the list is compared at the end. Both tests use trigger control and a
 * configuration flow of true, so the buttons are expected to act. The second test swaps the model
 * while the screen stays composed.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import app.widget.model.PressMode
import com.ixtatia.kmp.mbac.widget.vehicle.awning.AwningViewModel
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The awning detail screen (dashboard awning tile -> detail) drives its view model: with trigger control its extend and
 * retract buttons reach the unit's extend and retract commands once the configuration allows the awning.
 */
@RunWith(RobolectricTestRunner::class)
class AwningDetailScreenTest {
    /**
     * An empty rule, since each test builds its own activity with Robolectric and sets the content
     * itself; the rule is used only to wait for idle and to find nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun extendAndRetractButtonsMoveTheAwning() {
        val sent = mutableListOf<String>()
        // The viewModelScope comes from a new anonymous KMMViewModel created just for this call.
        val model = AwningViewModel(
            movementControlType = PressMode.Trigger,
            onExtend = { sent += "extend" },
            onRetract = { sent += "retract" },
            viewModelScope = object : KMMViewModel() {}.viewModelScope,
            configHolder = flowOf(true),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AwningDetailScreenKt.AwningDetailScreen(model, {}, currentComposer, 0, 0) }
        compose.waitForIdle()

        // The extend / retract labels stand above / below the two halves; each half shows a caret.
        compose.onNodeWithText(StringResourceKt.resolveString(ResourceKeys.instance.extend, activity)).assertExists()
        compose.onNodeWithText(StringResourceKt.resolveString(ResourceKeys.instance.retract, activity)).assertExists()
        // Carets are taken in node order: index 0 must be the extend half and index 1 the retract
        // half, as the expected list shows.
        val carets = compose.onAllNodesWithContentDescription("caret icon")
        carets[0].performClick()
        compose.waitForIdle()
        carets[1].performClick()
        compose.waitForIdle()

        // Exact equality also shows that each click called one callback once, in click order.
        assertEquals(listOf("extend", "retract"), sent)
    }

    @Test
    fun theExtendButtonMovesTheAwningTheScreenShowsNow() {
        val sent = mutableListOf<String>()
        fun model(name: String) = AwningViewModel(
            movementControlType = PressMode.Trigger,
            onExtend = { sent += "$name extend" },
            onRetract = { sent += "$name retract" },
            viewModelScope = object : KMMViewModel() {}.viewModelScope,
            configHolder = flowOf(true),
        )
        // Held in compose state, so assigning another model recomposes the running screen with it.
        var shown by mutableStateOf(model("first"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AwningDetailScreenKt.AwningDetailScreen(shown, {}, currentComposer, 0, 0) }
        compose.waitForIdle()

        compose.onAllNodesWithContentDescription("caret icon")[0].performClick()
        compose.waitForIdle()
        // The screen now shows another awning; its buttons stay enabled and must reach that one.
        shown = model("second")
        compose.waitForIdle()
        compose.onAllNodesWithContentDescription("caret icon")[0].performClick()
        compose.waitForIdle()

        // The second click must reach the second model; a screen still calling the callbacks of
        // the model it was first composed with would log first extend twice.
        assertEquals(listOf("first extend", "second extend"), sent)
    }
}
