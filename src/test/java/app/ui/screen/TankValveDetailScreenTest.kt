/*
 * Builds a grey-water valve model whose open and close callbacks append to a list and whose state
 * flow reports open. It renders the valve's detail screen and clicks the first and second caret
 * icons. The recorded list shows which command each caret reached, in click order, and the opened
 * header text shows the reported state.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import app.widget.model.PressMode
import com.ixtatia.kmp.mbac.widget.status.tank.TankKind
import com.ixtatia.kmp.mbac.widget.status.tankvalve.TankValveViewModel
import com.ixtatia.kmp.mbac.widget.status.tankvalve.ValveState
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The grey-water valve detail screen (dashboard tank-valve tile -> detail, tank family): its open / close buttons reach
 * the valve's open and close commands, and the valve state the unit reports shows in the card's header.
 */
@RunWith(RobolectricTestRunner::class)
class TankValveDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun openAndCloseButtonsMoveTheValveAndItsStateShows() {
        val sent = mutableListOf<String>()
        // The model uses trigger press mode with no extra action and no enabled flow, and its
        // state starts at Open.
        val model = TankValveViewModel(
            movementControlType = PressMode.Trigger,
            type = TankKind.GreyWater,
            viewModelScope = object : KMMViewModel() {}.viewModelScope,
            onOpen = { sent += "open" },
            onClose = { sent += "close" },
            onAction = null,
            stateFlow = MutableStateFlow(ValveState.Open),
            enabledFlow = null,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TankValveDetailScreen(widget = model, onDismiss = {}) }
        compose.waitForIdle()

        val keys = ResourceKeys.instance
        // The header text is resolved from the opened key, matching the Open state given to the
        // flow.
        compose.onNodeWithText(StringResourceKt.resolveString(keys.opened, activity)).assertExists()
        // Carets are addressed by position, with index 0 as open and index 1 as close, so
        // reordering them would swap the entries.
        val carets = compose.onAllNodesWithContentDescription("caret icon")
        carets[0].performClick()
        compose.waitForIdle()
        carets[1].performClick()
        compose.waitForIdle()

        // One entry per click, open before close; a second call from either click would add an
        // entry and fail the check.
        assertEquals(listOf("open", "close"), sent)
    }
}
