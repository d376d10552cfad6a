/*
 * Renders PopupRoofDetailScreen in a Robolectric activity for a view model reported open with no
 * unit warning, and pulls the knob with touch gestures. Texts are resolved from the activity's
 * resources, so the counts match what the screen draws. Each check waits for the screen to settle
 * before counting.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.resources.ResourceKeys
import app.resources.StringResource
import app.ui.screen.PopupRoofDetailScreen
import app.ui.util.StringResourceKt
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pop-up roof's warnings on its detail screen: a direction's warning shows at the first pull
 * that way and holds the roof until it is confirmed; once confirmed it does not show again and the
 * pull moves the roof; each direction has its own warning.
 */
@RunWith(RobolectricTestRunner::class)
class PopupRoofWarningTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun eachDirectionsWarningShowsAtItsFirstPullUntilConfirmed() {
        val sent = mutableListOf<String>()
        // The warnings here come from the screen itself, since the unit's warning flow only gives
        // null.
        val roof = PopupRoofViewModel(
            object : KMMViewModel() {}.viewModelScope,
            { sent += "open" }, { sent += "close" }, { sent += "stop" },
            flowOf(true), flowOf(null), null,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PopupRoofDetailScreen(roof) {} }
        val keys = ResourceKeys.instance
        fun shown(key: StringResource) =
            compose.onAllNodesWithText(StringResourceKt.resolveString(key, activity)).fetchSemanticsNodes().size
        // Presses the knob's centre, moves it eight times by dy (320 px in total for 40) and
        // releases; a positive dy pulls down.
        fun pull(dy: Float) = compose.onNodeWithContentDescription("knob image").performTouchInput {
            down(center); repeat(8) { moveBy(Offset(0f, dy)) }; up()
        }
        compose.waitForIdle()
        // No confirmation button shows before any pull.
        assertEquals(0, shown(keys.okUnderstood))

        // The first pull down brings the closing warning, not the opening one; the roof stays.
        pull(40f)
        compose.waitUntil(5_000) { shown(keys.popupRoofWarningClose) == 1 }
        assertEquals(0, shown(keys.popupRoofWarningOpen))
        // Stops are set aside; no open or close is sent while the warning holds the roof.
        assertEquals(emptySet<String>(), sent.toSet() - "stop")

        // Confirmed, it goes and stays away: the next pull down lowers the roof.
        compose.onNodeWithText(StringResourceKt.resolveString(keys.okUnderstood, activity)).performClick()
        compose.waitUntil(5_000) { shown(keys.okUnderstood) == 0 }
        pull(40f)
        compose.waitUntil(5_000) { "close" in sent }
        // The warning does not return for that pull.
        assertEquals(0, shown(keys.okUnderstood))

        // Opening has its own warning, shown at the first pull up.
        pull(-40f)
        // The closing confirmation does not cover opening.
        compose.waitUntil(5_000) { shown(keys.popupRoofWarningOpen) == 1 }
        // The pull up sent no open while its warning shows.
        assertEquals(setOf("close"), sent.toSet() - "stop")
    }
}
