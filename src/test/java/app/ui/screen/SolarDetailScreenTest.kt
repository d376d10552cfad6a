/*
 * Wraps a mutable amperage flow in a solar power model, renders the solar detail screen, and
 * checks the title, label and formatted amperage texts. It then pushes a new value into the same
 * flow and checks that the screen shows the new formatted text. Expected strings are resolved from
 * the same resource keys against the activity rather than hard-coded, so format changes in the
 * resources are followed.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.cards.PowerUiModel
import app.resources.FormattedStringResource
import app.resources.ResourceKeys
import app.ui.util.ResourceResolverKt
import app.ui.util.StringResourceKt
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The solar detail screen (dashboard status tile -> detail) shows the amperage the unit reports through its power model,
 * and follows it when the unit reports a new value.
 */
@RunWith(RobolectricTestRunner::class)
class SolarDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheReportedAmperage() {
        val amperage = MutableStateFlow<Double?>(12.5)
        // Only the identifier, the amperage flow and the scope are given; the four remaining slots
        // are null.
        val model = PowerUiModel(
            PowerUiModel.Identifier.Solar, amperage, null, null, null, null,
            object : KMMViewModel() {}.viewModelScope,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SolarDetailScreenKt.SolarDetailScreen(model, {}, currentComposer, 0, 0) }
        compose.waitForIdle()

        val keys = ResourceKeys.instance
        compose.onNodeWithText(StringResourceKt.resolveString(keys.solarTitle, activity)).assertExists()
        compose.onNodeWithText(StringResourceKt.resolveString(keys.solarAmperage, activity)).assertExists()
        // The expected text formats 12.5 through the amperage format key, the same value the flow
        // started with.
        compose.onNodeWithText(ResourceResolverKt.resolveResource(FormattedStringResource(keys.amperageFormat, listOf(12.5)), activity))
            .assertExists()

        // Writing the flow's value is the only trigger for the new text; waitForIdle lets
        // recomposition settle before the lookup.
        amperage.value = 3.0
        compose.waitForIdle()
        compose.onNodeWithText(ResourceResolverKt.resolveResource(FormattedStringResource(keys.amperageFormat, listOf(3.0)), activity))
            .assertExists()
    }
}
