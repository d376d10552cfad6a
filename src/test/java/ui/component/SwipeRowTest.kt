/*
 * Renders SwipeRow at 300 by 50 dp with a 40 dp swipe-in box and a full-size base box, each wired
 * to the action that SwipeRow hands it. The test measures the swipe-in box's x position in root
 * pixels before and after clicks. Clicking the base row slides the box left, and clicking the box
 * slides it back.
 */
package ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeRowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Left edge of the tagged node in root coordinates, in pixels.
     */
    private fun x(tag: String) = compose.onNodeWithTag(tag).fetchSemanticsNode().positionInRoot.x

    @Test
    fun baseActionExtendsAndSwipeInActionRetracts() {
        // ComponentActivity is not in the app manifest, so it is built directly rather than launched.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // Each slot calls the action it is given from a clickable, so a click on either box
            // runs SwipeRow's own handler.
            SwipeRow(
                modifier = Modifier.testTag("row").width(300.dp).height(50.dp),
                swipeInRow = { modifier, action -> Box(modifier.testTag("in").size(40.dp).clickable { action() }) },
                baseRow = { action -> Box(Modifier.testTag("base").fillMaxSize().clickable { action() }) },
            )
        }
        // The height is in pixels, because the expected shift is measured in pixels too.
        val rowHeight = compose.onNodeWithTag("row").fetchSemanticsNode().size.height
        // The starting position is taken before any click.
        val retracted = x("in")

        compose.onNodeWithTag("base").performClick()
        compose.waitForIdle()
        // Extended: slid left by the row height plus the 32 px margin.
        assertEquals(retracted - (rowHeight + 32), x("in"), 1f)

        compose.onNodeWithTag("in").performClick()
        compose.waitForIdle()
        // Clicking the extended box returns it to its starting x.
        assertEquals(retracted, x("in"), 1f)
    }
}
