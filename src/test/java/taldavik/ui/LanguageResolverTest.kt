package taldavik.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageResolverTest {
    private val folders = listOf("de-DE", "en-GB", "fr-FR")
    private val languages = LanguageResolver.stripRegionSuffixes(folders.toTypedArray())

    @Test
    fun picksTheExactTagThenTheLanguageThenBritishEnglish() {
        assertEquals("fr-FR", LanguageResolver.pickLanguage(folders, languages, "fr", "fr-FR"))
        assertEquals("de-DE", LanguageResolver.pickLanguage(folders, languages, "de", "de-AT"))
        assertEquals("en-GB", LanguageResolver.pickLanguage(folders, languages, "es", "es-ES"))
    }

    @Test
    fun failsWithoutTheBritishEnglishFolder() {
        assertThrows(RuntimeException::class.java) {
            LanguageResolver.pickLanguage(listOf("de-DE"), listOf("de"), "de", "de-DE")
        }
    }
}
