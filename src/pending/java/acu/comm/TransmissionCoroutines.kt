/*
 * Sends one ACU command and waits for the matching response, retrying within the command's retry
 * budget. A collector on the communication event stream is started before the first send, so a
 * quick response is not missed, and every attempt awaits that same collector. GATT or send-timeout
 * failures and response timeouts lead to another send, while build, encryption or cancellation
 * failures stop at once. The outcome is logged and the response, or null, is returned.
 */
package acu.comm

import app.acu3.AcuCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.acu3.events
import app.acu3.sendPacket
import app.rawdata.Transmittable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logs
import scheduling.entry.CreateEntryConfigResponse
import kotlin.time.TimeSource

/**
 * This class is directly handling requests to the ACU with its given parameters.
 */
internal class TransmissionCoroutines {

    /**
     * Transmission coroutine for ACU communication.
     *
     * @property communication The ACU communication interface.
     * @property channel The transmittable command.
     * @property priority The priority of the transmission.
     */
    internal class TransmissionCoroutine(
        private val communication: AcuCommunication,
        private val channel: Transmittable.Command,
        private val priority: AcuPriority,
    ) {

        suspend fun invokeCoroutine(coroutineScope: CoroutineScope): Transmittable.Response? {
            // Waits for the first matching response of the ACU
            val responseDeferred =
                coroutineScope.async {
                    communication.events
                        .filter { it is Transmittable.Response }
                        .filter {
                            // The cast is needed because the first filter does not narrow the
                            // element type for this lambda.
                            it as Transmittable.Response
                            // Responses are matched only by payload equality, so a response to any
                            // earlier attempt also completes the deferred.
                            it.payload == channel.payload
                        }
                        .first()
                }

            var response: Transmittable.Response? = null
            var errorReason: String? = null
            var retryCounter = 0
            var durationUntilResponse: Long? = null
            // Pause between retries, none by default
            val retryDelayMillis = 0L
            // Makes channel.retryCount + 1 attempts; for example, retryCount 2 allows 3 sends. If
            // retryCount is negative, nothing is sent and null is returned.
            for (retries in 0..channel.retryCount) {
                if (retries != 0 && retryDelayMillis > 0) {
                    delay(retryDelayMillis)
                }

                Logs.verbose("ACU, ACUCommunication", "Try to transmit: $channel, retryCounter: $retryCounter")

                val sendResult = communication.sendPacket(channel, priority)
                val sendMark = TimeSource.Monotonic.markNow()
                when (sendResult) {
                    AcuSendResult.Ok -> {
                        Logs.verbose("ACU, ACUCommunication", "Transmitted: $channel")

                        // Each attempt waits at most channel.timeoutMillis; the timeout ends only
                        // this wait, and the collector keeps running for the next attempt.
                        val receivedResponse = withTimeoutOrNull(channel.timeoutMillis) { responseDeferred.await() }
                        if (receivedResponse == null) {
                            errorReason = "timeout"
                        } else {
                            // Measured from the latest send, not the first attempt.
                            durationUntilResponse = (TimeSource.Monotonic.markNow() - sendMark).inWholeMilliseconds
                        }
                        response = receivedResponse
                    }
                    AcuSendResult.FailedDueToTimeout,
                    AcuSendResult.FailedDueToGatt,
                    -> {
                        // Transient failures leave the loop running, so another send follows if
                        // attempts remain.
                        errorReason = sendResult.toString()
                        response = null
                    }
                    AcuSendResult.FailedDueToBuildMessage,
                    AcuSendResult.FailedDueToCancellation,
                    AcuSendResult.FailedDueToEncryption,
                    -> {
                        Logs.info("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                        errorReason = sendResult.toString()
                        // Breaking here skips the retryCounter increment below.
                        break
                    }
                }

                if (response != null && retryCounter > 0) {
                    Logs.info("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
                }
                retryCounter++

                if (response != null) break
            }
            // Stops the collector so it does not outlive this call inside the caller's scope.
            responseDeferred.cancel()
            // Turns the attempt count into a retry count: success on the first send gives 1 → 0,
            // success on the third gives 3 → 2, and a fatal failure on the first send stays 0.
            retryCounter = (retryCounter - 1).coerceAtLeast(0)

            val durationInfo = if (durationUntilResponse != null) ", durationUntilResponse: $durationUntilResponse" else ""
            val logInfo = "Transmission complete: request=$channel, response=${(response?.toString() ?: errorReason)}, retryCounter=$retryCounter$durationInfo"

            // errorReason is not reset when a later attempt succeeds, so any earlier failure makes
            // this summary a warning.
            if (errorReason == null) {
                Logs.debug("ACU, ACUCommunication", logInfo)
            } else {
                Logs.warning("ACU, ACUCommunication", logInfo)
            }

            return response
        }
    }
}
