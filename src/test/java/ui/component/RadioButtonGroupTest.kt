/*
 * Renders RadioButtonGroupSection with a title and two elements, checks that the title and a row
 * are shown, taps the row that isn't selected, and checks that its callback is the only one that
 * ran. The composable is called directly with the current composer.
 */
package ui.component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The radio group the heating / warm-water detail screens use: it shows its title and one row per element; tapping an
 * enabled row runs that element's selection, a disabled row (enabled = false) is not clickable.
 */
@RunWith(RobolectricTestRunner::class)
class RadioButtonGroupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tappingAnEnabledRowSelectsIt() {
        // Records which element callbacks ran, in order.
        val selected = mutableListOf<String>()
        val keys = ResourceKeys.instance
        val elements = listOf(
            RadioButtonElement(keys.gasAutomatic, null, true, true) { selected += "automatic" },
            RadioButtonElement(keys.gasHeating, null, false, true) { selected += "heating" },
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RadioButtonGroup.RadioButtonGroupSection(keys.warmwaterMode, elements, false, currentComposer, 0) }
        // The composition must settle before the nodes are looked up.
        compose.waitForIdle()

        compose.onNodeWithText(StringResourceKt.resolveString(keys.warmwaterMode, activity)).assertExists()
        compose.onNodeWithText(StringResourceKt.resolveString(keys.gasAutomatic, activity)).assertExists()
        // The heating row is found by its resolved label text.
        compose.onNodeWithText(StringResourceKt.resolveString(keys.gasHeating, activity)).performClick()
        compose.waitForIdle()

        // Only the heating callback ran; showing the group did not invoke the automatic element's
        // lambda.
        assertEquals(listOf("heating"), selected)
    }
}
