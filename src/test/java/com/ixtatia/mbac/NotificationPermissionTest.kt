/*
 * Starts MainActivity fresh, without StartedApp's stored state, and watches Robolectric's record
 * of permission requests across the welcome screen. The rule chain wraps the compose rule, so the
 * fake keystore, Firebase and the legal test server are ready before the activity launches. The
 * legal server stays open for the whole test. The test starts the legal service by hand, because
 * Robolectric only records a started service.
 */
package com.ixtatia.mbac

import android.Manifest
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import com.google.firebase.FirebaseApp
import com.ixtatia.taldavik.service.TALDAVIKService
import keystore.FakeAndroidKeyStore
import legal.LegalTestServer
import legal.ShadowAssetListing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Notifications from MainActivity: the welcome screen asks for POST_NOTIFICATIONS once, and not
 * again while the screen recomposes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class NotificationPermissionTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val legalServer = LegalTestServer(revision = 1)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FakeAndroidKeyStore.install()
                val context: Context = ApplicationProvider.getApplicationContext()
                // Initialisation is skipped when an app already exists, so a repeated init in the
                // same test process does not throw.
                if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
                legalServer.pointServiceHere(context)
                // use closes the legal server once the test has run, whether the test passes or
                // throws.
                legalServer.use { base.evaluate() }
            }
        }
    }).around(compose)

    @Test
    fun welcomeScreenAsksForNotificationsOnce() {
        val activity = compose.activity
        // nothing is asked before the welcome screen shows
        assertNull(shadowOf(activity).lastRequestedPermission)
        val intent = shadowOf(activity.application).nextStartedService
        // Running the service the activity asked for delivers the legal answer that ends the
        // splash, so the welcome screen can appear.
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
        val welcome = StringResourceKt.resolveString(ResourceKeys.instance.continueText, activity)
        // Up to 30 s are allowed for the welcome screen, since the splash waits on the service's
        // answer.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(welcome).fetchSemanticsNodes().isNotEmpty() }

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // later recompositions of the welcome screen make no new request
        compose.mainClock.advanceTimeBy(5_000)
        compose.waitForIdle()
        // assertSame rather than assertEquals: a new request would be a different object even with
        // the same permission list.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }
}
