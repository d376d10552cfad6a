/*
 * Sends a command through the ACU communication and waits for its response, retrying up to the
 * command's retry count. A response collector is started in the caller's scope before any packet
 * is sent. After each successful send, StartSendCoroutine waits on that collector for up to the
 * command's timeout. Once the loop ends, the collector is cancelled and one summary is logged, at
 * debug level on success and warning level when any error was recorded.
 */
package app.acu2

import app.acu3.AcuCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.acu3.sendPacket
import app.rawdata.Transmittable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import logging.Logs

class AcuTransmitCoroutine(
    private val communication: AcuCommunication,
    private val command: Transmittable.Command,
    private val priority: AcuPriority,
) {
    suspend fun invokeScoped(scope: CoroutineScope): Transmittable.Response? {
        val collect = scope.async {
            CollectResponseCoroutine(
                communication = communication,
                command = command
            ).invoke()
        }
        val maxRetries = command.retryCount
        var response: Transmittable.Response? = null
        val timeout = command.timeoutMillis
        var retryCounter = 0
        val retryDelay = 0
        var error : String? = null
        var durationUntilResponse : Long? = null
        // This makes at most retryCount + 1 attempts; with retryCount 2, attempts 0, 1 and 2 run,
        // and the loop stops early once a response arrives.
        while ((retryCounter <= maxRetries) && (response == null)) {
            if ((retryCounter != 0) && (retryDelay > 0)) delay(retryDelay.toLong())
            Logs.verbose(
                code = "ACU, ACUCommunication",
                message = "Try to transmit: $command, retryCounter: $retryCounter"
            )
            val result = communication.sendPacket(
                data = command,
                priority = priority
            )
            // The time is taken after sendPacket returns, so durationUntilResponse measures only
            // the wait for the reply, not the send itself.
            val fromWhen = Clock.System.now()
            when (result) {
                AcuSendResult.Ok -> {
                    Logs.verbose(
                        code = "ACU, ACUCommunication",
                        message = "Transmitted: $command"
                    )
                    response = withTimeoutOrNull(timeout) {
                        StartSendCoroutine(collect).invoke()
                    }
                    when (response) {
                        null -> {
                            // A timed-out wait is not final, so the loop retries while attempts
                            // remain.
                            error = "timeout"
                        }
                        else -> {
                            durationUntilResponse = (Clock.System.now() - fromWhen).inWholeMilliseconds
                        }
                    }
                }
                // Build, cancellation and encryption failures end the loop immediately, because
                // retrying would not change the outcome.
                AcuSendResult.FailedDueToBuildMessage,
                AcuSendResult.FailedDueToCancellation,
                AcuSendResult.FailedDueToEncryption -> {
                    Logs.info(
                        code = "ACU, ACUCommunication",
                        message = "Skip retry since error in build message or aborted."
                    )
                    error = result.toString()
                    break
                }
                // GATT and send timeouts are treated as transient; the error is recorded and the
                // next attempt runs. The error is not cleared by a later success.
                AcuSendResult.FailedDueToGatt,
                AcuSendResult.FailedDueToTimeout -> {
                    error = result.toString()
                    //do retry
                }
            }
            if ((retryCounter > 0) && (response != null)) Logs.info(
                code = "ACU, ACUCommunication",
                message = "Getting response after $retryCounter was successful."
            )
            retryCounter += 1
        }
        // The collector is cancelled on every exit path: response, exhausted retries or break.
        collect.cancel()
        val duration = durationUntilResponse?.let {
            ", durationUntilResponse: $it"
        } ?: ""
        val text =
            "Transmission complete: request=$command, response=${response ?: error}, retryCounter=${if (retryCounter > 0) retryCounter - 1 else 0}$duration"
        if (error == null) {
            Logs.debug(
                code = "ACU, ACUCommunication",
                message = text
            )
        } else {
            Logs.warning(
                code = "ACU, ACUCommunication",
                message = text
            )
        }
        return response
    }
}
