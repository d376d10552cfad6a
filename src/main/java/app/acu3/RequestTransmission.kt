/*
 * Sends control requests to the ACU as extension functions on ACUCommunication, with retries, and
 * reports how each transmission ended. The three flow helpers narrow incomingMessages to the
 * ReceivedMessage payloads of one ControlMessage kind, and responseFlow also drops consecutive
 * repeats. transmitWithRetry sends through sendMessage, which encodes, encrypts and passes a
 * SecureDataTransferRequest to sendPacket, then waits for a response matching the request's
 * deviceId and service. transmitWithRetryResult runs the same retry loop but only reports whether
 * sending succeeded, and it records analytics events for each attempt.
 */
package app.acu3

import app.bytes.HexKt.toSeparatedHex
import app.control.ControlMessage
import app.service.ServiceId
import app.resources.AnalyticsEvents
import app.tunnel.messages.SecureDataTransferRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import logging.CompositeLogger
import logging.Logs

/**
 * A ControlResponse subtype not listed here matches no service.
 */
private fun matchesAny(response: ControlMessage.ControlResponse, filter: ServiceId) =
    when (response) {
        is ControlMessage.ControlResponse.ActionResponse -> response.serviceId == filter
        is ControlMessage.ControlResponse.ServiceValueResponse -> response.serviceContainers.any { it.serviceId == filter }
        is ControlMessage.ControlResponse.SetServiceValueResponse -> response.serviceId == filter
        else -> false
    }

/**
 * A [Flow] of the service value responses received from the ACU.
 */
fun ACUCommunication.serviceValueFlow(): Flow<ControlMessage.ControlResponse.ServiceValueResponse> = incomingMessages
    .filterIsInstance<ReceivedMessage>()
    .map { it.message }
    .filterIsInstance<ControlMessage.ControlResponse.ServiceValueResponse>()

/**
 * A [Flow] of the event messages received from the ACU.
 */
fun ACUCommunication.eventFlow(): Flow<ControlMessage.EventMessage> = incomingMessages
    .filterIsInstance<ReceivedMessage>()
    .map { it.message }
    .filterIsInstance<ControlMessage.EventMessage>()

/**
 * A [Flow] of the responses received from the ACU.
 */
fun ACUCommunication.responseFlow(): Flow<ControlMessage.ControlResponse> = incomingMessages
    .filterIsInstance<ReceivedMessage>()
    .map { it.message }
    .filterIsInstance<ControlMessage.ControlResponse>()
    .distinctUntilChanged()

/**
 * Returns the first matching response, or null when every attempt failed or timed out or a failure
 * ended the loop early; the same collector serves all attempts, so a late reply to an earlier send
 * can satisfy a later attempt.
 */
