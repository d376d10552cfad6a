/*
 * Sends one command through the ACU client and waits for the response with the same payload,
 * sending again after a timeout or a GATT or send timeout failure. invokeInScope starts listening
 * for matching responses before the first send, then makes up to retryCount + 1 attempts; each
 * attempt sends the command and waits a bounded time on that one shared receiver. A build,
 * encryption or cancellation failure ends the loop at once. Afterwards the receiver is cancelled,
 * one summary line is logged, and the response or null is returned.
 */
package app.acu2

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import logging.Logs
import app.rawdata.Transmittable
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlin.time.measureTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal class TransmitWithRetry(
    private val client: ACUCommunication,
    private val request: Transmittable.Command,
    private val priority: AcuPriority,
) {

    suspend fun CoroutineScope.invokeInScope(): Transmittable.Response? {
        val responseFlow = client.incomingMessages
            .filterIsInstance<Transmittable.Response>()
            .filter { it.payload == request.payload }

        // UNDISPATCHED runs the collector until it suspends inside first(), so it is already
        // listening before sendPacket is called and a fast reply is not missed. The same Deferred
        // is awaited on every attempt, so a late reply to an earlier send can also complete a
        // later wait.
        val flowResponseReceiver: Deferred<Transmittable.Response> =
            async(start = CoroutineStart.UNDISPATCHED) { responseFlow.first() }

        var responseReceived: Transmittable.Response? = null
        // Counts sends made: with retryCount 2 the loop runs attempts 0, 1 and 2, so at most three
        // sends, and the counter ends at 3 if all of them fail.
        var retryCounter = 0
        var errorMessage: String? = null
        var durationUntilResponse: Long? = null
        val retryDelayMillis = 0L

        // Race condition concern: Observe ACU messages before sending the command.
        for (attempt in 0..request.retryCount) {
            val retryMessage = ", retryCounter: $retryCounter"

            var skip = false

            if (attempt != 0 && retryDelayMillis > 0L) {
                delay(retryDelayMillis)
            }

            Logs.verbose(TAG, "Try to transmit: $request$retryMessage")
            when (val result = client.sendPacket(request, priority)) {
                AcuSendResult.Ok -> {
                    Logs.verbose(TAG, "Transmitted: $request")

                    val durationUntilResponseReceived: Duration = TimeSource.Monotonic.measureTime {
                        // Don't use any retry approach, simply wait here for the response or a timeout.
                        responseReceived = withTimeoutOrNull(request.timeoutMillis) {
                            flowResponseReceiver.await()
                        }
                    }
                    // withTimeoutOrNull gives null once timeoutMillis passes, and the loop then
                    // goes on to the next attempt.
                    if (responseReceived == null) {
                        errorMessage = "timeout"
                    } else {
                        durationUntilResponse = durationUntilResponseReceived.inWholeMilliseconds
                    }
                }

                AcuSendResult.FailedDueToBuildMessage,
                AcuSendResult.FailedDueToCancellation,
                AcuSendResult.FailedDueToEncryption,
                -> {
                    Logs.info(TAG, "Skip retry since error in build message or aborted.")
                    errorMessage = result.toString()
                    skip = true
                }

                // These failures leave no response, so the next attempt sends again.
                AcuSendResult.FailedDueToGatt,
                AcuSendResult.FailedDueToTimeout,
                -> {
                    // retry here
                    errorMessage = result.toString()
                    responseReceived = null
                }
            }

            if (skip) {
                break
            }
            if (responseReceived != null) {
                if (retryCounter > 0) {
                    Logs.info(TAG, "Getting response after $retryCounter was successful.")
                }
            }

            ++retryCounter

            if (responseReceived != null) {
                break
            }
        }

        // The rest of the responses are discarded.
        flowResponseReceiver.cancel()

        val errorOrResponse = responseReceived?.toString() ?: errorMessage
        // The counter counts sends, so subtracting one gives retries: a first-try success logs 0.
        // A skip on the first attempt breaks before the increment, leaving 0, and coerceAtLeast
        // keeps the result at 0 instead of -1.
        val retryCounterCorrected = retryCounter.minus(1).coerceAtLeast(0)
        val durationUntilResponseResolved = durationUntilResponse
            ?.let { ", durationUntilResponse: $it" }
            ?: ""
        val message =
            "Transmission complete: request=$request, response=${errorOrResponse}, retryCounter=$retryCounterCorrected$durationUntilResponseResolved"

        if (errorMessage == null) {
            Logs.debug(TAG, message)
        } else {
            Logs.warning(TAG, message)
        }
        return responseReceived
    }

    companion object {
        private const val TAG: String = "ACU, ACUCommunication"
    }
}
