/*
 * Walks MainActivity through the consent pop-up and the app settings switch, judging only by what
 * Firebase Analytics logs under the FA tag. The rule chain prepares the key store, the logging,
 * Firebase and the legal server before the compose rule launches the activity. The test then
 * starts the legal service by hand, declines in the pop-up, and toggles the settings switch twice.
 * For each change it waits for Firebase's setting line and compares the count of dropped events.
 * The companion's log helpers and message prefixes are shared with AnalyticsAtStartTest.
 */
package com.ixtatia.mbac

import android.content.Context
import android.util.Log
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.resources.ResourceKeys
import app.ui.util.OnboardingPrefs
import app.ui.util.StringResourceKt
import com.google.firebase.FirebaseApp
import com.ixtatia.taldavik.service.TALDAVIKService
import keystore.FakeAndroidKeyStore
import legal.LegalTestServer
import legal.ShadowAssetListing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowLog

/**
 * Analytics consent from MainActivity, seen by Firebase Analytics itself (the real library, which
 * reports under the log tag FA what it does with the app's calls): declining in the pop-up turns
 * collection off; in the app settings the switch turns it on and off again, and an event the app
 * logs is dropped by Firebase while collection is off and sent while it is on. (The app settings
 * list no vehicle yet.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class AnalyticsConsentTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Serves revision 1 of the legal packages for the length of one test.
     */
    private val legalServer = LegalTestServer(revision = 1)

    /**
     * The outer rule runs first, so the activity that the compose rule launches already finds the
     * key store, the loggable FA tag, an initialized Firebase and the server address. The getApps
     * check keeps Firebase from being initialized twice in one process. use closes the server
     * after the test, even when the test fails.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FakeAndroidKeyStore.install()
                ShadowLog.setLoggable("FA", Log.DEBUG)
                val context: Context = ApplicationProvider.getApplicationContext()
                if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
                legalServer.pointServiceHere(context)
                legalServer.use { base.evaluate() }
            }
        }
    }).around(compose)

    private fun text(key: app.resources.StringResource) = StringResourceKt.resolveString(key, compose.activity)
    /**
     * Waits up to 30 s until at least one node carries exactly this text.
     */
    private fun waitFor(s: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(s).fetchSemanticsNodes().isNotEmpty() }

    /** Waits until Firebase has taken the app's last collection setting: true or false. */
    private fun waitForCollection(enabled: Boolean) = compose.waitUntil(30_000) {
        // Only the last setting line counts, so an earlier true cannot satisfy a wait for false
        // that follows a later change.
        firebase().lastOrNull { it.startsWith(SETTING) } == "$SETTING$enabled"
    }
    private fun dropped() = firebase().count { it == DROPPED }

    @Test
    fun popUpAndAppSettingsSwitchTurnCollectionOffAndOn() {
        val keys = ResourceKeys.instance
        // MainActivity only asks for the legal service. Robolectric queues that request without
        // running it, so the test builds the service from the queued intent and starts it with
        // flags 0 and start id 1.
        val intent = shadowOf(compose.activity.application).nextStartedService
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
        waitFor(text(keys.continueText))
        compose.onNodeWithText(text(keys.continueText)).performClick()
        waitFor(text(keys.decline))
        compose.onNodeWithText(text(keys.decline)).performClick()
        // The decline must turn collection off before the settings screen is opened.
        waitForCollection(false)

        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription(text(keys.appSettings)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(text(keys.appSettings)).performClick()
        waitFor(text(keys.allowAnalytics))
        // appSettingsNoVehicles must show, since no vehicle is stored at this point.
        compose.onNodeWithText(text(keys.appSettingsNoVehicles)).assertExists() // none stored yet

        // switched on: the switch's own event comes while collection is still off and is dropped
        val before = dropped()
        compose.onNode(isToggleable()).performClick()
        waitForCollection(true)
        // Exactly one more drop: the switch's event, logged before collection came on.
        assertEquals(before + 1, dropped())
        assertTrue(OnboardingPrefs.INSTANCE.isAnalyticsAllowed(compose.activity))

        // switched off again: its event is sent while collection is on, then collection stops
        compose.onNode(isToggleable()).performClick()
        waitForCollection(false)
        // Still before + 1, so the switch-off event was sent while collection was on, not dropped.
        assertEquals(before + 1, dropped())
        assertFalse(OnboardingPrefs.INSTANCE.isAnalyticsAllowed(compose.activity))
    }

    /**
     * Internal, so that other tests in this module can import the helpers and the message
     * prefixes.
     */
    internal companion object {
        /** What Firebase Analytics reported doing with the app's calls (under the log tag FA, loggable from DEBUG). */
        fun firebase() = ShadowLog.getLogsForTag("FA").map { it.msg }
        /**
         * The FA message prefix, followed by true or false; waitForCollection and lastSetting
         * match on it.
         */
        const val SETTING = "Setting app measurement enabled (FE): "
        /**
         * Compared whole, so only exact drop messages are counted.
         */
        const val DROPPED = "Event not sent since app measurement is disabled"
    }
}
