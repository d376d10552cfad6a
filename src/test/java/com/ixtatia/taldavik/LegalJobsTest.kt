/*
 * Runs MainActivity in Robolectric against a local legal test server and checks the terms, the
 * about page, sharing and the package update. A rule chain installs the key store, initializes
 * Firebase, points the legal service at the server and keeps the server open around the compose
 * rule, so each test starts from the same setup. Robolectric only records started services and
 * activities. The tests therefore pull the recorded intents and build the service or activity from
 * them by hand, then observe results through local broadcasts and the persisted legal response.
 */
package com.ixtatia.taldavik

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import com.google.firebase.FirebaseApp
import com.ixtatia.mbac.MainActivity
import com.ixtatia.mbac.ece.android.R
import com.ixtatia.taldavik.gui.InformationAboutActivity
import com.ixtatia.taldavik.gui.LegalInfoActivity
import com.ixtatia.taldavik.gui.TermsOfUseActivity
import com.ixtatia.taldavik.service.TALDAVIKService
import keystore.FakeAndroidKeyStore
import legal.LegalTestServer
import legal.LegalTestServer.Companion.APP
import legal.ShadowAssetListing
import legalinfo.LegalInfoBundle
import legalinfo.LegalInfoResponse
import legalinfo.LegalInfoType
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import persistence.PersistenceManager
import taldavik.ui.IdRes
import taldavik.ui.LegalInfoReceiver
import java.io.File

