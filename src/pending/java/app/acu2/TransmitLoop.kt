/*
 * Sends a command and waits for its matching response, making up to retryCount + 1 attempts. A
 * single async collector starts before the first send. After every successful send its deferred is
 * awaited for at most timeoutMillis, so a response to an earlier attempt still counts. GATT and
 * send-timeout failures are retried, while build, encryption and cancellation failures stop the
 * loop at once. Afterwards the collector is cancelled, and the outcome is logged before the
 * response, or null, is returned.
 */
package app.acu2

import app.acu3.AcuCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.acu3.sendCommand
import app.rawdata.Transmittable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import logging.Logs

internal suspend fun CoroutineScope.transmitLoop(
    communication: AcuCommunication,
    command: Transmittable.Command,
    priority: AcuPriority,
): Transmittable.Response? {
    val responseResult = async {
        collectEntries(communication, command)
    }
    var nextDelay: Long = 0
    val timeout = command.timeoutMillis
    val maxCount = command.retryCount
    val retryCounter = Ref.IntRef()
    val response = Ref.ObjectRef<Transmittable.Response?>()
    val errorMsg = Ref.ObjectRef<String?>()
    val durationUntilResponse = Ref.ObjectRef<Long?>()
    // Set once a response arrived or retrying would be pointless
    var isDone = false
    var attempt = 0
    // For example, retryCount 2 allows attempts 0, 1 and 2, unless a response or a non-retryable
    // failure ends the loop first.
    while (attempt <= maxCount && !isDone) {
        if (attempt != 0 && nextDelay > 0) {
            delay(nextDelay)
        }
        Logs.verbose(
            tag = "ACU, ACUCommunication",
            message = "Try to transmit: $command, retryCounter: ${retryCounter.element}",
        )
        val response1: AcuSendResult = sendCommand(communication, command, priority)
        val sendReceiverDurationClock: Instant = Clock.System.now()
        when (response1) {
            AcuSendResult.Ok -> {
                Logs.verbose(tag = "ACU, ACUCommunication", message = "Transmitted: $command")
                val waitingResult: Transmittable.Response? =
                    withTimeoutOrNull(timeout) { awaitResponseSuspend(responseResult) }
                if (waitingResult == null) {
                    errorMsg.element = "timeout"
                } else {
                    durationUntilResponse.element =
                        (Clock.System.now() - sendReceiverDurationClock).inWholeMilliseconds
                }
                // This is null after a timeout, which leaves isDone false and causes a resend.
                response.element = waitingResult
            }

            AcuSendResult.FailedDueToGatt,
            AcuSendResult.FailedDueToTimeout -> {
                errorMsg.element = response1.toString()
            }

            AcuSendResult.FailedDueToBuildMessage,
            AcuSendResult.FailedDueToEncryption,
            AcuSendResult.FailedDueToCancellation -> {
                Logs.debug(
                    tag = "ACU, ACUCommunication",
                    "Skip retry since error in build message or aborted."
                )
                errorMsg.element = response1.toString()
                // This ends the loop at the next check, and retryCounter is skipped, so it counts
                // only attempts that succeeded or could be retried.
                isDone = true
                attempt++
                continue
            }
        }
        if (response.element != null) {
            if (retryCounter.element > 0) {
                Logs.debug(
                    tag = "ACU, ACUCommunication",
                    "Getting response after ${retryCounter.element} was successful."
                )
            }
        }
        retryCounter.element++
        isDone = response.element != null
        attempt++
    }
    responseResult.cancel()
    // retryCounter counts finished retryable attempts, so subtracting one gives the number of
    // retries: success on the first try yields 1 and reports 0.
    val retryCounterInfo = maxOf(0, retryCounter.element - 1)
    val logMsg = buildString {
        append("Transmission complete: request=$command")
        append(", response=${response.element ?: errorMsg.element}")
        append(", retryCounter=${retryCounterInfo}")
        durationUntilResponse.element?.let { append(", durationUntilResponse: $it") }
    }

    // errorMsg is never cleared, so a success after an earlier failed attempt is still logged as a
    // warning.
    if (errorMsg.element == null) {
        Logs.info(tag = "ACU, ACUCommunication", message = logMsg)
    } else {
        Logs.warning(tag = "ACU, ACUCommunication", message = logMsg)
    }
    return response.element
}
