/*
 * Builds two power-level models, Off selected and level 2 not, whose request callbacks record
 * their own level's text. It wraps them in a warm-water view model and renders the detail screen.
 * It checks that the mode title and the Off label exist, then runs the click action on the level 2
 * row and expects only level 2 in the record.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.powerlevel.WarmWaterWidgetViewModel
import app.resources.ResourceKeys
import app.ui.util.ResourceResolverKt
import app.ui.util.StringResourceKt
import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel
import com.ixtatia.kmp.mbac.widget.living.heating.PowerLevelViewModel.PowerLevel
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The warm-water detail screen (dashboard warm-water tile -> detail) lists the power levels as a radio group under
 * the warm-water mode title; tapping a level asks the unit for it.
 */
@RunWith(RobolectricTestRunner::class)
class WarmWaterDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tappingAPowerLevelAsksTheUnitForIt() {
        val requested = mutableListOf<String>()
        val scope = object : KMMViewModel() {}.viewModelScope
        // Each level records its type's toString, so the final comparison uses the same conversion
        // rather than a fixed string.
        fun level(type: PowerLevel, selected: Boolean) =
            PowerLevelViewModel(type, MutableStateFlow(selected), scope, { requested += type.toString() }, null)
        val levels = listOf(level(PowerLevel.Off, true), level(PowerLevel.Level("2"), false))
        // The warm-water model takes the two levels in list order, along with the shared scope.
        val model = WarmWaterWidgetViewModel(levels, scope)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WarmWaterDetailScreenKt.WarmWaterDetailScreen(model, {}, currentComposer, 0, 0) }
        compose.waitForIdle()

        compose.onNodeWithText(StringResourceKt.resolveString(ResourceKeys.instance.warmwaterMode, activity)).assertExists()
        // Level labels come from each level's status resource, resolved against the activity.
        compose.onNodeWithText(ResourceResolverKt.resolve(PowerLevel.Off.toStatus(), activity)).assertExists()
        // The click runs as a semantics action rather than a touch, so it does not depend on where
        // the row lies on screen.
        compose.onNodeWithText(ResourceResolverKt.resolve(PowerLevel.Level("2").toStatus(), activity))
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        // Off was already selected and never tapped, so only level 2 is recorded.
        assertEquals(listOf(PowerLevel.Level("2").toString()), requested)
    }
}
