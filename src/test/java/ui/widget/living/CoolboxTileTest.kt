/*
 * Builds a ConfiguredDashboard from coolbox.json over a UnitServices table, shows the Living tab's
 * rows through Content, and drives the coolbox tile by its right arrow and its title.
 * ConfiguredDashboard supplies the dashboard, the built widgets, awaitMain and the screen scope.
 * show() runs before the activity is built, and the scope is cancelled at the end. Each step waits
 * for the shown text or the stored bytes to change before asserting.
 */
package ui.widget.living

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.levelcontrol.ModesViewModel
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import app.widget.model.ConfiguredDashboard
import app.widgets.FanControl
import app.widgets.WidgetTab
import com.ixtatia.mbac.DetailItem
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.component.Content
import vehicleunit.UnitServices

/**
 * The coolbox of coolbox.json on the dashboard's living tab: its stepper tile shows the unit's level, its
 * right arrow writes the next level to the unit, and tapping its title selects the coolbox for its detail screen.
 */
@RunWith(RobolectricTestRunner::class)
// a phone-sized screen: on Robolectric's default (320x470 dp) a tap at the tile's arrow does not reach it
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CoolboxTileTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theCoolboxTileStepsTheUnitsLevelAndOpensTheCoolbox() {
        // The coolbox: relative output 0x0316 of device 50, on, level 3.
        val coolbox = byteArrayOf(0x50)
        val output = byteArrayOf(0x00, 0x00, 0x03, 0x16)
        val services = UnitServices().apply {
            set(coolbox, output, byteArrayOf(0x01, 0x00, 0x03))
            set(byteArrayOf(0x51), byteArrayOf(0x00, 0x00, 0x03, 0x17), byteArrayOf(0x01, 0x00, 0x00))
            set(byteArrayOf(0x51), byteArrayOf(0x00, 0x00, 0x03, 0x18), byteArrayOf(0x00, 0x00, 0x00))
        }
        val app = ConfiguredDashboard("src/test/resources/config/coolbox.json", services)
        @Suppress("UNCHECKED_CAST")
        val rows = app.dashboard.uiState.value.rowsFor(WidgetTab.Living) as List<FanControl>
        val selected = mutableListOf<DetailItem>()
        app.show()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Content(widgetTab = WidgetTab.Living, rows = rows, onWidgetSelected = { selected += it }) }

        // True once any node's text equals the given text exactly, since hasText does not match
        // substrings by default.
        fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        app.awaitMain { shows("3") }
        compose.onNode(hasText("3")).assertExists()

        // Fails if several nodes carry this description, so the tab must show exactly one right
        // arrow.
        compose.onNodeWithContentDescription("arrow right").performClick()
        // One step up from level 3 writes 4 into the third byte; the flag and the middle byte are
        // unchanged.
        app.awaitMain { services.get(coolbox, output)!![2] == 0x04.toByte() }
        assertArrayEquals(byteArrayOf(0x01, 0x00, 0x04), services.get(coolbox, output))
        app.awaitMain { shows("4") }
        compose.onNode(hasText("4")).assertExists()

        // The title is resolved from resources in the activity's context rather than written out.
        val title = StringResourceKt.resolveString(ResourceKeys.instance.coolboxTitle, activity)
        // The click action singles out the tappable title among nodes with the same text.
        compose.onNode(hasText(title) and hasClickAction()).performClick()
        app.awaitMain { selected.isNotEmpty() }
        // single() also fails if the configuration built no ModesViewModel or several.
        assertSame(app.widgets.filterIsInstance<ModesViewModel>().single(), (selected.single() as DetailItem.HeatingTimeProfileAction).widget)
        app.screen.cancel()
    }
}
