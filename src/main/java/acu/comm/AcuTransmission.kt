/*
 * Sends one ACU command with retries and returns the response whose payload equals the command's
 * payload, or null. It also defines two predicates over scheduling entries: one matches a given
 * index and the other rejects listed indices. transmitWithRetry starts a single response
 * collector, shares it across every attempt and cancels it once the loop ends, then logs a
 * summary.
 */
package acu.comm

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.acu3.eventFlow
import app.rawdata.Transmittable
import app.wire.SchedulingIndex
import kotlin.time.TimeSource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logs

/**
 * Internal ACU transmit and response-collection helpers.
 */
internal object AcuTransmission {
    internal suspend fun transmitWithRetry(
        communication: ACUCommunication,
        entry: Transmittable.Command,
        queuePosition: AcuPriority,
    ): Transmittable.Response? =
        coroutineScope {
            // Listens for the matching response before the first request is sent.
            val collect =
                async {
                    communication
                        .eventFlow()
                        .filterIsInstance<Transmittable.Response>()
                        .filter { it.payload == entry.payload }
                        .first()
                }
            // The entry's version is the retry limit. The loop runs while retryCounter <=
            // maxAttempt, so version 2 allows up to three sends (counters 0, 1 and 2). A negative
            // value means no send at all, and null is returned.
            val maxAttempt = entry.version
            val responseTimeout = entry.timeoutMillis
            var retryCounter = 0
            // At zero, the delay branch below never runs, so a retry follows the previous attempt
            // directly.
            val timeBetweenAttempts = 0L
            var durationUntilResponse: Long? = null
            var selectedResponse: Transmittable.Response? = null
            var lastError: String? = null
            var skipFurtherAttempts = false

            // The loop stops on the first response, on a send failure marked as not retryable, or
            // once the attempts are used up.
            while (retryCounter <= maxAttempt && !skipFurtherAttempts && selectedResponse == null) {
                if (retryCounter != 0 && timeBetweenAttempts > 0) {
                    delay(timeBetweenAttempts)
                }
                Logs.verbose("ACU, ACUCommunication", "Try to transmit: $entry, retryCounter: $retryCounter")

                when (val transmission = communication.sendPacket(entry, queuePosition)) {
                    AcuSendResult.Ok -> {
                        val responseMark = TimeSource.Monotonic.markNow()
                        Logs.verbose("ACU, ACUCommunication", "Transmitted: $entry")
                        selectedResponse =
                            withTimeoutOrNull(responseTimeout) {
                                collect.await()
                            }
                        if (selectedResponse == null) {
                            lastError = "timeout"
                        } else {
                            // The duration is measured from when sendPacket returned, not from
                            // when the attempt began.
                            durationUntilResponse = responseMark.elapsedNow().inWholeMilliseconds
                        }
                    }

                    AcuSendResult.FailedDueToGatt,
                    AcuSendResult.FailedDueToTimeout,
                    -> {
                        // GATT and send-timeout failures only record the error, and the loop moves
                        // on to the next attempt.
                        lastError = transmission.toString()
                    }

                    AcuSendResult.FailedDueToBuildMessage,
                    AcuSendResult.FailedDueToCancellation,
                    AcuSendResult.FailedDueToEncryption,
                    -> {
                        Logs.info("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                        lastError = transmission.toString()
                        skipFurtherAttempts = true
                        // The continue skips the increment, and the skip flag then ends the loop.
                        continue
                    }
                }
                if (selectedResponse != null && retryCounter > 0) {
                    Logs.info("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
                }
                retryCounter++
            }
            // The collector must be cancelled here, or coroutineScope would keep waiting for it
            // when no response ever arrived.
            collect.cancel()
            // The count reported is retries beyond the first send: success on the first send
            // leaves retryCounter at 1, which is reported as 0.
            val summary =
                "Transmission complete: request=$entry, response=${selectedResponse ?: lastError}, retryCounter=${maxOf(retryCounter - 1, 0)}" +
                    (durationUntilResponse?.let { ", durationUntilResponse: $it" } ?: "")
            // lastError is never cleared, so a response that arrives after a failed attempt is
            // still logged as a warning.
            if (lastError == null) {
                Logs.debug("ACU, ACUCommunication", summary)
            } else {
                Logs.warning("ACU, ACUCommunication", summary)
            }
            return@coroutineScope selectedResponse
        }

    internal class SameKeyEntryFilter(
        private val key: SchedulingIndex,
    ) : (SchedulingEntry) -> Boolean {
        override fun invoke(oldEntry: SchedulingEntry): Boolean = oldEntry.schedulingIndex == key
    }

    internal class ExcludeOldEntryFilter(
        private val indices: IntArray,
    ) : (SchedulingEntry) -> Boolean {
        /**
         * The index is masked to its low 8 bits before lookup, so 0x1FF is checked as 255. The
         * filter returns true only for entries not in the list.
         */
        override fun invoke(oldEntry: SchedulingEntry): Boolean = !indices.contains(oldEntry.schedulingIndex.value.toInt() and 0xff)
    }
}
