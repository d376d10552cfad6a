/*
 * Checks how AcuSecureSession builds the additional data for each message and seals and opens
 * payloads with a key derived from the stored ECDH secret. setUp saves credentials under the
 * identifier before it creates the session, so the session can find its secret through the
 * CredentialStore. Each test then cross-checks the session against AeadCiphers, used directly with
 * the key that PinKeyDeriver derives from the same secret.
 */
package app.acu3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ble.Secret
import app.bluetooth.session.BluetoothSession
import app.bluetooth.session.MockAnalyticsBridge
import app.cipher.AeadCiphers
import app.cipher.AesKey
import app.crypto.PinKeyDeriver
import app.crypto.SecureSession
import java.nio.ByteBuffer
import javax.crypto.AEADBadTagException
import keystore.FakeAndroidKeyStore
import kotlinx.datetime.Clock
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The secure session's message counter, nonce and AES-CCM sealing with the key derived from the stored secret. */
@RunWith(RobolectricTestRunner::class)
class AcuSecureSessionTest {
    private val identifier = "AA:BB:CC:DD:EE:01"
    /**
     * A fixed 32-byte secret built from the index, so the derived key is the same on every run.
     */
    private val ecdhSecret = ByteArray(32) { (it * 7).toByte() }
    private lateinit var session: AcuSecureSession

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        BluetoothSession.init(context, {}, { "Test phone" }, { "" }, MockAnalyticsBridge())
        val store = CredentialStore()
        store.saveCredentials(AcuCredentials(identifier, Secret(ByteArray(8)), Secret(ecdhSecret), Clock.System.now(), false))
        session = AcuSecureSession(identifier, SecureSession(), store)
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    private fun encrypt(message: ByteArray): Pair<ByteArray, ByteArray> {
        // session.encrypt returns loosely typed values. The helper casts them to UByteArray and
        // converts them so the tests can use plain byte-array asserts.
        val (aad, sealed) = session.encrypt(message)
        return (aad as UByteArray).asByteArray() to (sealed as UByteArray).asByteArray()
    }

    @Test
    fun eachMessageTakesTheNextCounterWithTheSessionsNonceAndSealsWithTheDerivedKey() {
        val (aad1, sealed1) = encrypt(byteArrayOf(1, 2, 3))
        val (aad2, _) = encrypt(byteArrayOf(1, 2, 3))

        // 13 bytes: a 4-byte counter followed by a 9-byte part that stays the same within a
        // session.
        assertEquals(13, aad1.size)
        // ByteBuffer reads big-endian by default, so the counter is big-endian. It starts at 1 for
        // the first message and goes up by one for each message.
        assertEquals(1, ByteBuffer.wrap(aad1, 0, 4).int)
        assertEquals(2, ByteBuffer.wrap(aad2, 0, 4).int)
        assertArrayEquals(aad1.copyOfRange(4, 13), aad2.copyOfRange(4, 13))
        // the unit opens it with the same key: SHA-256 of the ECDH secret, first 16 bytes; nonce = aad
        val key = PinKeyDeriver.INSTANCE.deriveKey(Secret(ecdhSecret))
        // The 13 passed to create matches the 13-byte aad, which is also used as the nonce.
        assertArrayEquals(byteArrayOf(1, 2, 3), AeadCiphers.create(AesKey(key), 16, 13).open(aad1, sealed1, aad1))
    }

    @Test
    fun whatTheUnitSealsIsOpenedAndATamperedMessageIsRefused() {
        val key = PinKeyDeriver.INSTANCE.deriveKey(Secret(ecdhSecret))
        // Counter 7 followed by nine bytes of 3 gives a 13-byte aad the unit could have sent.
        val aad = ByteBuffer.allocate(4).putInt(7).array() + ByteArray(9) { 3 }
        // sealDetached returns the ciphertext and the tag separately. session.decrypt expects them
        // joined, tag last.
        val (ciphertext, tag) = AeadCiphers.create(AesKey(key), 16, 13).sealDetached(aad, byteArrayOf(9, 8, 7), aad)

        assertArrayEquals(byteArrayOf(9, 8, 7), session.decrypt(aad, ciphertext + tag))
        // Flipping the lowest bit of the first ciphertext byte must make the tag check fail.
        // decrypt then throws instead of returning altered plaintext.
        val tampered = (ciphertext + tag).also { it[0] = (it[0].toInt() xor 1).toByte() }
        assertThrows(AEADBadTagException::class.java) { session.decrypt(aad, tampered) }
    }
}
