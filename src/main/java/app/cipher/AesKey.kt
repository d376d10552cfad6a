/*
 * Checks that an AES key has a valid size and wraps a private copy of it in a SecretKeySpec, so
 * later changes to the caller's array do not reach the key.
 */
package app.cipher

import javax.crypto.spec.SecretKeySpec

/** An AES key of 16, 24 or 32 bytes. */
class AesKey(bytes: ByteArray) {
    val spec: SecretKeySpec

    init {
        require(bytes.size == 16 || bytes.size == 24 || bytes.size == 32) { "Invalid AES key size <${bytes.size}>." }
        spec = SecretKeySpec(bytes.copyOf(), "AES")
    }
}
