/*
 * Generates key pairs on the named curve and rebuilds public keys from x and y coordinates. The
 * generator, factory and curve parameters are built lazily once, then reused; the first rebuild
 * also generates a key pair to obtain those parameters.
 */
package app.keys

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.interfaces.ECKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec

class EcKeyPairSource : EcKeyPairProvider {
        val curveName = "secp256r1"

        val genParameterSpec: ECGenParameterSpec by lazy { ECGenParameterSpec(curveName) }
        // Curve parameters are taken from a freshly generated key pair.
        val parameterSpec: ECParameterSpec by lazy { (keyPair().public as ECKey).params }

        private val keyFactory: KeyFactory by lazy { KeyFactory.getInstance("EC") }
        private val keyPairGenerator: KeyPairGenerator by lazy {
            KeyPairGenerator.getInstance("EC").also {
                it.initialize(genParameterSpec, SecureRandom())
            }
        }

        /**
         * Each call returns a new key pair from the shared, already initialized generator.
         */
        override fun keyPair(): KeyPair = keyPairGenerator.genKeyPair()

        override fun createPublicKey(x: BigInteger, y: BigInteger): ECPublicKey {
            // The point is paired with the cached curve parameters so the factory knows which
            // curve x and y belong to.
            val spec = ECPublicKeySpec(ECPoint(x, y), parameterSpec)
            return keyFactory.generatePublic(spec) as ECPublicKey
        }
    }
