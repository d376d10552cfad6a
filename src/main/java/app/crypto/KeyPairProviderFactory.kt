/*
 * Hands out a new EcKeyPairSource on each call, so no provider is shared.
 */
package app.crypto

import app.keys.EcKeyPairProvider
import app.keys.EcKeyPairSource

/** The key pairs of the key exchange: P-256 (secp256r1). */
object KeyPairProviderFactory {
    fun createKeyPairProvider(): EcKeyPairProvider = EcKeyPairSource()
}
