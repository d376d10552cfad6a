package app.cipher

/** Authenticated encryption with associated data. */
interface AeadCipher {
    /** Encrypts [plaintext] and returns the ciphertext and the tag apart. */
    fun sealDetached(nonce: ByteArray, plaintext: ByteArray, aad: ByteArray): Pair<ByteArray, ByteArray>

    /** Checks the tag at the end of [ciphertextAndTag] and returns the plaintext. */
    fun open(nonce: ByteArray, ciphertextAndTag: ByteArray, aad: ByteArray): ByteArray
}
