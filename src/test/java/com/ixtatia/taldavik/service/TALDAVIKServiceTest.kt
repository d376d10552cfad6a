/*
 * Checks the legal service's fallback when nothing is stored and the server fails. refresh
 * registers an acceptance receiver that records each callback as a string, asks LegalInfoLauncher
 * to start the service with the available languages, and then runs the started service by hand.
 * The test waits for the first callback and inspects what was persisted.
 */
package com.ixtatia.taldavik.service

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import legal.LegalTestServer
import legal.LegalTestServer.Companion.APP
import legalinfo.LegalInfoBundle
import legalinfo.LegalInfoType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import legal.ShadowAssetListing
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import persistence.PersistenceManager
import taldavik.ui.AcceptanceReceiver
import taldavik.ui.LanguageResolver
import taldavik.ui.LegalInfoLauncher

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class TALDAVIKServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val acceptance = mutableListOf<String>()

    private fun refresh() {
        AcceptanceReceiver(app, object : AcceptanceReceiver.AcceptanceHost {
            override fun onTermsOfUseAcceptanceRequired() { acceptance += "required" }
            override fun onTermsOfUseAccepted() { acceptance += "accepted" }
        }).register()
        LegalInfoLauncher.refreshPackageList(app, APP, LanguageResolver.getAvailableLanguages(app.resources))
        // Takes the most recently recorded service start. The launcher call above is expected to
        // have queued exactly this one.
        val intent: Intent = shadowOf(app).nextStartedService
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun nothingStoredAndServerFailingFallsBackToBundledTermsThatNeedAcceptance() {
        LegalTestServer(revision = 2, failing = true).use { server ->
            server.pointServiceHere(app)
            refresh()
            // Waits until the receiver reports, since the service answers asynchronously.
            LegalTestServer.idleUntil { acceptance.isNotEmpty() }

            assertEquals("required", acceptance.first())
            val stored = PersistenceManager(app).loadLegalInfoResponse(APP)
            // The stored response carries revision -1 rather than the failing server's 2, and its
            // terms come from the bundled text.
            assertEquals(-1, stored.status.revision)
            val terms = (stored.legalInfoPackages[0] as LegalInfoBundle).getInfo(LegalInfoType.TERMS_OF_USE)
            assertTrue(terms.htmlContent.startsWith("<h1>Terms of use</h1>"))
        }
    }
}
