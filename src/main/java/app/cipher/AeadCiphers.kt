/*
 * Builds AES-CCM ciphers. create checks the tag and nonce sizes, then AesCcm uses one AES
 * encryptor as its block function for two jobs: the CBC-MAC over B0, the length-prefixed
 * associated data and the message, and the counter-mode keystream. Sealing MACs the plaintext and
 * then encrypts it. Opening decrypts first, recomputes the MAC over the recovered plaintext and
 * compares tags before returning anything.
 */
package app.cipher

import java.security.MessageDigest
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher

/** AES-CCM (RFC 3610) on the platform's AES block cipher. */
object AeadCiphers {
    fun create(key: AesKey, tagLength: Int, nonceLength: Int): AeadCipher {
        // The tag length must be even and in 4..16, so its CCM field (t-2)/2 fits in three bits;
        // for example, 8 gives 3.
        require(tagLength in 4..16 && tagLength % 2 == 0) { "Invalid tag length <$tagLength>." }
        // A nonce of n bytes in 7..13 leaves 15-n bytes, from 2 to 8, for the message length
        // field.
        require(nonceLength in 7..13) { "Invalid nonce length <$nonceLength>." }
        return AesCcm(key, tagLength, nonceLength)
    }

    private class AesCcm(key: AesKey, private val tagLength: Int, private val nonceLength: Int) : AeadCipher {
        /**
         * ECB without padding on a single 16-byte block is the raw AES encryption both the MAC and
         * the keystream need. The cipher is only ever initialised to encrypt, because CTR decrypts
         * by encrypting counters.
         */
        private val aes: Cipher = Cipher.getInstance("AES/ECB/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key.spec) }
        /**
         * This is the length field size L: a 13-byte nonce gives L = 2, and a 7-byte nonce gives L
         * = 8.
         */
        private val lengthSize = 15 - nonceLength

        override fun sealDetached(nonce: ByteArray, plaintext: ByteArray, aad: ByteArray): Pair<ByteArray, ByteArray> {
            checkNonce(nonce)
            val mac = cbcMac(nonce, plaintext, aad)
            val ciphertext = ctr(nonce, plaintext)
            // Counter 0 is reserved for masking the tag; the payload keystream in ctr starts at
            // counter 1.
            val s0 = block(counterBlock(nonce, 0))
            // Only the first tagLength bytes of the 16-byte MAC are masked and kept.
            val tag = ByteArray(tagLength) { (mac[it].toInt() xor s0[it].toInt()).toByte() }
            return ciphertext to tag
        }

        override fun open(nonce: ByteArray, ciphertextAndTag: ByteArray, aad: ByteArray): ByteArray {
            checkNonce(nonce)
            if (ciphertextAndTag.size < tagLength) throw AEADBadTagException("Input shorter than the tag.")
            val ciphertext = ciphertextAndTag.copyOfRange(0, ciphertextAndTag.size - tagLength)
            val tag = ciphertextAndTag.copyOfRange(ciphertextAndTag.size - tagLength, ciphertextAndTag.size)
            // The MAC covers the plaintext, so decryption must run before the check; the plaintext
            // is returned only once the tags match.
            val plaintext = ctr(nonce, ciphertext)
            val mac = cbcMac(nonce, plaintext, aad)
            val s0 = block(counterBlock(nonce, 0))
            val expected = ByteArray(tagLength) { (mac[it].toInt() xor s0[it].toInt()).toByte() }
            // MessageDigest.isEqual takes the same time wherever the two tags differ.
            if (!MessageDigest.isEqual(expected, tag)) throw AEADBadTagException("Tag mismatch.")
            return plaintext
        }

        private fun checkNonce(nonce: ByteArray) {
            require(nonce.size == nonceLength) { "Invalid nonce size <${nonce.size}>." }
        }

        private fun block(input: ByteArray): ByteArray = aes.doFinal(input)

        private fun counterBlock(nonce: ByteArray, counter: Int): ByteArray {
            val a = ByteArray(16)
            // The flags byte of a counter block holds only L-1; for example, L = 2 gives 0x01.
            a[0] = (lengthSize - 1).toByte()
            nonce.copyInto(a, 1)
            // The counter is written big-endian into the last L bytes: counter 1 with L = 2 sets
            // bytes 14 and 15 to 0x00, 0x01.
            for (i in 0 until lengthSize) a[15 - i] = (counter ushr (8 * i)).toByte()
            return a
        }

        private fun ctr(nonce: ByteArray, input: ByteArray): ByteArray {
            val out = ByteArray(input.size)
            var offset = 0
            var counter = 1
            while (offset < input.size) {
                val s = block(counterBlock(nonce, counter++))
                // The last block may be partial; only its own bytes are XORed, so the output is
                // exactly as long as the input.
                for (i in 0 until minOf(16, input.size - offset)) {
                    out[offset + i] = (input[offset + i].toInt() xor s[i].toInt()).toByte()
                }
                offset += 16
            }
            return out
        }

        private fun cbcMac(nonce: ByteArray, message: ByteArray, aad: ByteArray): ByteArray {
            // With L of 4 or more, any array size fits the length field; otherwise the size must
            // be below 2^(8L), which is 65536 for L = 2.
            require(lengthSize >= 4 || message.size < (1 shl (8 * lengthSize))) { "Message too long." }
            val b0 = ByteArray(16)
            // The flags are 0x40 when there is associated data, (t-2)/2 in bits 3 to 5, and L-1 in
            // bits 0 to 2. For t = 8 and L = 2 with associated data, this gives 0x40 | 0x18 | 0x01
            // = 0x59.
            val flags = (if (aad.isNotEmpty()) 0x40 else 0) or (((tagLength - 2) / 2) shl 3) or (lengthSize - 1)
            b0[0] = flags.toByte()
            nonce.copyInto(b0, 1)
            // B0 ends with the message length, big-endian, in L bytes.
            for (i in 0 until lengthSize) b0[15 - i] = (message.size ushr (8 * i)).toByte()
            var x = block(b0)
            fun absorb(data: ByteArray) {
                var offset = 0
                while (offset < data.size) {
                    val b = ByteArray(16)
                    // A short final chunk is zero-padded, because b starts as all zeros.
                    data.copyInto(b, 0, offset, minOf(offset + 16, data.size))
                    for (i in 0 until 16) b[i] = (b[i].toInt() xor x[i].toInt()).toByte()
                    x = block(b)
                    offset += 16
                }
            }
            if (aad.isNotEmpty()) {
                // Associated data below 0xFF00 bytes takes a two-byte length prefix and is
                // absorbed together with it as one run, so padding falls only at the end; three
                // bytes of data give 00 03 followed by the data.
                require(aad.size < 0xFF00) { "Associated data too long." }
                absorb(byteArrayOf((aad.size ushr 8).toByte(), aad.size.toByte()) + aad)
            }
            // The message is absorbed as a separate run, so it starts a fresh block after the
            // padding of the associated data.
            absorb(message)
            return x
        }
    }
}
