/*
 * Drives the link through one state flow: openGatt moves it through Connecting, Connected,
 * DiscoveredServicesAndCharacteristics and EnabledNotifications, authentication ends in
 * Authenticated through startSession, and teardown sets Disconnected with a reason. Notifications
 * are decoded in the device listener and fanned out through incomingMessages and events; outgoing
 * packets pass through sendPacket, which needs cipher for application messages.
 * sendPacketWithRetries pairs a request with its answer by subscribing before it sends.
 */
package app.acu3

import app.ble.BleConnection
import app.ble.CharacteristicOutcome
import app.ble.CharacteristicStatus
import app.ble.BondOutcome
import app.ble.DeviceResult
import app.ble.PacketMessage
import app.ble.PeerRemovalResult
import app.bluetooth.session.BridgeFactory
import app.bluetooth.session.ByteSource
import app.comm.MessageDecoder
import app.comm.MessageEncoder
import app.comm.ProtocolStack
import app.crypto.AcuSecurityPairing
import app.crypto.AuthResult
import app.crypto.PinKeyDeriver
import app.crypto.SecureSession
import app.tunnel.messages.DisconnectReasonEvent
import app.tunnel.messages.DisconnectReasonLookup
import app.tunnel.messages.SecureDataTransferEvent
import app.tunnel.messages.SecureDataTransferRequest
import application.ApplicationCodecs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logs
import message.TransportMessage

/**
 * The channel to a real vehicle unit over Bluetooth LE. The GATT side (connect, service
 * discovery, notifications, bonding) goes through [device]; pairing runs AcuSecurityPairing; once
 * authenticated, the protocol stack's messages travel encrypted by the secure session inside
 * SecureDataTransfer packets on the data characteristic.
 */
