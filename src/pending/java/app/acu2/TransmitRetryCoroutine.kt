/*
 * Sends a command to the ACU and waits for its matching response, resending after transport
 * failures or response timeouts. One response-collecting coroutine is started before the first
 * send and shared by every attempt, then cancelled when the loop ends. Build, cancellation or
 * encryption failures stop retrying at once. The outcome is logged at debug level when no error
 * was recorded and at warning level otherwise, and the function returns the response or null.
 */
package app.acu2

import app.acu3.AcuCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.acu3.sendTransmissionBumped2
import app.rawdata.Command
import app.rawdata.Response
import logging.Logs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock

/**
 * Sends the request, and retries transmitting the request [Command] if there is no responses from ACU within the timeout limit of [Command.expirationTime].
 * The number of retries allowed is controlled by [Command.revision].
 */
public suspend fun CoroutineScope.TransmitRetryCoroutineBumped1(
    acuComm: AcuCommunication,
    command: Command,
    priority: AcuPriority
): Response? {

    // Started before any send so that a reply arriving right after transmission is not missed. A
    // timeout below cancels only the waiting and leaves this Deferred running.
    val collectionSuspend = async { CollectResponseCoroutine(acuComm, command) }

    val retryCount = command.revision
    val retryDelay = 0L
    var response: Response? = null
    var error: String? = null
    var durationText: Long? = null
    var retryCounter = 0


    // The range is inclusive, so revision 2 allows up to three sends. A negative revision sends
    // nothing and returns null.
    for (i in 0..retryCount) {
        if (response != null) {
            break
        }
        if (i != 0) {
            if (retryDelay > 0L) {
                delay(retryDelay)
            }
        }
        Logs.verbose(
            "ACU, ACUCommunication",
            "Try to transmit: $command, retryCounter: $retryCounter"
        )
        val result = sendTransmissionBumped2(acuComm, command, priority)
        when (result) {
            AcuSendResult.Ok -> {
                Logs.verbose("ACU, ACUCommunication", "Transmitted: $command")
                val markSet = Clock.System.now()

                // Each attempt waits at most expirationTime. A late reply can still complete the
                // shared Deferred, and the next attempt's await then picks it up.
                response = withTimeoutOrNull(command.expirationTime) {
                    collectionSuspend.await()
                }
                if (response == null) {
                    error = "timeout"
                } else {
                    durationText = (Clock.System.now() - markSet).inWholeMilliseconds
                }
            }

            AcuSendResult.FailedDueToBuildMessage,
            AcuSendResult.FailedDueToCancellation,
            AcuSendResult.FailedDueToEncryption
            -> {
                Logs.info(
                    "ACU, ACUCommunication",
                    "Skip retry since error in build message or aborted."
                )
                error = result.toString()
                break
            }

            AcuSendResult.FailedDueToGatt,
            AcuSendResult.FailedDueToTimeout
            -> {
                // record the failure and try again
                error = result.toString()
                response = null
            }
        }
        if (response != null && retryCounter > 0) {
            Logs.info(
                "ACU, ACUCommunication",
                "Getting response after $retryCounter was successful."
            )
        }
        retryCounter++
    }

    collectionSuspend.cancel()

    // retryCounter counts the attempts made, so a success on the first try logs retryCounter=0.
    val msg =
        "Transmission complete: request=$command, " +
                "response=${response ?: error}, retryCounter=${(retryCounter - 1).coerceAtLeast(0)}" +
                (durationText?.let { ", durationUntilResponse: $it" } ?: "")

    if (error == null) Logs.debug("ACU, ACUCommunication", msg)
    else Logs.warning("ACU, ACUCommunication", msg)

    return response
}
