/*
 * Lists the outcomes of a pairing attempt as a sealed hierarchy, so a when over PairingResult can
 * cover every case without an else branch. Only PairingAttemptsLeft carries data and compares by
 * value; the other cases are singletons compared by identity.
 */
package app.acu3

/**
 * Outcome of pairing with the PIN, and of the pairing-related reasons the unit sends when it
 * ends a connection.
 */
sealed class PairingResult : BondOutcomeBase {
    /** The key exchange finished and the credentials are stored. */
    object PairingSucceeded : PairingResult()

    /** The unit refused the PIN; it allows [remainingAttempts] more tries. */
    data class PairingAttemptsLeft(val remainingAttempts: Int) : PairingResult()

    /** No answer or an invalid answer during the exchange. */
    object PairingDefaultResult : PairingResult()

    /** The exchange ran but a counter, HMAC or key check failed. */
    object AuthenticationResult : PairingResult()

    object PairingTimeout : PairingResult()

    object ClientDeletedResult : PairingResult()

    object PairingCanceledResult : PairingResult()
}