/**
 * The legal jobs from MainActivity: the terms asked for on the welcome screen, the about page from the
 * top bar with its links and its share, and the legal-package service that MainActivity starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class]) // the legal packages are listed at start
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout: the welcome screen's links are parts of one text
class LegalJobsTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val server = LegalTestServer(revision = 1)
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val keys = ResourceKeys.instance

    /**
     * outerRule wraps compose, so the key store, Firebase and the server address exist before
     * MainActivity is created. server.use closes the server even when the test body throws.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                FakeAndroidKeyStore.install()
                // Initialized only when no app exists yet, since tests share one process.
                if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
                server.pointServiceHere(context)
                server.use { base.evaluate() }
            }
        }
    }).around(compose)

    /** Runs the legal-package service that MainActivity started; its answer ends the splash. */
    private fun runLegalService() {
        // Skips any other recorded service starts. When the queue runs dry, nextStartedService
        // returns null, which ends the sequence, and first then throws if TALDAVIKService was
        // never started.
        val intent = generateSequence { shadowOf(compose.activity.application).nextStartedService }
            .first { it.component?.className == TALDAVIKService::class.java.name }
        // Runs create and then onStartCommand with the captured intent, with flags 0 and startId
        // 1.
        Robolectric.buildService(TALDAVIKService::class.java, intent).create().startCommand(0, 1)
    }

    private fun text(key: app.resources.StringResource) = StringResourceKt.resolveString(key, compose.activity)

    /**
     * Matches any node whose text contains the given text, polling for up to 30 s.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun stored(): LegalInfoResponse = PersistenceManager(context).loadLegalInfoResponse(APP)

    /**
     * Expects the first stored package to be a bundle; any other type fails the cast.
     */
    private fun storedTerms() = (stored().legalInfoPackages[0] as LegalInfoBundle).getInfo(LegalInfoType.TERMS_OF_USE).htmlContent

    /** The update checks' answers (acceptance required?), as MainActivity's AcceptanceReceiver gets them. */
    private fun acceptanceAnswers() = mutableListOf<Boolean>().also { answers ->
        object : LegalInfoReceiver(LocalBroadcastManager.getInstance(context)) {
            override fun onUpdateCheckCompleted(acceptanceRequired: Boolean) { answers += acceptanceRequired }
        }.register()
    }

    @Test
    fun firstStartAsksForTheTermsOnlyAcceptingEndsThemAndIsRemembered() {
        server.consentNeeded = true
        val answers = acceptanceAnswers()
        runLegalService()
        val full = context.getString(R.string.terms_of_use_title)
        waitForText(full)
        assertEquals(listOf(true), answers)

        // The welcome screen's links: the data protection notice opens its page, the EULA the terms for a result.
        val link = compose.onNodeWithText(full)
        val layout = mutableListOf<TextLayoutResult>()
        // The layout result gives character positions within the single welcome text, where the
        // links are ranges rather than separate nodes.
        link.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        // Taps the centre of the box for the character one past the start of the part's label in
        // the full text, so the tap falls inside that link. For example, a label starting at index
        // 40 gets tapped at character 41.
        fun tap(part: Int) = layout[0].getBoundingBox(full.indexOf(context.getString(part)) + 1).center.let { at -> link.performTouchInput { click(at) } }
        tap(R.string.data_protection)
        // The data-protection link only records an activity start; the sequence skips unrelated
        // entries until it reaches LegalInfoActivity.
        val page = generateSequence { shadowOf(compose.activity).nextStartedActivity }
            .first { it.component?.className == LegalInfoActivity::class.java.name }
        assertEquals("DATA_PROTECTION_NOTICE", page.getStringExtra("ExtraLegalInfoType"))
        tap(R.string.eula)
        val started = generateSequence { shadowOf(compose.activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == TermsOfUseActivity::class.java.name }
        assertEquals(4923, started.requestCode)
        // setup takes the terms activity through create, start and resume with the intent
        // MainActivity sent.
        val terms = Robolectric.buildActivity(TermsOfUseActivity::class.java, started.intent).setup().get()

        // Accepting needs the page read to its end; declining or back only warn and keep the terms open.
        val accept = terms.findViewById<Button>(IdRes.acceptButton)!!
        // The buttons are shown but accept starts disabled.
        assertEquals(View.VISIBLE, terms.findViewById<View>(IdRes.touButtonsLayout)!!.visibility)
        assertFalse(accept.isEnabled)
        terms.legalWebView.scrollTo(0, 1)
        terms.findViewById<Button>(IdRes.rejectButton)!!.performClick()
        // Each warning is a dialog. Dismissing it makes sure the next getLatestDialog refers to
        // the one opened by the back press.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        terms.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // After both warnings the terms stay open and no consent is stored.
        assertFalse(terms.isFinishing)
        assertFalse(stored().status.isConsented)

        accept.performClick()
        assertTrue(terms.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        // Accepting finishes with RESULT_OK and persists consent in the same step.
        assertTrue(stored().status.isConsented)

        // The next start's update check finds the terms accepted and the app goes on to the welcome screen.
        compose.activityRule.scenario.recreate()
        runLegalService()
        LegalTestServer.idleUntil { answers.size == 2 }
        // The first check required acceptance and the second did not, now that consent is stored.
        assertEquals(listOf(true, false), answers)
        waitForText(text(keys.continueText))
    }

    /** Welcome -> analytics declined -> set up vehicle, whose top bar's legal button opens the about page. */
    private fun openAboutFromTopBar(): InformationAboutActivity {
        // Storing a package that needs no consent lets the start go straight to the welcome
        // screen's continue button.
        LegalTestServer.storeBundled(context, """{"revision":1,"consentNeeded":false}""")
        runLegalService()
        waitForText(text(keys.continueText))
        compose.onNodeWithText(text(keys.continueText)).performClick()
        waitForText(text(keys.decline))
        compose.onNodeWithText(text(keys.decline)).performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription(text(keys.legal)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(text(keys.legal)).performClick()
        // Takes the most recent recorded start, asserts it is the about page, then builds the page
        // from that intent.
        val about = shadowOf(compose.activity).nextStartedActivity
        assertEquals(InformationAboutActivity::class.java.name, about.component!!.className)
        return Robolectric.buildActivity(InformationAboutActivity::class.java, about).setup().get()
    }

    /**
     * Finds the overview's direct Button child with exactly this text. single throws if there are
     * none or several.
     */
    private fun InformationAboutActivity.button(text: String): Button {
        val layout = findViewById<LinearLayout>(IdRes.overviewLayout)!!
        return (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<Button>().single { it.text == text }
    }

    @Test
    fun topBarLegalButtonOpensTheAboutPageWhoseLinksOpenThePages() {
        val about = openAboutFromTopBar()
        about.button("Terms of use").performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(LegalInfoActivity::class.java.name, page.component!!.className)
        assertEquals("TERMS_OF_USE", page.getStringExtra("ExtraLegalInfoType"))

        about.button("Website").performClick()
        val external = shadowOf(about).nextStartedActivity
        // The website button hands a view intent to the system instead of opening a page in the
        // app.
        assertEquals(Intent.ACTION_VIEW, external.action)
        assertEquals(Uri.parse("https://www.example.com/"), external.data)

        // A legal page links others through its WebView client.
        val terms = Robolectric.buildActivity(LegalInfoActivity::class.java, page).setup().get()
        val client = shadowOf(terms.legalWebView).webViewClient
        // The client claims the asset link by returning true, then starts another legal page whose
        // type matches the link's last path part.
        assertTrue(client.shouldOverrideUrlLoading(terms.legalWebView, "file:///android_asset/DATA_PROTECTION_NOTICE"))
        assertEquals("DATA_PROTECTION_NOTICE", shadowOf(terms).nextStartedActivity.getStringExtra("ExtraLegalInfoType"))
    }

    @Test
    fun sharingExportsTheLegalTextThroughTheFileProvider() {
        val about = openAboutFromTopBar()
        // clickMenuItem returns true only if the menu item was handled.
        assertTrue(shadowOf(about).clickMenuItem(R.id.contentView))

        val chooser = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, and the shared stream uri is read from that inner
        // intent.
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.ixtatia.mbac.ece.android/files/MBAC", uri.toString())
        // The provider resolves the shared uri back to the exported file.
        about.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(File(about.filesDir, "MBAC").length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        val html = File(about.filesDir, "MBAC").readText()
        // The exported page carries the terms heading and a style block.
        assertTrue(html.contains("<h1>Terms of use</h1>") && html.contains("<style>"))
    }

    @Test
    fun serviceFetchesANewerPackageAndTheAppIsTold() {
        LegalTestServer.storeBundled(context, """{"revision":1,"consentNeeded":false}""")
        // Stored revision 1 against server revision 2 makes the service fetch a newer package.
        server.revision = 2
        var fetched: LegalInfoResponse? = null
        // Listens where MainActivity's receiver listens.
        object : LegalInfoReceiver(LocalBroadcastManager.getInstance(context)) {
            override fun onPackageListFetched(legalInfoPackageList: LegalInfoResponse) { fetched = legalInfoPackageList }
        }.register()
        runLegalService()
        LegalTestServer.idleUntil { fetched != null }

        // The status request carries the stored revision.
        assertTrue(server.requests.any { it.endsWith("/$APP/status?revision=1") })
        assertEquals(2, fetched!!.status.revision)
        // The broadcast response and the persisted one both hold revision 2, with the server's
        // terms text.
        assertEquals(2, stored().status.revision)
        assertEquals("<p>TERMS_OF_USE from server, revision 2</p>", storedTerms())
        // MainActivity was told the check is done: the splash gave way to the welcome screen.
        waitForText(text(keys.continueText))
    }
}
