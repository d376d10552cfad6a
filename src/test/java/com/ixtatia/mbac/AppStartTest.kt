/*
 * Launches MainActivity through the compose rule behind a rule chain that supplies a key store,
 * Firebase and a local legal server. It then runs the legal-package service by hand, since that
 * answer ends the splash. Once the welcome title appears, it gathers every text in the unmerged
 * semantics tree and draws the activity's decor view into a bitmap. It writes the bitmap as a PNG
 * and prints both results. The assertion relies on the collected texts, not on the image.
 */
package com.ixtatia.mbac

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import app.resources.ResourceKeys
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
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would (the launcher activity of the manifest), lets its first screens
 * run, saves a PNG of the screen to target/screenshots/start.png and prints the texts it shows.
 * The README's start command runs this class alone. On a first start the splash hands over to the
 * welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class]) // the legal packages are listed at start
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Serves revision 1 of the legal packages for the length of one test.
     */
    private val legalServer = LegalTestServer(revision = 1)

    /** Runs the legal-package service that MainActivity started; its answer ends the splash. */
    private fun runLegalService() {
        // nextStartedService takes the next queued start request. runLegalService is called once,
        // after the activity has made that request.
        val intent = shadowOf(compose.activity.application).nextStartedService
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
    }

    // The credential store that MainActivity opens needs a key store, which Robolectric lacks.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FakeAndroidKeyStore.install()
                // On a device FirebaseInitProvider does this at process start; Robolectric does not
                // start the manifest's providers.
                val context: Context = ApplicationProvider.getApplicationContext()
                // The getApps check keeps Firebase from being initialized twice in one process.
                if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
                // The legal-package service that the splash waits for asks a server on this machine.
                legalServer.pointServiceHere(context)
                // use closes the server after the test, even when the test fails.
                legalServer.use { base.evaluate() }
            }
        }
    }).around(compose)

    @Test
    fun startsAndShowsTheWelcomeScreen() {
        runLegalService()
        val title = StringResourceKt.resolveString(ResourceKeys.instance.welcomeScreenTitle, compose.activity)
        // substring = true also matches a node whose text holds the title inside longer text.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(title, substring = true).fetchSemanticsNodes().isNotEmpty() }
        val texts = mutableListOf<String>()
        // Walks the whole tree recursively. On the unmerged tree, children's texts are listed one
        // by one instead of being merged into a parent.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        collect(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        // The view is drawn on the UI thread. The NATIVE graphics mode makes Robolectric draw real
        // pixels into the bitmap.
        val bitmap = compose.runOnUiThread {
            val root = compose.activity.window.decorView
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        }
        // The relative path is resolved against the working directory of the test run.
        val out = File("target/screenshots/start.png")
        // mkdirs creates the missing folders; its result is ignored, since the folder may already
        // exist.
        out.parentFile.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen texts: " + texts.joinToString(" | "))
        println("Screenshot: " + out.absolutePath)
        // The failure message lists the collected texts, so a failure shows what was on the screen
        // instead.
        assertTrue("the welcome screen is not shown: $texts", texts.any { title in it })
    }
}
