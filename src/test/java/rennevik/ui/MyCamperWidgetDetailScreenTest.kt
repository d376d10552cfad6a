/*
 * Renders MyCamperWidgetDetailScreen with two camper modes, checks that the title and a mode label
 * are shown, taps the inactive mode, and checks that only that mode's request lambda ran. The
 * modes and the view model share one scope from an anonymous KMMViewModel. The screen composable
 * is called directly, with the current composer passed explicitly.
 */
package rennevik.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import camper.mode.ui.CamperMode
import camper.mode.ui.CamperMode.AltitudeMode
import camper.mode.ui.CamperModeViewModel
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The "my camper" detail screen (dashboard my-camper tile -> detail) lists the camper modes as a radio group under
 * the my-camper mode title; tapping a mode asks the unit for it.
 */
@RunWith(RobolectricTestRunner::class)
class MyCamperWidgetDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tappingACamperModeAsksTheUnitForIt() {
        // Collects the mode of every request lambda that runs.
        val requested = mutableListOf<AltitudeMode>()
        val scope = object : KMMViewModel() {}.viewModelScope
        fun mode(type: AltitudeMode, active: Boolean) =
            CamperMode(type, scope, { requested += type }, MutableStateFlow(active), null)
        val dinette = mode(AltitudeMode.Dinette, true)
        val night = mode(AltitudeMode.Night, false)
        // The UI state starts with dinette selected and not loading.
        val model = CamperModeViewModel(listOf(dinette, night), scope,
            CamperModeViewModel.UiState(selectedMode = dinette, modeIsLoading = false))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MyCamperWidgetDetailScreenKt.MyCamperWidgetDetailScreen(null, model, {}, currentComposer, 0, 1) }
        // The composition must settle before any node is looked up.
        compose.waitForIdle()

        val keys = ResourceKeys.instance
        compose.onNodeWithText(StringResourceKt.resolveString(keys.myCamperMode, activity)).assertExists()
        compose.onNodeWithText(StringResourceKt.resolveString(keys.myCamperModeDinette, activity)).assertExists()
        compose.onNodeWithText(StringResourceKt.resolveString(keys.myCamperModeNight, activity))
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // Lets work posted to the main looper by the tap run before the check.
        ShadowLooper.idleMainLooper()

        // Only Night is requested: rendering and the already selected dinette triggered nothing.
        assertEquals(listOf(AltitudeMode.Night), requested)
    }
}
