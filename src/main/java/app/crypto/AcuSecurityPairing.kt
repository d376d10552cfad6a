/*
 * Pairs the app with one ACU device and returns an AuthResult that tells which step ended the
 * attempt. It first asks for the device status, waiting if needed so status requests stay at least
 * ten seconds apart, and it keeps the request time in settings per device identifier. It reuses
 * stored credentials when they pass the usability check and no new pairing is forced. Otherwise it
 * runs a public key exchange and then a confirmation. Each message is signed and checked with one
 * MAC calculator built from hmacAuthKey, and each reply must echo the new exchange counter. Last,
 * it derives an ECDH secret and stores it.
 */
package app.crypto

import app.acu3.ACUCommunication
import app.acu3.AcuCredentials
import app.acu3.AcuIdentity
import app.acu3.AcuPriority
import app.acu3.CredentialStore
import app.ble.PublicKey2
import app.ble.Secret
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import app.bluetooth.session.PreferencesProvider
import app.resources.AnalyticsEvents
import app.resources.ErrorKeys
import app.tunnel.messages.ConfirmKeyExchangeRequest
import app.tunnel.messages.ConfirmKeyExchangeResponse
import app.tunnel.messages.ExchangePubKeyRequest
import app.tunnel.messages.ExchangePubKeyResponse
import app.tunnel.messages.GetStatusRequest
import app.tunnel.messages.GetStatusResponse
import app.tunnel.messages.KeyExchangeFailureEvent
import app.bytes.ConstantTime
import java.security.SecureRandom
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Clock
import logging.CompositeLogger
import com.russhwolf.settings.Settings as KeyValueStore

