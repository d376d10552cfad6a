/*
 * Checks that a Firebase in-app campaign message, delivered while MainActivity shows its welcome
 * screen, is displayed with its texts and image and disappears on OK. A local HTTP server on a
 * free port answers every request with the same image body and records each path, so the test can
 * tell the display fetched the message's own image URL. The rule chain sets up the keystore,
 * Firebase and the legal server before launch, and stops the image server after the test even when
 * it fails. The message goes in through InAppCampaigns with callbacks that record each dismissal
 * type.
 */
package com.ixtatia.mbac

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.google.firebase.inappmessaging.InAppCampaigns
import com.google.firebase.inappmessaging.model.ImageData
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.Text
import com.ixtatia.taldavik.service.TALDAVIKService
import com.sun.net.httpserver.HttpServer
import keystore.FakeAndroidKeyStore
import legal.LegalTestServer
import legal.ShadowAssetListing
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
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

/**
 * In-app messaging from MainActivity: the display the app registers at start (initServices) shows a
 * campaign message over the running app with its title, body and the image loaded from its URL
 * (a server on this machine); its OK action reports the dismissal and removes the message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class InAppMessageTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val legalServer = LegalTestServer(revision = 1)
    /**
     * A copy-on-write list, since the server's handler thread appends paths while the test thread
     * reads them.
     */
    private val imageRequests = CopyOnWriteArrayList<String>()
    /**
     * Bound to loopback on port 0, so the system chooses a free port; the real port is read from
     * address when the URL is built. The server starts when the test instance is created, before
     * the activity launches.
     */
    private val imageServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            imageRequests += exchange.requestURI.path
            // The same fixed body is sent for every path; the handler uses the path only to record
            // it.
            val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
            // The declared length equals the byte count, and closing the body completes the
            // exchange.
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        start()
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FakeAndroidKeyStore.install()
                val context: Context = ApplicationProvider.getApplicationContext()
                if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
                legalServer.pointServiceHere(context)
                // The try/finally stops the image server after the legal server has closed,
                // whatever the test's outcome.
                try {
                    legalServer.use { base.evaluate() }
                } finally {
                    // stop(0) shuts the server down without waiting for open exchanges.
                    imageServer.stop(0)
                }
            }
        }
    }).around(compose)

    private fun text(key: app.resources.StringResource) = StringResourceKt.resolveString(key, compose.activity)

    @Test
    fun campaignMessageIsShownOverTheAppWithItsImageAndDismissedByOk() {
        val intent = shadowOf(compose.activity.application).nextStartedService
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
        val welcome = text(ResourceKeys.instance.continueText)
        // Waits for the welcome screen, so the message is delivered over the running app and not
        // over the splash.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(welcome).fetchSemanticsNodes().isNotEmpty() }

        val dismissed = mutableListOf<InAppMessagingDismissType>()
        val callbacks = object : FirebaseInAppMessagingDisplayCallbacks {
            override fun messageDismissed(dismissType: InAppMessagingDismissType): Task<Void> {
                dismissed += dismissType
                // An already completed task, so whatever waits on it continues at once.
                return Tasks.forResult(null)
            }
        }
        val imageUrl = "http://127.0.0.1:${imageServer.address.port}/campaign/service.png"
        // assertTrue requires deliver to report the message as taken.
        assertTrue(InAppCampaigns.deliver(InAppMessage(Text("Service due"), Text("Please book a service."), ImageData(imageUrl)), callbacks))

        compose.waitUntil(30_000) { compose.onAllNodesWithText("Service due").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Please book a service.").assertExists()
        // The image loads asynchronously, so the test waits until the server has seen a request.
        compose.waitUntil(30_000) { imageRequests.isNotEmpty() }
        // Exactly one request, for the path of the message's own URL.
        assertEquals(listOf("/campaign/service.png"), imageRequests)
        // the message's own image, not the bundled warning sign of a message without one
        assertTrue(compose.onAllNodesWithContentDescription("warning triangle").fetchSemanticsNodes().isEmpty())

        compose.onNodeWithText("OK").performClick()
        // Lets the dismissal and the recomposition finish before the checks.
        compose.waitForIdle()

        // OK is reported exactly once, as UNKNOWN_DISMISS_TYPE.
        assertEquals(listOf(InAppMessagingDismissType.UNKNOWN_DISMISS_TYPE), dismissed)
        assertTrue(compose.onAllNodesWithText("Service due").fetchSemanticsNodes().isEmpty())
        // The screen behind the message is unchanged: welcome is still there.
        compose.onNodeWithText(welcome).assertExists()
    }
}
