/*
 * Runs a local HTTP server on a free port that answers legal-status and legal-page requests and
 * records every requested path, so tests can check which fetches happened. The handler reads
 * revision, consentNeeded and failing on each request, so a test can change them between checks.
 * Tests either pass baseUrl to the code under test or call pointServiceHere so the service reads
 * it from its settings. The companion seeds storage from the bundled assets and pumps the main
 * looper until a test's callback has fired.
 */
package legal

import android.content.Context
import android.os.Looper
import app.legal.AssetFileReader
import app.legal.LegalInfoMapper
import com.ixtatia.taldavik.service.TALDAVIKService
import com.sun.net.httpserver.HttpServer
import legalinfo.LegalInfoResponse
import legalinfo.LegalStatus
import org.robolectric.Shadows.shadowOf
import persistence.PersistenceManager
import taldavik.ui.LanguageResolver
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Test fixture: a legal-package server on 127.0.0.1 (status JSON, one HTML page per type and
 * language) that the service setting points at, plus a stored package made from the bundled assets.
 * Tests using it run with @Config(shadows = [ShadowAssetListing::class]).
 */
class LegalTestServer(var revision: Int, var consentNeeded: Boolean = false, var failing: Boolean = false) : AutoCloseable {
    /**
     * The handler runs on the server's own dispatcher thread while the test reads this list, so a
     * copy-on-write list lets both sides use it without locking.
     */
    val requests = CopyOnWriteArrayList<String>()
    /**
     * Port 0 lets the OS pick a free port, and baseUrl reads back the port actually bound.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.toString()
            // The recorded path includes the query string, so tests can assert on values such as
            // status?revision=4.
            requests += path
            // .../<app>/status?revision=N or .../<app>/<TYPE>/<language>/<region>
            val body = if (path.contains("/status")) """{"revision":$revision,"consentNeeded":$consentNeeded}"""
            else "<p>${path.split('/').takeLast(3).first()} from server, revision $revision</p>"
            // A page body names its type: for .../<app>/<TYPE>/<language>/<region>, takeLast(3)
            // gives [<TYPE>, <language>, <region>] and first() picks <TYPE>.
            val bytes = body.toByteArray()
            // With failing set, the normal body is still sent, but under status 500.
            exchange.sendResponseHeaders(if (failing) 500 else 200, bytes.size.toLong())
            // Closing the response body ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/api/v1/published"

    fun pointServiceHere(context: Context) {
        // commit() writes synchronously, so the URL is stored before the caller goes on to start
        // the service.
        context.getSharedPreferences(TALDAVIKService.SETTINGS, 0).edit().putString(TALDAVIKService.SETTING_SERVER_URL, baseUrl).commit()
    }

    override fun close() = server.stop(0)

    companion object {
        const val APP = "002594_2"

        /** Stores the bundled pages under APP with the given status JSON, as a finished update check does. */
        fun storeBundled(context: Context, statusJson: String) {
            // The languages come from the asset folders, so this depends on ShadowAssetListing
            // returning folder names.
            val bundles = LegalInfoMapper.instance.mapLegalInfoList(AssetFileReader(context, "UTF-8"), LanguageResolver.getAvailableLanguages(context.resources))
            PersistenceManager(context).saveLegalInfoResponse(APP, LegalInfoResponse(LegalStatus(statusJson), bundles))
        }

        /** Runs the main looper (results of the fetch tasks, local broadcasts) until done() or 10 s. */
        fun idleUntil(done: () -> Boolean) {
            // The 10-second deadline ends the loop even if done() never becomes true, so the
            // caller's assertion reports the failure instead of the test hanging.
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // The sleep gives the server thread and background fetch tasks time to post their
                // results.
                Thread.sleep(10)
            }
            // A last idle runs anything posted in the same pass that made done() true.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
