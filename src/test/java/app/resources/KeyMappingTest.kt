/*
 * Checks that KeyMapping.toKeyCode turns shared resource keys into Android resource IDs. Under
 * Robolectric those IDs resolve to the expected texts, format strings and plurals, and a key with
 * no mapping throws IllegalStateException.
 */
package app.resources

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyMappingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun stringKeysResolveToTheirAndroidTexts() {
        val keys = ResourceKeys.instance
        assertEquals("Tab overview", context.getString(KeyMapping.toKeyCode(keys.tabOverview)))
        // Equality is by key, so a fresh resource with the same key maps the same way.
        assertEquals("Today, 10:15", context.getString(KeyMapping.toKeyCode(StringResource("message_format_today")), "10:15"))
        assertEquals(
            "3 attempts remaining",
            context.resources.getQuantityString(KeyMapping.toKeyCode(StringResources.INSTANCE.pinRemainingAttempts), 3, 3),
        )
        assertThrows(IllegalStateException::class.java) { KeyMapping.toKeyCode(StringResource("no_such_key")) }
    }
}
