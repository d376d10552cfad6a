/*
 * Wraps an elliptic-curve key exchange and an AEAD cipher for one session. generatePublicKey must
 * run first: it makes a fresh key pair, keeps a key agreement over its private key and returns the
 * public point as two coordinate arrays. deriveSharedKey then rebuilds a peer key from its
 * coordinates and agrees a secret with it. decrypt and encryptAndTag build a new cipher from the
 * given key bytes on every call, both with tag length 16 and nonce length 13, so each side's
 * settings match the other's.
 */
package app.crypto

import app.ble.SecretAgreement as KeyAgreement
import app.ble.PublicKey2
import app.ble.Secret
import app.bytes.toBigInteger
import app.bytes.BigIntegerKt.toFixedBytes
import app.keys.EcKeyPairProvider
import app.cipher.AeadCipher
import app.cipher.AeadCiphers
import app.cipher.AesKey
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class SecureSession {

    private val keyPairProvider: EcKeyPairProvider

    /**
     * Null until generatePublicKey runs and replaced on each call, so a derived secret always
     * pairs with the most recently returned public key.
     */
    private var keyAgreement: KeyAgreement? = null

    companion object CipherFactory {
        @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
        fun createCipher(key: ByteArray, tagLength: Int, nonceLength: Int): AeadCipher {
            val k = AesKey(key)
            return AeadCiphers.create(k, tagLength, nonceLength)
        }
    }

    constructor() {
        keyPairProvider = KeyPairProviderFactory.createKeyPairProvider()
    }

    fun createAuthKey(authKey: Secret): MacCalculator {
        return MacFactory.INSTANCE.createMac(authKey.rawBytes)
    }

    fun generatePublicKey(): PublicKey2 {
        val pair = keyPairProvider.keyPair()
        // These casts assume the provider yields EC keys; any other key type throws
        // ClassCastException here.
        val privateKey = pair.private as ECPrivateKey
        val publicKey = pair.public as ECPublicKey
        keyAgreement = KeyAgreementFactory.INSTANCE.createKeyAgreement(privateKey)
        val coordinateX = publicKey.w.affineX
        val x = toFixedBytes(coordinateX, 32)
        val coordinateY = publicKey.w.affineY
        val y = toFixedBytes(coordinateY, 32)
        return PublicKey2(x, y)
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    fun deriveSharedKey(publicKey: PublicKey2): Secret? {
        // Returns null rather than throwing when no key pair has been generated yet.
        if (keyAgreement == null) {
            return null
        }
        val provider = keyPairProvider
        val xBytes = publicKey.coordinateX
        // The signed bytes are reinterpreted as unsigned first, so a byte such as 0x80 is seen as
        // 128 rather than -128.
        val x = toBigInteger(xBytes.toUByteArray())
        val yBytes = publicKey.coordinateY
        val y = toBigInteger(yBytes.toUByteArray())
        val peerKey = provider.createPublicKey(
            x,
            y
        )
        // The stored agreement must be an EcdhKeyAgreement, or this cast throws.
        return (keyAgreement as EcdhKeyAgreement).agreeSecret(peerKey)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(aad: ByteArray, aes: ByteArray, message: ByteArray): ByteArray {
        val cipher = CipherFactory.createCipher(
            aes,
            tagLength = 16,
            nonceLength = 13
        )
        return cipher.open(aad, message, aad)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptAndTag(aad: ByteArray, aes: ByteArray, message: ByteArray): ByteArray {
        val cipher = CipherFactory.createCipher(
            aes,
            tagLength = 16,
            nonceLength = 13
        )
        return cipher.sealDetached(
            aad,
            message,
            aad
        ).let {
            // Joins the two parts of the detached result, first then second, into a single array
            // for the caller.
            it.first + it.second
        }
    }

}
