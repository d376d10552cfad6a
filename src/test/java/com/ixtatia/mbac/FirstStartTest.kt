/*
 * Checks MainActivity's first start, from the splash to the set-up-vehicle screen, and the two
 * onboarding flags it stores on the way. The rule chain installs the fake keystore, initialises
 * Firebase and points the legal service at the local server before the compose rule launches the
 * activity. The server stays open until the activity is gone. The test runs the legal-package
 * service the activity started, then clicks welcome continue and analytics accept, waiting up to
 * 30 s for each button, and finally reads both flags back.
 */
package com.ixtatia.mbac

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import app.ui.util.OnboardingPrefs
import app.ui.util.StringResourceKt
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import keystore.FakeAndroidKeyStore
import legal.LegalTestServer
import legal.ShadowAssetListing
import com.ixtatia.taldavik.service.TALDAVIKService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

/**
 * First start through MainActivity: the welcome screen's continue leads to the analytics question;
 * accepting it stores the consent and the welcome, and the app goes on to setting up a vehicle.
 * (Declining, and the app settings reached from there: AnalyticsConsentTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class]) // the legal packages are listed at start
class FirstStartTest {
    /**
     * The inner rule of the chain, so the activity is launched only after the setup in evaluate.
     */
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Closed by the use block in the rule, even when the test fails.
     */
    private val legalServer = LegalTestServer(revision = 1)

    /** Runs the legal-package service that MainActivity started; its answer ends the splash. */
    private fun runLegalService() {
        val intent = shadowOf(compose.activity.application).nextStartedService
        // Robolectric only records the started service, so it is built from that queued intent and
        // given a single start command.
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // Installed first, before anything the activity starts can touch the key store.
                FakeAndroidKeyStore.install()
                // On a device FirebaseInitProvider does this at process start; Robolectric does not
                // start the manifest's providers.
                val context: Context = ApplicationProvider.getApplicationContext()
                if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
                // The legal-package service that the splash waits for asks a server on this machine.
                legalServer.pointServiceHere(context)
                // base.evaluate runs the compose rule and the test while the server is open.
                legalServer.use { base.evaluate() }
            }
        }
    }).around(compose)

    private fun text(key: app.resources.StringResource) = StringResourceKt.resolveString(key, compose.activity)

    @Test
    fun welcomeThenAnalyticsConsentThenSetUpVehicle() {
        val keys = ResourceKeys.instance
        runLegalService()
        // waitUntil throws after 30 s if the label never appears, which fails the test.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text(keys.continueText)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(keys.continueText)).performClick()

        compose.waitUntil(30_000) { compose.onAllNodesWithText(text(keys.accept)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(keys.accept)).performClick()

        // Matched as a substring, so the text may sit inside a longer label on the screen.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text(keys.addYourVehicle), substring = true).fetchSemanticsNodes().isNotEmpty() }
        val activity = compose.activity
        // Both flags are read back after the screens have passed. Accepting must have stored the
        // analytics consent and marked the welcome as done.
        assertTrue(OnboardingPrefs.INSTANCE.isNewWelcomeDone(activity))
        assertTrue(OnboardingPrefs.INSTANCE.isAnalyticsAllowed(activity))
    }
}
