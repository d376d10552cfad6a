/*
 * Sends the client name to the ACU peer as a BLE client-properties request and reports whether the
 * peer answered with an OK status. sendClientProperties builds the request and hands it to
 * sendRequestCoroutine, which starts listening for a matching reply before it sends anything. The
 * send loop retries when no reply arrives or the transport fails with a GATT error or timeout. It
 * stops at once on build, cancellation or encryption failures. It returns the reply, or null when
 * none came.
 */
package ble.acu

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.client.ClientName
import app.protocol4.StatusCode
import app.protocol4.TransactionId
import app.rawdata.Transmittable
import ble.clientproperties.ProvideBLEClientPropertiesRequest
import ble.clientproperties.ProvideBLEClientPropertiesResponse
import kotlin.math.max
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import logging.Logs

class ClientPropertiesSender(private val acuCommunication: ACUCommunication) : BluetoothSource {
    companion object {
        private const val TAG = "BluetoothClientManagement"
    }

    override suspend fun sendClientProperties(): Boolean {
        val clientName = getClientName()
        Logs.info(TAG, "Send client name: $clientName")
        val requestMessage = ProvideBLEClientPropertiesRequest(
            TransactionId.FACTORY.cache(),
            ClientName.Companion.fromClientName(clientName),
        )
        // Null here means no matching reply came within any attempt, or a send error ended the
        // loop early.
        val response = sendRequestCoroutine<ProvideBLEClientPropertiesResponse>(acuCommunication, requestMessage, AcuPriority.High)

        if (response != null) {
            Logs.info(TAG, "Provided BLE client properties request complete: status=success, request=$requestMessage, response=$response")
            // A reply that did arrive still counts as failure unless its result code is OK.
            if (response.resultCode != StatusCode.OK) {
                Logs.warning(TAG, "Request failed: <${response.resultCode.name}=<${response.resultCode.code}> ")
                return false
            }
        } else {
            Logs.info(TAG, "Provided BLE client properties request complete: status=failed, request=$requestMessage")
            return false
        }
        return true
    }

    private suspend inline fun <reified R : Transmittable.Response> sendRequestCoroutine(
        communication: ACUCommunication,
        requestMessage: Transmittable.Command,
        priority: AcuPriority,
    ): R? = coroutineScope {
        // Waits for the first incoming response of the expected type with the request's transaction id.
        val deferredResponse = async(start = CoroutineStart.UNDISPATCHED) {
            // Because the collector starts undispatched, it is subscribed before the first
            // sendPacket, so a reply that arrives quickly is not missed. Replies are matched by
            // comparing the whole payload with the request's payload.
            val incomingMessagesFlow = communication.incomingMessages
                .filterIsInstance<R>()
                .filter { it.payload == requestMessage.payload }
            incomingMessagesFlow.first()
        }

        var response: R? = null
        var retryCounter = 0
        var error: String? = null
        var durationUntilResponse: Long? = null
        var done = false
        var attempt = 0
        // This is zero, so the delay below never runs and retries follow immediately.
        val retryDelay = 0L

        // A retryCount of 2 allows up to three sends, as attempts 0, 1 and 2.
        while (attempt <= requestMessage.retryCount && !done) {
            if (attempt != 0 && retryDelay > 0) {
                delay(retryDelay)
            }

            Logs.verbose("ACU, ACUCommunication", "Try to transmit: $requestMessage, retryCounter: $retryCounter")
            val status = communication.sendPacket(packet = requestMessage, priority = priority)
            val sentAt = Clock.System.now()

            response = when (status) {
                AcuSendResult.Ok -> {
                    Logs.verbose("ACU, ACUCommunication", "Transmitted: $requestMessage")
                    // Every attempt awaits the same deferred, so a reply to an earlier send that
                    // lands during a later wait is still accepted. The timeout bounds only this
                    // wait and leaves the listener running.
                    val result = withTimeoutOrNull(requestMessage.timeoutMillis) {
                        deferredResponse.await()
                    }
                    if (result == null) {
                        error = "timeout"
                    } else {
                        durationUntilResponse = (Clock.System.now() - sentAt).inWholeMilliseconds
                    }
                    result
                }

                // These are retryable: the error is recorded, the response stays null and the loop
                // goes on.
                AcuSendResult.FailedDueToGatt,
                AcuSendResult.FailedDueToTimeout -> {
                    error = status.toString()
                    null
                }

                AcuSendResult.FailedDueToBuildMessage,
                AcuSendResult.FailedDueToCancellation,
                AcuSendResult.FailedDueToEncryption -> {
                    Logs.info("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                    error = status.toString()
                    done = true
                    // The continue skips the counter updates, and done ends the loop.
                    continue
                }
            }

            if (response != null && retryCounter > 0) {
                Logs.info("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
            }
            retryCounter++
            done = response != null
            attempt++
        }

        // The listener is cancelled so that coroutineScope can return even if no reply ever
        // matched.
        deferredResponse.cancel()
        // The count logged is retries after the first send. For example, success on the third send
        // leaves retryCounter at 3, which is logged as 2.
        val message = "Transmission complete: request=$requestMessage, response=${response?.toString() ?: error}, retryCounter=${max(retryCounter - 1, 0)}" + (if (durationUntilResponse != null) ", durationUntilResponse: $durationUntilResponse" else "")

        // Error is never cleared, so a success that follows a failed attempt is still logged as a
        // warning.
        if (error == null) {
            Logs.debug("ACU, ACUCommunication", message)
        } else {
            Logs.warning("ACU, ACUCommunication", message)
        }

        response
    }
}
