/*
 * Checks the CCM cipher made by AeadCiphers in two ways. It must match a published vector with an
 * 8-byte tag and a 13-byte nonce. Opening must return the plaintext and reject a changed
 * ciphertext.
 */
package app.cipher

import javax.crypto.AEADBadTagException
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class AeadCiphersTest {
    /**
     * Strips the spaces and reads each pair of hex digits as one byte; values above 7F wrap to
     * negative bytes.
     */
    private fun hex(s: String) = s.replace(" ", "").chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    private val key = AesKey(hex("C0C17A53F8318301B75162F4EAAC4525"))
    private val nonce = hex("00000003020100A0A1A2A3A4A5")
    private val aad = hex("0001020304050607")
    private val plaintext = hex("08090A0B0C0D0E0F101112131415161718191A1B1C1D1E")

    // RFC 3610, packet vector 1: 8-byte tag, 13-byte nonce.
    @Test
    fun sealMatchesTheCcmTestVector() {
        // Sealing returns the ciphertext and the tag separately, and the ciphertext is as long as
        // the plaintext.
        val (ciphertext, tag) = AeadCiphers.create(key, 8, 13).sealDetached(nonce, plaintext, aad)
        assertArrayEquals(hex("588C979A61C663D2F066D0C2C0F989806D5F6B61DAC384"), ciphertext)
        assertArrayEquals(hex("17E8D12CFDF926E0"), tag)
    }

    @Test
    fun openReturnsThePlaintextAndRejectsAChangedByte() {
        val cipher = AeadCiphers.create(key, 16, 13)
        val (ciphertext, tag) = cipher.sealDetached(nonce, plaintext, aad)
        // open expects the tag appended to the ciphertext.
        assertArrayEquals(plaintext, cipher.open(nonce, ciphertext + tag, aad))
        // Flipping the lowest bit of one byte must fail the tag check; reaching the empty catch is
        // the passing path.
        ciphertext[0] = (ciphertext[0].toInt() xor 1).toByte()
        try {
            cipher.open(nonce, ciphertext + tag, aad)
            throw AssertionError("changed ciphertext was accepted")
        } catch (expected: AEADBadTagException) {
        }
    }
}
