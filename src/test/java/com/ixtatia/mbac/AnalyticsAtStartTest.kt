/*
 * Checks that an analytics decline stored at an earlier start survives a later start that finds
 * the terms accepted. StartedApp with no vehicle units supplies the rules and screen helpers. The
 * FA log lines are read through AnalyticsConsentTest's companion helpers. Before start, the test
 * enables the FA log tag, stores bundled terms with consentNeeded false, and sets the decline in
 * both OnboardingPrefs and the activity's bluetoothViewModel. It then waits for Firebase's setting
 * line and compares drop counts around the switch click.
 */
package com.ixtatia.mbac

import android.util.Log
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import app.ui.util.OnboardingPrefs
import com.ixtatia.mbac.AnalyticsConsentTest.Companion.DROPPED
import com.ixtatia.mbac.AnalyticsConsentTest.Companion.SETTING
import com.ixtatia.mbac.AnalyticsConsentTest.Companion.firebase
import legal.LegalTestServer
import legal.ShadowAssetListing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Analytics declined at an earlier start, the terms accepted earlier: MainActivity's start, which
 * finds the terms accepted, leaves Firebase's collection off (an event is dropped) until the app
 * settings switch turns it on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class AnalyticsAtStartTest {
    /**
     * No vehicle unit is given, so the settings screen is reached without any vehicle.
     */
    private val app = StartedApp(emptyList())

    @get:Rule
    val rules = app.rules

    /**
     * Returns the newest setting line, or null before Firebase has taken any collection setting.
     */
    private fun lastSetting() = firebase().lastOrNull { it.startsWith(SETTING) }

    @Test
    fun declinedAnalyticsStayOffWhenTheTermsAreFoundAccepted() {
        val keys = ResourceKeys.instance
        // The FA lines are recorded only if the tag is loggable from DEBUG before start; otherwise
        // the until below never ends.
        ShadowLog.setLoggable("FA", Log.DEBUG)
        LegalTestServer.storeBundled(app.context, """{"revision":1,"consentNeeded":false}""")
        // the choice a decline in the pop-up stored
        OnboardingPrefs.INSTANCE.setAnalyticsAllowed(app.context, false)
        // The decline is put into the running view model as well as the stored preference, both
        // before app.start.
        app.compose.activity.bluetoothViewModel.setAnalyticsAllowed(false)
        app.start()
        app.until { lastSetting() != null }
        assertEquals("${SETTING}false", lastSetting())

        // the app settings switch: its own event comes while collection is off and is dropped
        app.clickDescription(app.text(keys.appSettings))
        app.waitFor(app.text(keys.allowAnalytics))
        // Counts the drops so far, so the switch's own event must add exactly one.
        val before = firebase().count { it == DROPPED }
        app.compose.onNode(isToggleable()).performClick()
        // Waits for the true setting, which comes after the switch's dropped event, so that drop
        // is already logged when it is counted.
        app.until { lastSetting() == "${SETTING}true" }
        assertEquals(before + 1, firebase().count { it == DROPPED })
    }
}
