/*
 * States the rules of PinKeyDeriver. The PIN key is the PIN's bytes followed by extra bytes, and
 * the session key is cut from a SHA-256 digest. Stored credentials are reusable only when present,
 * young enough, not rejected and holding a non-empty secret.
 */
package app.crypto

import app.acu3.AcuCredentials
import app.ble.Secret
import java.security.MessageDigest
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Clock
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of the PIN key and of the session key derived from the ECDH secret. */
class PinKeyDeriverTest {
    private val deriver = PinKeyDeriver.INSTANCE

    @Test
    fun pinKeyTakesEightCharactersOfDigitsAndCapitalsWithoutIOQ() {
        // The key is the PIN's bytes followed by the extra bytes, so "AB12CD34" plus {5, 6} gives
        // ten bytes.
        assertArrayEquals("7K3M9XR2".encodeToByteArray(), deriver.createPinKey("7K3M9XR2", ByteArray(0)).bytes)
        assertArrayEquals("AB12CD34".encodeToByteArray() + byteArrayOf(5, 6), deriver.createPinKey("AB12CD34", byteArrayOf(5, 6)).bytes)
        for (pin in listOf("7K3M9XR", "7K3M9XR22", "7K3M9XRO", "7K3M9XRI", "7K3M9XRQ", "7k3m9xr2", "7K3M:XR2")) {
            assertThrows(pin, IllegalArgumentException::class.java) { deriver.createPinKey(pin, ByteArray(0)) }
        }
        // 56 extra bytes are accepted and 57 are not, so a key is at most 8 + 56 = 64 bytes.
        deriver.createPinKey("7K3M9XR2", ByteArray(56))
        assertThrows(IllegalArgumentException::class.java) { deriver.createPinKey("7K3M9XR2", ByteArray(57)) }
    }

    @Test
    fun sessionKeyIsTheFirstSixteenBytesOfTheSecretsSha256() {
        val secret = ByteArray(32) { it.toByte() }
        // The 32 bytes 0 to 31 are hashed, and the 32-byte digest is cut to its first 16 bytes.
        val expected = MessageDigest.getInstance("SHA-256").digest(secret).copyOf(16)
        assertArrayEquals(expected, deriver.deriveKey(Secret(secret)))
        assertEquals(16, deriver.deriveKey(Secret(secret)).size)
    }

    @Test
    fun storedCredentialsAreReusedOnlyWhenYoungerThanTwelveHoursNotRejectedAndNotEmpty() {
        val now = Clock.System.now()
        // Builds credentials created the given age before now, by default not rejected and with a
        // 32-byte secret of ones.
        fun credentials(age: kotlin.time.Duration, rejected: Boolean = false, secret: ByteArray = ByteArray(32) { 1 }) =
            AcuCredentials("AA:BB:CC:DD:EE:01", Secret("7K3M9XR2".encodeToByteArray()), Secret(secret), now - age, rejected)

        // Ages of 1 h and 13 h bracket the age limit from both sides.
        assertTrue(deriver.isUsable(credentials(1.hours)))
        assertFalse(deriver.isUsable(null))
        assertFalse(deriver.isUsable(credentials(13.hours)))
        assertFalse(deriver.isUsable(credentials(1.hours, rejected = true)))
        assertFalse(deriver.isUsable(credentials(1.hours, secret = ByteArray(0))))
    }
}
