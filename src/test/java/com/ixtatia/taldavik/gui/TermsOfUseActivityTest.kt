package com.ixtatia.taldavik.gui

import android.app.Activity
import android.view.View
import android.widget.Button
import legal.LegalTestServer
import legal.LegalTestServer.Companion.APP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import legal.ShadowAssetListing
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import persistence.PersistenceManager
import taldavik.ui.IdRes
import taldavik.ui.LegalInfoLauncher

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class TermsOfUseActivityTest {

    /** Opens the terms as the welcome screen does, on a stored package whose terms need consent. */
    private fun openTerms(): TermsOfUseActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LegalTestServer.storeBundled(host, """{"revision":3,"consentNeeded":true}""")
        LegalInfoLauncher.showTermsOfUse(host, 4923, APP, "en-GB")
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(4923, started.requestCode)
        return Robolectric.buildActivity(TermsOfUseActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun acceptingAfterReadingToTheEndRemembersConsentAndReturnsOk() {
        val terms = openTerms()
        val accept = terms.findViewById<Button>(IdRes.acceptButton)!!
        assertEquals(View.VISIBLE, terms.findViewById<View>(IdRes.touButtonsLayout)!!.visibility)
        assertFalse(accept.isEnabled)

        terms.legalWebView.scrollTo(0, 1) // reaches the end of the page
        assertTrue(accept.isEnabled)
        accept.performClick()

        assertTrue(terms.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        assertTrue(PersistenceManager(terms).loadLegalInfoResponse(APP).status.isConsented)
    }

    @Test
    fun decliningOrBackShowsTheWarningAndKeepsTheTermsOpen() {
        val terms = openTerms()
        terms.legalWebView.scrollTo(0, 1)
        val reject = terms.findViewById<Button>(IdRes.rejectButton)!!
        assertEquals("Decline", reject.text.toString())
        reject.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        terms.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(terms.isFinishing)
        assertFalse(PersistenceManager(terms).loadLegalInfoResponse(APP).status.isConsented)
    }
}