suspend fun ACUCommunication.transmitWithRetry(request: ControlMessage.ControlRequest): ControlMessage.ControlResponse? = coroutineScope {
    // Collects the first response that belongs to the request while the request is being sent.
    val pendingResponse = async(start = CoroutineStart.UNDISPATCHED) {
        // Created once before the loop and shared by every attempt. A candidate must carry the
        // request's deviceId; when serviceId is null, any response from that device matches.
        responseFlow()
            .filter { candidate ->
                candidate.deviceId == request.deviceId &&
                    (request.serviceId?.let { matchesAny(candidate, it) } ?: true)
            }
            .first()
    }
    // The loop bound is inclusive, so maxAttempts = 2 allows attempts 0, 1 and 2, which is up to
    // three sends.
    val maxAttempts = request.maxAttempts
    val timeoutMillis = request.timeoutMillis
    var response: ControlMessage.ControlResponse? = null
    var durationUntilResponse: Long? = null
    var reason: String? = null
    var retryCounter = 0
    var done = false
    // Fixed at zero, so the delay on the next line never runs.
    val retryDelayMillis = 0L
    var attempt = 0

    while (attempt <= maxAttempts && !done) {
        if (attempt != 0 && retryDelayMillis > 0L) delay(retryDelayMillis)
        Logs.verbose("ACU, ACUCommunication", "Try to transmit: $request, retryCounter: $retryCounter")
        // The outer coroutine scope, not the ACUCommunication receiver, is passed as the first
        // argument because the label names the function.
        val status = sendMessage(this@transmitWithRetry, request, request.mode)
        val sentAt = Clock.System.now()
        when (status) {
            AcuSendResult.Ok -> {
                Logs.verbose("ACU, ACUCommunication", "Transmitted: $request")
                // On timeout, withTimeoutOrNull cancels only this await and not pendingResponse,
                // so the collector keeps listening across retries.
                val received = withTimeoutOrNull(timeoutMillis) { pendingResponse.await() }
                if (received == null) {
                    reason = "timeout"
                } else {
                    // The elapsed time is measured from the end of this attempt's send, not from
                    // the first attempt.
                    durationUntilResponse = (Clock.System.now() - sentAt).inWholeMilliseconds
                }
                response = received
            }
            // Transport failures clear the response and leave done false, so the loop tries again
            // while attempts remain.
            AcuSendResult.FailedDueToGatt,
            AcuSendResult.FailedDueToTimeout -> {
                reason = status.toString()
                response = null
            }
            // These failures set done and skip the retry bookkeeping below, so retryCounter is not
            // incremented for them.
            AcuSendResult.FailedDueToBuildMessage,
            AcuSendResult.FailedDueToCancellation,
            AcuSendResult.FailedDueToEncryption -> {
                Logs.debug("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                reason = status.toString()
                done = true
            }
        }
        // The loop ends once a response is present; a timeout leaves response null, so the request
        // is sent again.
        if (!done) {
            if (response != null && retryCounter > 0) {
                Logs.debug("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
            }
            retryCounter++
            done = response != null
        }
        attempt++
    }
    // Stops the shared collector when the loop ends without a response, because the coroutineScope
    // would otherwise wait for it.
    pendingResponse.cancel()
    val outcome = response?.toString() ?: reason
    val durationInfo = durationUntilResponse?.let { ", durationUntilResponse: $it" } ?: ""
    // The reported count subtracts the first try: success on the first attempt gives retryCounter
    // 1, reported as 0, and three failed attempts report 2.
    val summary = "Transmission complete: request=$request, response=$outcome, retryCounter=${maxOf(retryCounter - 1, 0)}$durationInfo"
    // A reason set by any earlier attempt stays set, so a success that follows a retry is still
    // logged at warning level.
    if (reason == null) {
        Logs.info("ACU, ACUCommunication", summary)
    } else {
        Logs.warning("ACU, ACUCommunication", summary)
    }
    response
}

/**
 * Returns true once a send reports Ok and false if the last attempt failed with a GATT error or a
 * timeout. It returns null only when the first attempt hits a failure that stops retries, and no
 * response is awaited.
 */
suspend fun ACUCommunication.transmitWithRetryResult(request: ControlMessage.ControlRequest): Boolean? = coroutineScope {
    val maxAttempts = request.maxAttempts
    var succeeded: Boolean? = null
    var reason: String? = null
    var retryCounter = 0
    var done = false
    val retryDelayMillis = 0L
    var attempt = 0

    // Same inclusive bound as above: maxAttempts + 1 sends at most.
    while (attempt <= maxAttempts && !done) {
        if (attempt != 0 && retryDelayMillis > 0L) delay(retryDelayMillis)
        Logs.verbose("ACU, ACUCommunication", "Try to transmit: $request, retryCounter: $retryCounter")
        // Records one analytics event per attempt, with the request text and the zero-based retry
        // number.
        trackEventWithValues(AnalyticsEvents.transmissionAttempt(), request.toString(), retryCounter.toString())
        val status = sendMessage(this@transmitWithRetryResult, request, request.mode)
        when (status) {
            AcuSendResult.Ok -> {
                Logs.verbose("ACU, ACUCommunication", "Transmitted: $request")
                trackEvent(AnalyticsEvents.transmissionResult(), status.toString())
                succeeded = true
            }
            AcuSendResult.FailedDueToGatt,
            AcuSendResult.FailedDueToTimeout -> {
                reason = status.toString()
                succeeded = false
            }
            AcuSendResult.FailedDueToBuildMessage,
            AcuSendResult.FailedDueToCancellation,
            AcuSendResult.FailedDueToEncryption -> {
                Logs.debug("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                trackEvent(AnalyticsEvents.transmissionResult(), status.toString())
                reason = status.toString()
                done = true
            }
        }
        if (!done) {
            if (succeeded != null && retryCounter > 0) {
                Logs.debug("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
            }
            retryCounter++
            done = succeeded == true
        }
        attempt++
    }
    // When succeeded is null, the summary shows the failure reason instead.
    val outcome = succeeded ?: reason
    val summary = "Transmission complete: request=$request, successful=$outcome, retryCounter=${maxOf(retryCounter - 1, 0)}"
    if (reason == null) {
        Logs.info("ACU, ACUCommunication", summary)
    } else {
        Logs.warning("ACU, ACUCommunication", summary)
    }
    succeeded
}

/**
 * Returns the first failure it meets, in order: encoding, missing cipher, encryption. Otherwise it
 * returns the result of sendPacket.
 */
private suspend fun sendMessage(communication: ACUCommunication, message: ControlMessage.ControlRequest, priority: AcuPriority): AcuSendResult {
    // The request is wrapped in ReceivedMessage so it can be encoded, and a null result is
    // reported as FailedDueToBuildMessage.
    val encoded = communication.encoder.encode(ReceivedMessage(message))
        ?: run {
            CompositeLogger.instance.error("ACU, ACUCommunication", "Unable to send SCF message. Encoding failed.", null)
            return AcuSendResult.FailedDueToBuildMessage
        }

    val cipher = communication.cipher ?: run {
        CompositeLogger.instance.error("ACU, ACUCommunication", "Cipher is not set yet.", null)
        return AcuSendResult.FailedDueToEncryption
    }
    // The return inside onFailure is a non-local return from sendMessage, so getOrThrow is reached
    // only after encryption succeeded.
    val encrypted = runCatching {
        cipher.encrypt(encoded.toBytes())
    }.onFailure {
        CompositeLogger.instance.error("ACU, ACUCommunication", "Encrypting SCF message failed. $it", null)
        return AcuSendResult.FailedDueToEncryption
    }.getOrThrow()

    // Both parts of the encryption result are cast to UByteArray and converted to signed byte
    // arrays; the third argument is left null.
    val request = SecureDataTransferRequest((encrypted.first as UByteArray).toByteArray(), (encrypted.second as UByteArray).toByteArray(), null)
    val status = communication.sendPacket(request, priority)
    // The hex dump shows the encoded bytes before encryption, and it is logged only when
    // sendPacket succeeds.
    if (status.isSuccess) {
        Logs.debug("ACU, ACUCommunication", ">>>> " + toSeparatedHex(encoded.toBytes(), "", false))
    }
    return status
}
