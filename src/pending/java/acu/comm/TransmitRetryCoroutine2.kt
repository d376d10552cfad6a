/*
 * Sends a device command over the ACU link with retries and returns the protocol event the command
 * accepts as its response. One async collector is started before the first send and waits for the
 * first event that passes the command's check. Each successful send awaits that same collector,
 * bounded by the command's timeout. The result of each send decides whether to stop, retry or
 * wait, and afterwards the collector is cancelled and the outcome is logged.
 */
package acu.comm

import app.acu3.AcuCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.acu3.getEvents
import app.acu3.sendPacket
import app.rawdata.Transmittable
import kotlin.math.max
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logs

/**
 * Sends [deviceCommand] via [sendPacket], retrying until a matching response arrives,
 * the retry limit is reached or the send fails in a way that makes a retry pointless.
 */
suspend fun CoroutineScope.transmitRetry2(
    ble: AcuCommunication,
    deviceCommand: Transmittable.Command,
    priority: AcuPriority,
): Transmittable.Response? {
    var response: Transmittable.Response? = null
    var errorMsg: String? = null
    var retryCounter = 0
    val maxRetries = deviceCommand.retryCount
    val timeoutMillis = deviceCommand.timeoutMillis
    // Because this is zero, the delay below is skipped and each retry follows at once.
    val timeMillisBetweenRetries = 0L
    var durationUntilResponse: Long? = null
    var doRetry = true

    // Started before any send, so a response that arrives right after sendPacket returns is still
    // caught. All attempts share it, so once it completes, later awaits return at once.
    val matchedResponse = async {
        ble.getEvents().filterIsInstance<AcuEvent.ProtocolEvent>().filter { deviceCommand.valid(it) }
            .first()
    }

    // Inclusive range: retryCount 2 allows up to 3 sends.
    for (i in 0..maxRetries) {
        if (!doRetry) break
        if (i != 0) {
            if (timeMillisBetweenRetries > 0) delay(timeMillisBetweenRetries)
        }
        val tag = "ACU, ACUCommunication"
        Logs.verbose(tag, "Try to transmit: $deviceCommand, retryCounter: $retryCounter")
        when (val r = ble.sendPacket(deviceCommand, priority)) {
            // These results set doRetry to false, so the loop breaks at the next pass without
            // counting this attempt.
            AcuSendResult.FailedDueToEncryption,
            AcuSendResult.FailedDueToCancellation,
            AcuSendResult.FailedDueToBuildMessage,
            -> {
                Logs.info(tag, "Skip retry since error in build message or aborted.")
                errorMsg = r.toString()
                doRetry = false
            }

            // These results leave doRetry true, so the next attempt runs while the error text is
            // kept.
            AcuSendResult.FailedDueToGatt,
            AcuSendResult.FailedDueToTimeout,
            -> {
                response = null
                errorMsg = r.toString()
            }

            AcuSendResult.Ok -> {
                Logs.verbose(tag, "Transmitted: $deviceCommand")
                val startTime = TimeSource.Monotonic.markNow()
                // A timeout cancels only this wait, not matchedResponse, so the next attempt can
                // still receive the same event.
                response = withTimeoutOrNull(timeoutMillis) {
                    matchedResponse.await()
                }
                if (response == null) {
                    errorMsg = "timeout"
                } else {
                    durationUntilResponse = (TimeSource.Monotonic.markNow() - startTime).inWholeMilliseconds
                }
            }
        }
        // Attempts that ended in a non-retryable error are not counted
        if (doRetry) {
            if (response != null && retryCounter > 0) {
                Logs.info(tag, "Getting response after $retryCounter was successful.")
            }
            retryCounter += 1
            // For example, retryCount 2 with three timeouts ends with retryCounter 3.
            doRetry = response == null
        }
    }
    matchedResponse.cancel()

    // retryCounter counts attempts, so three attempts log retryCounter=2. The max keeps the value
    // at 0 when no attempt was counted.
    val resultString = "Transmission complete: request=$deviceCommand, " +
        "response=${response ?: errorMsg}, " +
        "retryCounter=${max(retryCounter - 1, 0)}" +
        (durationUntilResponse?.let { ", durationUntilResponse: $it" } ?: "")
    // errorMsg is never reset, so a response received after an earlier failed attempt is logged at
    // warning level.
    if (errorMsg == null) {
        Logs.debug("ACU, ACUCommunication", resultString)
    } else {
        Logs.warning("ACU, ACUCommunication", resultString)
    }

    return response
}
