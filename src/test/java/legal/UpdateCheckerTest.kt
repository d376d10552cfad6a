/*
 * Runs UpdateChecker against a LegalTestServer and compares the stored revision with the server's.
 * The check helper wires a checker to the app's persistence, a status fetcher and a package
 * loader, then pumps the main looper until the success callback has run and returns what it
 * received. The tests assert on the result, on the exact request paths the server saw, and on what
 * ended up stored.
 */
package legal

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import legal.LegalTestServer.Companion.APP
import legal.fetch.LegalPackageLoader
import legal.fetch.StatusFetcher
import legalinfo.LegalInfoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import persistence.PersistenceManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class UpdateCheckerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Runs one update check against the server; returns what onSuccess got (null: nothing newer). */
    private fun check(server: LegalTestServer): LegalInfoResponse? {
        var done = false
        var result: LegalInfoResponse? = null
        // The URI is the server base plus the app segment, so the status request arrives as
        // /api/v1/published/<APP>/status?revision=N; only en-GB is requested.
        val checker = UpdateChecker(Uri.parse("${server.baseUrl}/$APP"), APP, listOf("en-GB"), PersistenceManager(app), StatusFetcher(), LegalPackageLoader())
        // The error callback throws, so a failed check surfaces as a test failure rather than a
        // timeout.
        checker.checkUpdate(4000, 8000, { r: Any? -> result = r as LegalInfoResponse?; done = true }, { e: Any? -> throw AssertionError(e) })
        // The success callback is delivered through the main looper, which Robolectric only runs
        // when idled.
        LegalTestServer.idleUntil { done }
        return result
    }

    @Test
    fun sameRevisionOnTheServerIsNotNewer() {
        LegalTestServer(revision = 4).use { server ->
            LegalTestServer.storeBundled(app, """{"revision":4,"consentNeeded":false}""")
            // Stored revision 4 equals server revision 4, so onSuccess gets null.
            assertNull(check(server))
            // Exactly one request, the status query, is made: no page is fetched when nothing is
            // newer.
            assertEquals(listOf("/api/v1/published/$APP/status?revision=4"), server.requests)
        }
    }

    @Test
    fun nothingStoredCountsAsOlderThanAnyServerRevision() {
        LegalTestServer(revision = 0).use { server ->
            assertNotNull(check(server))
            // With nothing stored, the status query carries revision=0; page requests follow it.
            assertEquals("/api/v1/published/$APP/status?revision=0", server.requests.first())
            // The fetched package is stored with the server's revision.
            assertEquals(0, PersistenceManager(app).loadLegalInfoResponse(APP).status.revision)
        }
    }
}
