/*
 * Three checks of the welcome screen, each rendered into a freshly built activity: the
 * notification permission request on first composition, the legal link opening the about activity,
 * and two link spans inside the terms sentence. Robolectric's activity shadow captures the
 * permission request and the started intents. A custom asset-listing shadow is installed for the
 * whole class. The terms test needs native graphics so that the laid-out text boxes match where
 * the link texts are drawn.
 */
package app.ui.screen

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import com.ixtatia.mbac.ece.android.R
import com.ixtatia.taldavik.gui.LegalInfoActivity
import com.ixtatia.taldavik.gui.TermsOfUseActivity
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import com.ixtatia.taldavik.gui.InformationAboutActivity
import legalinfo.LegalInfoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import legal.ShadowAssetListing
import org.robolectric.Shadows.shadowOf

/**
 * The welcome screen asks for the notification permission when it is shown and the permission is not granted yet, and
 * its legal information link opens the legal part's about pages; the EULA and data-protection texts in its terms sentence
 * open the terms of use and the data-protection page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class WelcomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun asksForTheNotificationPermission() {
        // ComponentActivity is not in the app manifest, so it is built directly rather than launched.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { welcomeScreen() }
        compose.waitForIdle()

        // This is the last permission request the activity's shadow recorded, and it must contain
        // exactly POST_NOTIFICATIONS.
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
    }

    @Test
    fun legalInformationOpensTheAboutPages() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { welcomeScreen() }
        compose.waitForIdle()

        compose.onNodeWithText(StringResourceKt.resolveString(ResourceKeys.instance.legal, activity)).performClick()

        // nextStartedActivity takes the next intent the activity started, and its component names
        // the activity class.
        assertEquals(InformationAboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, so the link texts lie where they are drawn
    fun termsSentenceLinksOpenTheTermsAndTheDataProtectionPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { welcomeScreen() }
        compose.waitForIdle()

        // The EULA text is tapped inside the sentence node whose text equals the terms-of-use
        // title string.
        tapInTermsSentence(activity.getString(R.string.eula), activity.getString(R.string.terms_of_use_title))
        val terms = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TermsOfUseActivity::class.java.name, terms?.intent?.component?.className)
        // The terms page is started for a result, and its request code must equal this exact
        // value.
        assertEquals(4923, terms.requestCode)
        // Clearing the recorded starts keeps the next lookup from returning the terms intent
        // again.
        shadowOf(activity).clearNextStartedActivities()

        tapInTermsSentence(activity.getString(R.string.data_protection), activity.getString(R.string.terms_of_use_title))
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(LegalInfoActivity::class.java.name, page?.component?.className)
        // The data-protection page is a plain start that carries the legal info type's name as a
        // string extra.
        assertEquals(LegalInfoType.DATA_PROTECTION_NOTICE.name, page.getStringExtra("ExtraLegalInfoType"))
    }

    /** Taps [part] (its second character) where the terms sentence lays it out. */
    private fun tapInTermsSentence(part: String, sentence: String) {
        // The whole sentence is one text node, and the link is located inside it by character
        // position.
        val node = compose.onNodeWithText(sentence)
        val layouts = mutableListOf<TextLayoutResult>()
        // Running the GetTextLayoutResult action fills the list with the node's current text
        // layout.
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // The offset is the part's first index plus one; for a part starting at index 10, the box
        // of character 11 is used.
        val box = layouts[0].getBoundingBox(sentence.indexOf(part) + 1)
        // The click lands at the centre of that box, in the node's own coordinates.
        node.performTouchInput { click(box.center) }
    }
}