class AcuSecurityPairing(
    private val acuCommunication: ACUCommunication,
    private val hmacAuthKey: Secret,
    private val securityFunction: SecureSession = SecureSession(),
    private val credentialStore: CredentialStore = CredentialStore(),
    private val settings: KeyValueStore = PreferencesProvider.preferences,
) {
    private val analytics: AnalyticsBridge = BridgeFactory.getBridge()
    private val secureRandom: SecureRandom = SecureRandom()
    /**
     * The key includes the device identifier, so each ACU has its own throttle timestamp.
     */
    private val statusTimeKey: String = "last_get_status_request_time_${acuCommunication.identifier}"

    /**
     * Returns early with AuthSuccess when stored credentials pass isUsable, the device counter is
     * not 0x00 and forcePairing is false. In every other case it runs the full exchange, and any
     * failed step returns at once.
     */
    suspend fun pair(forcePairing: Boolean): AuthResult {
        CompositeLogger.instance.info(TAG, "Start security pairing")
        analytics.logEvent(AnalyticsEvents.pairingStarted())

        delayGetStatusRequest()
        val getStatusResponse = acuCommunication.sendPacketWithRetries(request = GetStatusRequest.instance, priority = AcuPriority.High) { flow ->
            flow.filter { it is GetStatusResponse }.firstOrNull()
        } as GetStatusResponse?
        val lastGetStatusReqeustTime = Clock.System.now().toEpochMilliseconds()
        // The time is saved right after the status attempt, whether or not a response came back.
        // The next pair call for this device therefore waits relative to this moment.
        settings.putLong(statusTimeKey, lastGetStatusReqeustTime)
        if (getStatusResponse == null) {
            CompositeLogger.instance.warning(TAG, "Security pairing failed waiting for GetStatusResponse.")
            reportEvent(AnalyticsEvents.getStatusFailed(), AuthResult.AuthInvalid.INSTANCE.toString())
            return AuthResult.AuthInvalid.INSTANCE
        }
        // The mask reads the counter byte as unsigned, so a byte of -1 becomes 255.
        var kexCounter = getStatusResponse.kexCounter.toInt() and 0xFF
        val credentials = credentialStore.loadCredentials(acuCommunication.identifier)
        // A counter of 0x00 from the device forces a new key exchange even when the stored
        // credentials are usable.
        if (PinKeyDeriver.INSTANCE.isUsable(credentials) && kexCounter != 0x00 && !forcePairing) {
            CompositeLogger.instance.info(TAG, "Security pairing completed successfully with existing credentials.")
            reportEvent(AnalyticsEvents.pairingSucceeded(), AuthResult.AuthSuccess.INSTANCE.toString())
            return AuthResult.AuthSuccess.INSTANCE
        }

        // Stored credentials are marked rejected before the exchange starts. This holds even when
        // a later step fails.
        credentialStore.markRejected(acuCommunication.identifier)
        // The counter steps up by one and wraps within a byte, so 0x05 becomes 0x06 and 0xFF
        // becomes 0x00. Every reply later in this method must echo this new value.
        kexCounter = if (kexCounter == 0xFF) {
            0x00
        } else {
            kexCounter + 0x01
        }
        // This single calculator signs the outgoing messages and checks the incoming MACs for the
        // whole run, so both sides must share hmacAuthKey.
        val macCalculator = securityFunction.createAuthKey(hmacAuthKey)
        val exchangePubKeyRequest = buildExchangePubKeyRequest(macCalculator, kexCounter)
        // The filter lets either a key reply or a failure event through, and both are cast to
        // AcuIdentity. A failure event becomes AuthInvalidPin carrying the remaining attempt
        // count.
        val exchangePubKeyResponse = acuCommunication.sendPacketWithRetries(request = exchangePubKeyRequest, priority = AcuPriority.High) { flow ->
            flow.filter { it is ExchangePubKeyResponse || it is KeyExchangeFailureEvent }.firstOrNull()
        } as AcuIdentity?
        if (exchangePubKeyResponse == null) {
            CompositeLogger.instance.warning(TAG, "Security pairing failed waiting for ExchangePubKeyResponse.")
            reportEvent(AnalyticsEvents.pairingTimedOut(), "waiting for ExchangePubKeyResponse")
            return AuthResult.AuthInvalid.INSTANCE
        }
        if (exchangePubKeyResponse is KeyExchangeFailureEvent) {
            reportEvent(AnalyticsEvents.exchangeFailed(), exchangePubKeyResponse.remainingAttempts.toString())
            return AuthResult.AuthInvalidPin(exchangePubKeyResponse.remainingAttempts)
        }
        exchangePubKeyResponse as ExchangePubKeyResponse
        // The reply's counter is masked the same way as the local one before the two are compared,
        // so signed and unsigned forms of one byte still match.
        if (kexCounter != (exchangePubKeyResponse.kexCounter.toInt() and 0xFF)) {
            CompositeLogger.instance.warning(
                TAG,
                "Remote key exchange counter <${exchangePubKeyResponse.kexCounter}> is not the local one <$kexCounter>.",
            )
            reportEvent(AnalyticsEvents.exchangeCounterMismatch(), exchangePubKeyResponse.kexCounter.toString())
            return AuthResult.AuthError.INSTANCE
        }
        // A null request means the device's MAC over its public key did not verify, and no
        // confirmation is sent.
        val confirmKeyRequest = buildConfirmKeyRequest(macCalculator, exchangePubKeyResponse, kexCounter)
        if (confirmKeyRequest == null) {
            CompositeLogger.instance.warning(TAG, "Received invalid HMAC.")
            reportEvent(AnalyticsEvents.exchangeHmacInvalid(), "Received invalid HMAC")
            return AuthResult.AuthError.INSTANCE
        }
        val confirmKeyExchangeResponse = acuCommunication.sendPacketWithRetries(request = confirmKeyRequest, priority = AcuPriority.High) { flow ->
            flow.filter { it is ConfirmKeyExchangeResponse }.firstOrNull()
        } as ConfirmKeyExchangeResponse?
        if (confirmKeyExchangeResponse == null) {
            CompositeLogger.instance.warning(TAG, "Security pairing failed waiting for ConfirmKeyExchangeResponse.")
            reportEvent(AnalyticsEvents.pairingTimedOut(), "waiting for ConfirmKeyExchangeResponse")
            return AuthResult.AuthInvalid.INSTANCE
        }
        if (kexCounter != (confirmKeyExchangeResponse.kexCounter.toInt() and 0xFF)) {
            CompositeLogger.instance.warning(
                TAG,
                "Remote key exchange counter <${confirmKeyExchangeResponse.kexCounter}> is not the local one <$kexCounter>.",
            )
            reportEvent(AnalyticsEvents.confirmCounterMismatch(), confirmKeyExchangeResponse.kexCounter.toString())
            return AuthResult.AuthError.INSTANCE
        }
        // The last reply is accepted only if its MAC over its random number and counter checks
        // out.
        if (!verifyHmac(macCalculator, confirmKeyExchangeResponse)) {
            CompositeLogger.instance.warning(TAG, "Received invalid HMAC.")
            reportEvent(AnalyticsEvents.confirmHmacInvalid(), "Received invalid HMAC.")
            return AuthResult.AuthError.INSTANCE
        }
        // The shared secret comes from the device's coordinates through the same securityFunction
        // that made the local key sent earlier. A null secret ends the attempt with AuthError.
        val acuPublicKey = PublicKey2(exchangePubKeyResponse.pubKeyX, exchangePubKeyResponse.pubKeyY)
        val ecdhSecret = securityFunction.deriveSharedKey(acuPublicKey)
        if (ecdhSecret == null) {
            CompositeLogger.instance.warning(TAG, "Can't create ECDHSecret")
            reportEvent(AnalyticsEvents.ecdhFailed(), "Can't create ECDHSecret")
            return AuthResult.AuthError.INSTANCE
        }
        // A failed save returns AuthInvalid, not AuthError, although the key exchange itself has
        // succeeded.
        val storeSuccessful = storeCredentials(ecdhSecret)
        if (!storeSuccessful) {
            CompositeLogger.instance.warning(TAG, "Credentials could not be stored.")
            reportEvent(AnalyticsEvents.storeFailed(), "Credentials could not be stored")
            return AuthResult.AuthInvalid.INSTANCE
        } else {
            reportEvent(AnalyticsEvents.pairingSucceeded(), AuthResult.AuthSuccess.INSTANCE.toString())
            return AuthResult.AuthSuccess.INSTANCE
        }
    }

    private fun verifyHmac(hmacCalculator: MacCalculator, confirmKeyExchangeResponse: ConfirmKeyExchangeResponse): Boolean {
        // Adding a Byte to a ByteArray appends one element, so the MAC input is the random bytes
        // followed by the counter byte.
        val xHexString = confirmKeyExchangeResponse.randomNumber + confirmKeyExchangeResponse.kexCounter
        val hmac = hmacCalculator.calculate(xHexString)
        return ConstantTime.INSTANCE.equalsConstantTime(hmac, confirmKeyExchangeResponse.hmac)
    }

    private fun buildConfirmKeyRequest(
        hmacCalculator: MacCalculator,
        exchangePubKeyResponse: ExchangePubKeyResponse,
        kexCounter: Int,
    ): ConfirmKeyExchangeRequest? {
        // The expected MAC covers X, then Y, then the counter byte, the same layout
        // buildExchangePubKeyRequest uses for the local key. The comparison runs in constant time.
        val pubKey = exchangePubKeyResponse.pubKeyX + exchangePubKeyResponse.pubKeyY
        val xHexString = pubKey + exchangePubKeyResponse.kexCounter
        val hmacValidated = hmacCalculator.calculate(xHexString)
        val hmacResponse = exchangePubKeyResponse.hmac
        if (!ConstantTime.INSTANCE.equalsConstantTime(hmacValidated, hmacResponse)) {
            CompositeLogger.instance.warning(TAG, "Received invalid HMAC.")
            reportEvent(AnalyticsEvents.requestHmacInvalid(), "Received invalid HMAC")
            return null
        }

        // Four fresh random bytes plus the local counter byte are signed and sent for the device
        // to check. The device's own random number comes back in the confirm reply.
        val randomNumber = ByteArray(4) { 0 }
        secureRandom.nextBytes(randomNumber)
        // toByte keeps the low 8 bits, so a counter of 255 is sent as the byte -1.
        val kexCounterByte = kexCounter.toByte()
        val yHexString = randomNumber + kexCounterByte
        val hmac = hmacCalculator.calculate(yHexString)
        return ConfirmKeyExchangeRequest(randomNumber, kexCounterByte, hmac, null)
    }

    private fun buildExchangePubKeyRequest(hmacCalculator: MacCalculator, kexCounter: Int): ExchangePubKeyRequest {
        // Each call produces the key that is sent in this request. deriveSharedKey is called later
        // on the same securityFunction instance.
        val publicKey = securityFunction.generatePublicKey()
        val pubKey = publicKey.coordinateX + publicKey.coordinateY
        val kexCounterByte = kexCounter.toByte()
        val hmac = hmacCalculator.calculate(pubKey + kexCounterByte)
        return ExchangePubKeyRequest(publicKey.coordinateX, publicKey.coordinateY, kexCounterByte, hmac, null)
    }

    // Keeps at least 10 seconds between two GetStatusRequests.
    private suspend fun delayGetStatusRequest() {
        val lastGetStatusRequestTime = settings.getLong(statusTimeKey, 0L)
        val now = Clock.System.now().toEpochMilliseconds()
        val timeoutMs = 10000L
        // The wait is the part of ten seconds that has not yet passed. For example, a last request
        // at 1000 ms and a current time of 4000 ms gives 10000 - 3000 = 7000 ms. With no stored
        // time the default 0 makes the result negative, so no delay happens.
        val diffTo10Sec = timeoutMs - (now - lastGetStatusRequestTime)
        if (diffTo10Sec <= 0) return
        CompositeLogger.instance.info(TAG, "Delay GetStatusRequest by: $diffTo10Sec ms")
        delay(diffTo10Sec)
    }

    private fun reportEvent(eventName: String, message: String) {
        // Each event carries a single entry, with the message stored under the shared error key.
        val data = mapOf(ErrorKeys.INSTANCE.error to message)
        analytics.logEvent(eventName, data)
    }

    private fun storeCredentials(ecdhSecret: Secret): Boolean {
        val creationTime = Clock.System.now()
        // The record holds the device identifier, the MAC key used for this run, the derived ECDH
        // secret and the creation time. The false flag is passed as it stands.
        val acuCredentials = AcuCredentials(
            acuCommunication.identifier,
            hmacAuthKey,
            ecdhSecret,
            creationTime,
            false,
        )
        return credentialStore.saveCredentials(acuCredentials)
    }

    private companion object {
        const val TAG = "ACU, ACUSecurityPairing"
    }
}
