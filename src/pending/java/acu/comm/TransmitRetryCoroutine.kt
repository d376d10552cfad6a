/*
 * Sends a command with retries and returns the matching response, or null. A single background
 * collector for the matching response starts before the first transmit and is shared by all
 * attempts, so a reply to an earlier transmit still counts. After each successful transmit the
 * loop waits up to the command's timeout for that collector. GATT and timeout send failures lead
 * to another attempt, while build, cancellation and encryption failures end the loop at once.
 * Afterwards the collector is cancelled and the outcome is logged, as a warning if
 * errorInformation was set, otherwise as info.
 */
package acu.comm

import app.acu3.AcuCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.rawdata.Transmittable
import kotlin.math.max
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logs

internal class TransmitRetryCoroutine<out Request: Transmittable.Command, Response: Transmittable.Response>(
    private val communication: AcuCommunication,
    private val command: Request,
    private val priority: AcuPriority
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): Response? {
        // Starting collection before any transmit means a response that arrives right after the
        // send is not missed.
        val requestJob = coroutineScope.async {
            CollectMatchingResponse(communication, command)()
        }

        var retryCounter = 0
        var result: Response? = null
        var errorInformation: String? = null
        var successMILLIS: Long? = null
        val retryDelayMillis = 0L

        // Makes command.retryCount + 1 attempts; retryCount 2 allows three transmits.
        for (retry in 0..command.retryCount) {
            if (retry != 0 && retryDelayMillis > 0L) {
                delay(retryDelayMillis)
            }

            Logs.verbose("ACU, ACUCommunication", "Try to transmit: $command, retryCounter: $retryCounter")

            when (val transmitResult = communication.transmit(command, priority)) {
                AcuSendResult.Ok -> {
                    Logs.verbose("ACU, ACUCommunication", "Transmitted: $command")
                    val start = TimeSource.Monotonic.markNow()
                    @Suppress("UNCHECKED_CAST")
                    val response = withTimeoutOrNull(command.timeoutMillis) {
                        requestJob.await()
                    } as Response?
                    if (response != null) {
                        // Measured from successful send to response, and used only in the log.
                        successMILLIS = (TimeSource.Monotonic.markNow() - start).inWholeMilliseconds
                        result = response
                    } else {
                        errorInformation = "timeout"
                        result = null
                    }
                }
                AcuSendResult.FailedDueToGatt, AcuSendResult.FailedDueToTimeout -> {
                    errorInformation = transmitResult.toString()
                    result = null
                }
                AcuSendResult.FailedDueToBuildMessage, AcuSendResult.FailedDueToCancellation, AcuSendResult.FailedDueToEncryption -> {
                    Logs.debug("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                    errorInformation = transmitResult.toString()
                    // Retrying cannot help with these results, so the loop ends with result still
                    // null.
                    break
                }
            }

            // Check if the response has been retrieved correctly
            if (result != null) {
                if (retryCounter > 0) {
                    Logs.debug("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
                }
                // Counting the successful attempt lets the log's retryCounter - 1 report retries
                // rather than attempts: success on the second try gives 2 here and is logged as 1.
                retryCounter++
                break
            }
            retryCounter++
        }

        // Stops the collector if it is still waiting, for example after every attempt failed or a
        // non-retryable error ended the loop.
        requestJob.cancel()
        Logs.run {
            val message = buildString {
                append("Transmission complete: ")
                append("request=$command, ")
                append("response=${result ?: errorInformation}, ")
                append("retryCounter=${max(retryCounter - 1, 0)}${successMILLIS?.let { ", durationUntilResponse: $it" } ?: ""}")
            }

            errorInformation
                ?.let { warning("ACU, ACUCommunication", message) }
                ?: info("ACU, ACUCommunication", message)
        }
        return result
    }
}
