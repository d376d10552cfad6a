package com.ixtatia.taldavik.gui

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import legal.LegalTestServer
import legal.LegalTestServer.Companion.APP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import legal.ShadowAssetListing
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import taldavik.ui.IdRes
import taldavik.ui.LegalInfoLauncher
import com.ixtatia.mbac.ece.android.R

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class InformationAboutActivityTest {

    private fun openAbout(): InformationAboutActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LegalTestServer.storeBundled(host, """{"revision":3,"consentNeeded":false}""")
        LegalInfoLauncher.showInformationAbout(host, APP, "en-GB", "Legal information")
        return Robolectric.buildActivity(InformationAboutActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun InformationAboutActivity.button(text: String): Button {
        val layout = findViewById<LinearLayout>(IdRes.overviewLayout)!!
        return (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<Button>().single { it.text == text }
    }

    @Test
    fun linksOpenLegalPagesOrAnExternalViewer() {
        val about = openAbout()
        about.button("Terms of use").performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(LegalInfoActivity::class.java.name, page.component!!.className)
        assertEquals("TERMS_OF_USE", page.getStringExtra("ExtraLegalInfoType"))

        about.button("Website").performClick()
        val external = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, external.action)
        assertEquals(Uri.parse("https://www.example.com/"), external.data)

        // A legal page links others through its WebView client.
        val terms = Robolectric.buildActivity(LegalInfoActivity::class.java, page).setup().get()
        val client = shadowOf(terms.legalWebView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(terms.legalWebView, "file:///android_asset/DATA_PROTECTION_NOTICE"))
        assertEquals("DATA_PROTECTION_NOTICE", shadowOf(terms).nextStartedActivity.getStringExtra("ExtraLegalInfoType"))
    }

    @Test
    fun shareExportsTheLegalTextThroughTheFileProvider() {
        val about = openAbout()
        about.onOptionsItemSelected(RoboMenuItem(R.id.contentView))

        val chooser = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.ixtatia.mbac.ece.android/files/MBAC", uri.toString())
        // The provider resolves the shared uri back to the exported file.
        about.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("MBAC", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(File(about.filesDir, "MBAC").length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        val html = File(about.filesDir, "MBAC").readText()
        assertTrue(html.contains("<h1>Terms of use</h1>") && html.contains("<style>"))
    }
}
