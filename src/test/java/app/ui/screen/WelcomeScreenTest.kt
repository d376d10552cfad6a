package app.ui.screen

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import com.ixtatia.taldavik.gui.InformationAboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import legal.ShadowAssetListing
import org.robolectric.Shadows.shadowOf

/**
 * The welcome screen asks for the notification permission when it is shown and the permission is not granted yet, and
 * its legal information link opens the legal part's about pages.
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

        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
    }

    @Test
    fun legalInformationOpensTheAboutPages() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { welcomeScreen() }
        compose.waitForIdle()

        compose.onNodeWithText(StringResourceKt.resolveString(ResourceKeys.instance.legal, activity)).performClick()

        assertEquals(InformationAboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
