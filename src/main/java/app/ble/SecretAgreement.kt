/*
 * Derives a shared Secret from one peer public key.
 */
package app.ble

import java.security.PublicKey

/** A key agreement bound to one private key: the shared secret with a peer's public key. */
interface SecretAgreement {
    fun agreeSecret(publicKey: PublicKey): Secret
}