class ACUCommunication(
    val identifier: String,
    private val device: BleConnection,
    private val credentialStore: CredentialStore = CredentialStore(),
) : AcuChannel {
    private val mutableState = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected(DisconnectReason.Unknown))
    override val stateFlow: StateFlow<ConnectionState> = mutableState

    /**
     * No replay: a reason emitted while nobody collects is lost, and tryEmit drops it when 16 are
     * already waiting for slow collectors.
     */
    private val mutableEvents = MutableSharedFlow<app.tunnel.messages.DisconnectReason>(extraBufferCapacity = 16)

    /** Reasons the unit gives when it ends the connection. */
    override val events: Flow<app.tunnel.messages.DisconnectReason> = mutableEvents

    /**
     * Also no replay, so a message emitted before a collector subscribes is gone, which is why
     * sendPacketWithRetries subscribes first; with 256 buffered and unread, tryEmit drops further
     * messages.
     */
    private val mutableIncoming = MutableSharedFlow<Any>(extraBufferCapacity = 256)

    /** Every message received: tunnel messages while pairing, decoded application messages after. */
    val incomingMessages: SharedFlow<Any> = mutableIncoming

    /**
     * One instance serves both Encoder and onNotification, so both directions of this connection
     * use the same protocol stack.
     */
    private val stack = ProtocolStack()
    private val writeLock = Mutex()
    private val analytics = BridgeFactory.getBridge()

    /** Encodes an application message through the protocol stack (framing and fragmentation). */
    val encoder = Encoder()

    inner class Encoder {
        fun encode(message: ApplicationCodecs.Message): TransportMessage? = MessageEncoder.encodeMessage(stack, message)
    }

    /** The secure session; set once pairing or the stored credentials authenticated the unit. */
    var cipher: AcuSecureSession? = null
        /**
         * Only startSession sets it; connect, send, reset and a link drop clear it, and then
         * application messages neither go out nor come in until the next authentication.
         */
        private set

    init {
        device.setStateListener { bytes -> onNotification(bytes as ByteArray) }
        // Reacts only when the state is not already Disconnected, so a reason set by send, connect
        // or reset is not overwritten with ConnectionInterrupted when the link then drops.
        device.setConnectionListener { state ->
            if (state == app.ble.ConnectionState.Disconnected && mutableState.value !is ConnectionState.Disconnected) {
                cipher = null
                mutableState.value = ConnectionState.Disconnected(DisconnectReason.ConnectionInterrupted)
            }
        }
    }

    /** Cancels a connection attempt in progress. */
    override suspend fun connect() {
        // Unbonds and drops the session; the resulting Disconnected(ConnectCanceled) is then left
        // as it is by the connection listener.
        device.unbond()
        cipher = null
        mutableState.value = ConnectionState.Disconnected(DisconnectReason.ConnectCanceled)
    }

    /**
     * Reconnects to a known unit: GATT connection, services, notifications, then authentication
     * with the stored credentials. A unit that is not found or gives no answer ends no attempt:
     * the state stays where it is until the caller's connect watchdog cancels the attempt (every
     * result but Connected counts as an authentication failure there).
     */
    override suspend fun discover(): ConnectionStatus {
        // With reconnect = true a failed connect never returns; it waits for cancellation. The
        // other GATT failures return their status here.
        openGatt(reconnect = true)?.let { return it }
        // With no stored credentials the state stays EnabledNotifications; only the returned
        // status tells the caller.
        val credentials = credentialStore.loadCredentials(identifier) ?: return ConnectionStatus.NoPinForDeviceKnown
        val result = AcuSecurityPairing(this, credentials.hmacAuthKey, SecureSession(), credentialStore).pair(false)
        // AuthInvalid suspends until the caller cancels, so that case returns no status and leaves
        // the state as it was.
        if (result == AuthResult.AuthInvalid.INSTANCE) awaitCancellation()
        if (result != AuthResult.AuthSuccess.INSTANCE) {
            return ConnectionStatus.CantAuthenticate
        }
        // startSession sets cipher before the state turns Authenticated, so a collector reacting
        // to Authenticated can send at once.
        startSession()
        return ConnectionStatus.Connected
    }

    /** Connects and bonds with a new unit before the PIN is entered. */
    override suspend fun disconnect(): BondResult {
        // null means the GATT link is ready; the two service failures keep their own result, and
        // every other status maps to ConnectionNotPossible.
        when (openGatt()) {
            null -> {}
            ConnectionStatus.NoServicesAvailable -> return BondResult.NoServicesAvailable.INSTANCE
            ConnectionStatus.CantSubscribeToDataCharacteristic -> return BondResult.CantSubscribeToDataCharacteristic.INSTANCE
            else -> return BondResult.ConnectionNotPossible.INSTANCE
        }
        mutableState.value = ConnectionState.Bonding.INSTANCE
        if (device.disconnect() != PeerRemovalResult.Success) {
            mutableState.value = ConnectionState.Disconnected(DisconnectReason.BondingFailed)
            return BondResult.BondRejected.INSTANCE
        }
        mutableState.value = ConnectionState.Bonded.INSTANCE
        return BondResult.Paired.INSTANCE
    }

    /** Pairs with the PIN: a full key exchange whose HMACs are keyed by the PIN. */
    override suspend fun readCharacteristic(characteristicId: String): PairingResult {
        val pinKey = PinKeyDeriver.INSTANCE.createPinKey(characteristicId, ByteArray(0))
        // Success starts the session; an invalid PIN reports the remaining attempts read as
        // unsigned (a byte of -1 gives 255); errors and any other result map to fixed results.
        return when (val result = AcuSecurityPairing(this, pinKey, SecureSession(), credentialStore).pair(true)) {
            is AuthResult.AuthSuccess -> {
                startSession()
                PairingResult.PairingSucceeded
            }
            is AuthResult.AuthInvalidPin -> PairingResult.PairingAttemptsLeft(result.remainingAttempts.toInt() and 0xFF)
            is AuthResult.AuthError -> PairingResult.AuthenticationResult
            else -> PairingResult.PairingDefaultResult
        }
    }

    /** Ends the connection for the given reason. */
    override suspend fun send(reason: DisconnectReason) {
        // cipher is cleared first, so a sendPacket that reads it after this point fails with
        // FailedDueToEncryption.
        cipher = null
        device.unbond()
        mutableState.value = ConnectionState.Disconnected(reason)
    }

    /**
     * Changes only local state; the device is not unbonded or disconnected.
     */
    override fun reset() {
        cipher = null
        mutableState.value = ConnectionState.Disconnected(DisconnectReason.Unknown)
    }

    /**
     * Writes one packet. Tunnel packets go as they are; application messages are framed by the
     * protocol stack and encrypted first. Higher priority writers do not wait behind a queue of
     * default ones longer than the write in progress.
     */
    suspend fun sendPacket(packet: Any, priority: AcuPriority): AcuSendResult {
        val bytes: ByteArray = when (packet) {
            is AcuIdentity -> packet.toBytes()
            is ApplicationCodecs.Message -> {
                val encoded = encoder.encode(packet) ?: return AcuSendResult.FailedDueToBuildMessage
                // Before authentication there is no session, so application messages fail here
                // while AcuIdentity packets still go out.
                val session = cipher ?: return AcuSendResult.FailedDueToEncryption
                // Any exception from encrypt becomes FailedDueToEncryption instead of propagating.
                val encrypted = runCatching { session.encrypt(encoded.toBytes()) }.getOrNull()
                    ?: return AcuSendResult.FailedDueToEncryption
                // The two parts of the encrypt result go into the request in the order encrypt
                // returns them.
                SecureDataTransferRequest(
                    (encrypted.first as UByteArray).toByteArray(),
                    (encrypted.second as UByteArray).toByteArray(),
                    null,
                ).toBytes()
            }
            else -> return AcuSendResult.FailedDueToBuildMessage
        }
        // The timeout covers both waiting for writeLock and the write, and grows with
        // priority.level: level 1 allows 5000 ms, level 3 allows 15000 ms.
        return try {
            withTimeout(WRITE_TIMEOUT_MS * priority.level) {
                writeLock.withLock {
                    when (device.writeCharacteristic(DATA_CHARACTERISTIC, bytes)) {
                        CharacteristicOutcome.Success -> AcuSendResult.Ok
                        else -> AcuSendResult.FailedDueToGatt
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // This catch must stay before the CancellationException one, since
            // TimeoutCancellationException is its subclass and would otherwise be reported as
            // FailedDueToCancellation.
            AcuSendResult.FailedDueToTimeout
        } catch (e: CancellationException) {
            AcuSendResult.FailedDueToCancellation
        }
    }

    /**
     * Sends [request] and waits for the answer [select] picks out of the incoming messages, up to
     * [MAX_ATTEMPTS] times. The collector runs undispatched up to its subscription before the
     * first send, so an answer that arrives while the write is still in progress is not lost.
     */
    suspend fun sendPacketWithRetries(request: Any, priority: AcuPriority, select: suspend (Flow<Any>) -> Any?): Any? =
        coroutineScope {
            // answer is started once and shared by all attempts, so a reply to an earlier send
            // that arrives late still completes a later wait.
            val answer = async(start = CoroutineStart.UNDISPATCHED) { select(incomingMessages) }
            var attempt = 0
            var result: Any? = null
            // At most three sends; a send that does not return Ok uses up an attempt without
            // waiting. At priority level 1 the worst case is 3 × (5000 ms write + 3000 ms wait) =
            // 24 s.
            while (attempt < MAX_ATTEMPTS && result == null) {
                attempt++
                if (sendPacket(request, priority) == AcuSendResult.Ok) {
                    result = withTimeoutOrNull(RESPONSE_TIMEOUT_MS) { answer.await() }
                }
            }
            // If select is still collecting, coroutineScope would wait for it; cancelling lets the
            // function return after the last attempt.
            answer.cancel()
            result
        }

    fun trackEvent(event: String, value: String) {
        analytics.logEvent(event, mapOf("value" to value))
    }

    fun trackEventWithValues(event: String, request: String, retryCounter: String) {
        analytics.logEvent(event, mapOf("request" to request, "retryCounter" to retryCounter))
    }

    /** Returns null when the GATT link is up with notifications on, else why it is not. */
    private suspend fun openGatt(reconnect: Boolean = false): ConnectionStatus? {
        // Each step publishes its state before the next one runs; a failing step sets Disconnected
        // with that step's reason and returns the matching status.
        mutableState.value = ConnectionState.Connecting.INSTANCE
        if (device.connect() != DeviceResult.Success) {
            if (reconnect) awaitCancellation()
            mutableState.value = ConnectionState.Disconnected(DisconnectReason.ConnectFailed)
            return ConnectionStatus.ConnectionNotPossible
        }
        mutableState.value = ConnectionState.Connected.INSTANCE
        // A device.bond() failure is reported as a service failure, and a
        // device.readCharacteristic failure as a notification failure.
        if (device.bond() != BondOutcome.Success) {
            mutableState.value = ConnectionState.Disconnected(DisconnectReason.DiscoveredServicesAndCharacteristicsFailed)
            return ConnectionStatus.NoServicesAvailable
        }
        mutableState.value = ConnectionState.DiscoveredServicesAndCharacteristics.INSTANCE
        if (device.readCharacteristic(DATA_CHARACTERISTIC) != CharacteristicStatus.Success) {
            mutableState.value = ConnectionState.Disconnected(DisconnectReason.EnableNotificationFailed)
            return ConnectionStatus.CantSubscribeToDataCharacteristic
        }
        mutableState.value = ConnectionState.EnabledNotifications.INSTANCE
        return null
    }

    private fun startSession() {
        // Builds the session from identifier, credentialStore and a new SecureSession, not the one
        // the pairing run used.
        cipher = AcuSecureSession(identifier, SecureSession(), credentialStore)
        mutableState.value = ConnectionState.Authenticated.INSTANCE
    }

    private fun onNotification(bytes: ByteArray) {
        val message = AcuProtocol.V1_0.INSTANCE.decode(PacketMessage(bytes, null)).first
        when (message) {
            null -> {}
            is SecureDataTransferEvent -> {
                // Encrypted data that arrives before authentication, or after cipher is cleared,
                // is dropped without a log.
                val session = cipher ?: return
                // A packet that fails to decrypt is logged and dropped; the connection stays up.
                val plaintext = runCatching { session.decrypt(message.aad, message.ciphertext) }.getOrElse {
                    Logs.warning(TAG, "Decrypting SecureDataTransferEvent failed. $it")
                    return
                }
                message.plaintext = plaintext
                // Decoding uses the shared stack; a null result is not emitted.
                val decoded = MessageDecoder.decodeMessage(stack, ByteSource { plaintext }).second
                if (decoded != null) mutableIncoming.tryEmit(decoded)
            }
            is DisconnectReasonEvent -> {
                // Reasons the unit sends go to events only; this does not change stateFlow.
                val reason = DisconnectReasonLookup.fromCode(message.reason)
                mutableEvents.tryEmit(reason)
            }
            else -> mutableIncoming.tryEmit(message)
        }
    }

    companion object {
        private const val TAG = "ACU, ACUCommunication"
        const val SERVICE_UUID = "0000C0E0-0000-1000-8000-00805F9B34FB"
        /** The unit's data characteristic: written by the app, notified by the unit. */
        const val DATA_CHARACTERISTIC = "0000C0E1-0000-1000-8000-00805F9B34FB"
        /**
         * Three attempts of up to 3000 ms each for an answer, and 5000 ms per priority level for a
         * write.
         */
        private const val MAX_ATTEMPTS = 3
        private const val RESPONSE_TIMEOUT_MS = 3_000L
        private const val WRITE_TIMEOUT_MS = 5_000L
    }
}
