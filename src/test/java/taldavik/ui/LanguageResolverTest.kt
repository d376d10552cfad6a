/*
 * Checks how a content language folder is picked: the exact tag first, then a folder with the same
 * language, then en-GB. It also resolves the device language against the bundled asset folders,
 * which needs ShadowAssetListing, and checks that the resolver throws when there is no en-GB
 * folder.
 */
package taldavik.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import legal.ShadowAssetListing
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAssetListing::class])
class LanguageResolverTest {
    private val folders = listOf("de-DE", "en-GB", "fr-FR")
    /**
     * The language list runs parallel to the folders, one entry per folder, as the call in
     * failsWithoutTheBritishEnglishFolder also pairs them.
     */
    private val languages = LanguageResolver.stripRegionSuffixes(folders.toTypedArray())

    @Test
    fun picksTheExactTagThenTheLanguageThenBritishEnglish() {
        assertEquals("fr-FR", LanguageResolver.pickLanguage(folders, languages, "fr", "fr-FR"))
        // There is no de-AT folder, so the language "de" matches de-DE.
        assertEquals("de-DE", LanguageResolver.pickLanguage(folders, languages, "de", "de-AT"))
        // No folder has Spanish, so en-GB is the fallback.
        assertEquals("en-GB", LanguageResolver.pickLanguage(folders, languages, "es", "es-ES"))
    }

    @Test
    fun deviceLanguageIsChosenAmongTheBundledLanguageFolders() {
        val default = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY) // only en-GB is bundled
            val resources = ApplicationProvider.getApplicationContext<Application>().resources
            assertEquals("en-GB", LanguageResolver.resolveDeviceLanguage(resources))
        } finally {
            // The default locale is JVM-wide, so restoring it keeps it from leaking into later
            // tests.
            Locale.setDefault(default)
        }
    }

    @Test
    fun failsWithoutTheBritishEnglishFolder() {
        assertThrows(RuntimeException::class.java) {
            // The resolver throws even though de-DE matches exactly: en-GB must be present in
            // every case.
            LanguageResolver.pickLanguage(listOf("de-DE"), listOf("de"), "de", "de-DE")
        }
    }
}
