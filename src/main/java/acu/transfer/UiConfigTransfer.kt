/*
 * Downloads a UI configuration file from the ACU over a block-based request/response protocol,
 * checks its checksum and returns the gunzipped text. A caller first calls fetch to get metadata,
 * which carries the size and checksum width, and then passes that metadata to handle together with
 * a progress callback. handle loops over block requests built from a shrinking block size, copies
 * each reply into a byte buffer and records every received byte in a parallel flag array. fetch
 * and requestBlock share the same send, wait and retry pattern against the single ACUCommunication
 * instance. Every step is reported both to Logs and to the analytics bridge.
 */
package acu.transfer

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import storage.GzipDecoder
import filetransfer.BlockRequest
import filetransfer.BlockResponse
import filetransfer.MetaDataRequest
import filetransfer.MetaDataResponse
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import logging.Logs
import app.protocol4.StatusCode
import app.protocol4.TransactionId
import app.tagvalue.UByteValue
import app.tagvalue.UIntValue
import app.tagvalue.UShortValue
import app.resources.AnalyticsEvents
import tracking.ResultKeys
import tracking.TransferKeys

/**
 * Implements ConfigRequestHandler; holds no transfer state between calls apart from the analytics
 * bridge, so each handle call starts from an empty buffer.
 */
class UiConfigTransfer(
    private val acuCommunication: ACUCommunication
) : ConfigRequestHandler {

    /**
     * Obtained once when the instance is built and shared by all track helpers and by the ungzip
     * event in handle.
     */
    private var analytics: AnalyticsBridge = BridgeFactory.getBridge()

    override suspend fun fetch(): UiConfigMetadata? {

        val request = MetaDataRequest(TransactionId.FACTORY.cache())

        val response = coroutineScope {

            // The collector is launched before the first send and kept across retries, so a reply
            // whose payload equals the request's completes it whichever attempt it answers.
            val responder = async {
                acuCommunication.incomingMessages
                    .filterIsInstance<MetaDataResponse>()
                    .filter { it.payload == request.payload }
                    .first()
            }

            val retryDelay = 0L
            var response: MetaDataResponse? = null
            var durationUntilResponse: Long? = null
            var status: String? = null
            // The loop allows up to retryCount + 1 send attempts, because retryCounter starts at 0
            // and the condition is <=.
            var retryCounter = 0
            // retry until a matching response arrives or a non-retryable error occurs
            while (retryCounter <= request.retryCount && response == null) {
                if (retryCounter != 0 && retryDelay > 0) {
                    delay(retryDelay)
                }
                Logs.verbose("ACU, ACUCommunication", "Try to transmit: $request, retryCounter: $retryCounter")
                val res = acuCommunication.sendPacket(request, AcuPriority.High)
                val sentAt = Clock.System.now()
                when (res) {
                    AcuSendResult.Ok -> {
                        Logs.verbose("ACU, ACUCommunication", "Transmitted: $request")
                        // The timeout cancels only this await, not the responder, so a late reply
                        // can still be picked up by a later attempt's await.
                        response = withTimeoutOrNull(request.timeoutMillis){ responder.await() }
                        if (response == null) {
                            status = "timeout"
                        } else {
                            durationUntilResponse = (Clock.System.now() - sentAt).inWholeMilliseconds
                        }
                    }
                    // Transport failures leave response null, so the loop sends again while
                    // attempts remain.
                    AcuSendResult.FailedDueToGatt, AcuSendResult.FailedDueToTimeout -> {
                        status = res.toString()
                        response = null
                    }
                    AcuSendResult.FailedDueToBuildMessage,
                    AcuSendResult.FailedDueToCancellation,
                    AcuSendResult.FailedDueToEncryption -> {
                        Logs.info("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                        status = res.toString()
                        // These results leave the loop at once, regardless of how many attempts
                        // remain.
                        break
                    }
                }
                if (response != null && retryCounter > 0) {
                    Logs.info("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
                }
                retryCounter++
            }
            // Cancelling the collector is required here; otherwise coroutineScope would wait
            // forever for a reply that never comes.
            responder.cancel()
            val duration = if (durationUntilResponse != null) ", durationUntilResponse: $durationUntilResponse" else ""
            // retryCounter has already been incremented past the last attempt, so subtracting one
            // gives the number of retries, clamped at 0 when the first attempt broke out.
            val message = "Transmission complete: request=$request, response=${response?.toString() ?: status}, retryCounter=${max(retryCounter - 1, 0)}$duration"
            // status is never cleared, so a success that follows a timeout is still logged at
            // warning level.
            if (status == null) {
                Logs.debug("ACU, ACUCommunication", message)
            } else {
                Logs.warning("ACU, ACUCommunication", message)
            }
            response
        }

        // The request text is passed into the size slot of trackResult and the response text into
        // the index slot.
        if (response != null) {
            Logs.info("FileTransfer", "Metadata request complete: status=success, request=$request, response=$response")
            trackResult("Success", request.toString(), response.toString())
        } else {
            Logs.warning("FileTransfer", "Metadata request complete: status=failed, request=$request")
            trackResult("Fail", request.toString())
        }

        // A null result means no metadata was received; handle must not be called in that case.
        return response?.let { UiConfigMetadata(it) }
    }

    /**
     * Returns the decompressed config, or null when bytes are still missing after giving up or
     * when the checksum fails; protocol errors are thrown instead of returned.
     */
    override suspend fun handle(metadata: UiConfigMetadata, onProgress: (Float) -> Unit): String? {

        val startTime = Clock.System.now()

        val fileSize = metadata.configSize

        // With a configSize of 0 both arrays are empty, so the loop never runs and the code goes
        // straight to the checksum check.
        val fileContent = UByteArray(fileSize)

        val receivedFlags = BooleanArray(fileSize)

        Logs.debug("FileTransfer", "Start fetching UI config of: $fileSize")
        trackBlock(AnalyticsEvents.transferStarted, fileSize.toString())

        // create & send block requests until all flags are true
        var currentBlockSize = 128
        // failedRequests is never reset, so failures after successful blocks still count toward
        // the next reduction.
        var failedRequests = 0

        var nextBlockIndex: Int

        while (receivedFlags.any { !it }) {

            nextBlockIndex = getNextBlockIndex(currentBlockSize, receivedFlags, fileSize)

            val request = BlockRequest(
                TransactionId.FACTORY.cache(),
                UByteValue.codec.of(nextBlockIndex),
                UShortValue.codec.of(currentBlockSize)
            )

            Logs.debug("FileTransfer", "Request block of size $currentBlockSize at block index $nextBlockIndex")
            trackBlock(AnalyticsEvents.blockRequested, currentBlockSize.toString(), nextBlockIndex.toString())

            val blockResponse = requestBlock(request)

            if (blockResponse == null) {
                Logs.warning("FileTransfer", "Failed block request of size $currentBlockSize at block index $nextBlockIndex")
                trackBlock(AnalyticsEvents.blockRequestFailed, currentBlockSize.toString(), nextBlockIndex.toString())

                // reduce block size if there are too many failed requests
                failedRequests++
                if (failedRequests % 3 == 0) {
                    // give up once the block size cannot be reduced any further
                    if (currentBlockSize <= 64) {
                        break
                    }
                    currentBlockSize = reduceBlockSize(currentBlockSize)
                }
                continue
            }

            // the received data is placed using the block size it was requested with
            val requestedBlockSize = currentBlockSize

            // On BlockSizeTooLarge the block still goes through the copy below and is placed with
            // the old size, while the next request uses the smaller one.
            when (blockResponse.resultCode) {
                StatusCode.OK, StatusCode.WTF, StatusCode.WTF2 -> {}
                StatusCode.BlockSizeTooLarge -> currentBlockSize = reduceBlockSize(currentBlockSize)
                StatusCode.MalformedMethodRequest -> throw IllegalStateException("Malformed UI config file request.")
                StatusCode.Unsupported -> throw IllegalStateException("Transfer of UI config file is not supported.")
                StatusCode.IndexOutOfBounds -> throw IllegalStateException("UI config file index out of bounds: size=$fileSize, blockSize=$currentBlockSize, blockIndex $nextBlockIndex")
            }.also {
                // Only reached for status codes that did not throw, so one counter event is logged
                // per accepted response.
                trackCounter("true")
            }

            val blockData = blockResponse.block.binary.asUByteArray()
            // The placement uses the block index echoed in the response, not the index that was
            // sent.
            val blockIndex = blockResponse.blockIndex.value.toInt()
            val startIndex = requestedBlockSize * blockIndex

            // Out-of-range blocks are skipped without incrementing failedRequests, so they never
            // cause the block size to shrink.
            if (blockIndex < 0 || startIndex < 0 || startIndex >= fileSize) {
                Logs.warning("FileTransfer", "Ignoring block at index $blockIndex outside of UI config file: size=$fileSize, blockSize=$requestedBlockSize")
                trackBlock(AnalyticsEvents.blockRequestFailed, requestedBlockSize.toString(), blockIndex.toString())
                continue
            }

            Logs.debug("FileTransfer", "Received block of size <${blockData.size}> at block index $blockIndex")
            trackBlock(AnalyticsEvents.blockReceived, blockData.size.toString(), startIndex.toString())

            // copy block data to file content
            val dataToCopy =
                if (startIndex + blockData.size > fileSize) {
                    // Trims the last block to the buffer. For example, with startIndex 256, 64
                    // bytes and fileSize 300, 256 + 64 = 320 exceeds 300, so 64 − 20 = 44 bytes
                    // are copied.
                    blockData.size - (startIndex + blockData.size - fileSize)
                } else {
                    blockData.size
                }
            blockData.copyInto(fileContent, startIndex, 0, dataToCopy)

            // set flags for received block
            for (i in startIndex until startIndex + dataToCopy) {
                receivedFlags[i] = true
            }

            val progress = calculateProgress(receivedFlags, fileContent)

            Logs.verbose("FileTransfer", "UI config file transfer progress $progress")
            trackEvent(AnalyticsEvents.transferProgress, progress.toString())

            // The callback receives the fraction of bytes received so far, from 0 to 1.
            onProgress(progress)
        }

        val progress = calculateProgress(receivedFlags, fileContent)

        // All flags must be set here; after a break, at least one position is still false.
        return if (receivedFlags.none { !it }) {
            val duration = (Clock.System.now() - startTime).inWholeMilliseconds

            Logs.info("FileTransfer", "UI config file transfer completed in $duration. ($failedRequests failed requests)")
            trackEvent(AnalyticsEvents.transferCompleted, duration.toString())

            // The whole reassembled buffer is checked against the checksum width from the
            // metadata. Only when the check passes is the buffer decompressed.
            if (UIntValue.codec.checkValue(fileContent.asByteArray(), metadata.checksumByteSize)) {
                Logs.info("FileTransfer", "UI config checksum validated.")
                trackChecksum("checksum valid")

                // The decoder is given a copy of the bytes rather than the view backing
                // fileContent.
                val config = GzipDecoder.Instance.decompress(fileContent.asByteArray().copyOf())
                Logs.debug("FileTransfer", "UI config file ungzipped.")
                analytics.logEvent(AnalyticsEvents.ungzipped)

                config
            } else {
                Logs.error("FileTransfer", "UI config checksum invalid.", null)
                trackChecksum("checksum invalid")

                null
            }
        } else {
            Logs.warning("FileTransfer", "UI config file transfer failed at progress $progress")
            trackEvent(AnalyticsEvents.transferFailed, progress.toString())

            null
        }
    }

    /**
     * Sends the request and waits for a reply in the same way as fetch, but at Default priority.
     * Returns null when every attempt timed out or failed.
     */
    private suspend fun requestBlock(request: BlockRequest): BlockResponse? {
        return coroutineScope {
            val responder = async {
                acuCommunication.incomingMessages
                    .filterIsInstance<BlockResponse>()
                    .filter { it.payload == request.payload }
                    .first()
            }

            val retryDelay = 0L
            var response: BlockResponse? = null
            var durationUntilResponse: Long? = null
            var status: String? = null
            var retryCounter = 0
            // retry until a matching response arrives or a non-retryable error occurs
            while (retryCounter <= request.retryCount && response == null) {
                if (retryCounter != 0 && retryDelay > 0) {
                    delay(retryDelay)
                }
                Logs.verbose("ACU, ACUCommunication", "Try to transmit: $request, retryCounter: $retryCounter")
                val res = acuCommunication.sendPacket(request, AcuPriority.Default)
                val sentAt = Clock.System.now()
                when (res) {
                    AcuSendResult.Ok -> {
                        Logs.verbose("ACU, ACUCommunication", "Transmitted: $request")
                        response = withTimeoutOrNull(request.timeoutMillis){ responder.await() }
                        if (response == null) {
                            status = "timeout"
                        } else {
                            durationUntilResponse = (Clock.System.now() - sentAt).inWholeMilliseconds
                        }
                    }
                    AcuSendResult.FailedDueToGatt, AcuSendResult.FailedDueToTimeout -> {
                        status = res.toString()
                        response = null
                    }
                    AcuSendResult.FailedDueToBuildMessage,
                    AcuSendResult.FailedDueToCancellation,
                    AcuSendResult.FailedDueToEncryption -> {
                        Logs.info("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                        status = res.toString()
                        break
                    }
                }
                if (response != null && retryCounter > 0) {
                    Logs.info("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
                }
                retryCounter++
            }
            responder.cancel()
            val duration = if (durationUntilResponse != null) ", durationUntilResponse: $durationUntilResponse" else ""
            val message = "Transmission complete: request=$request, response=${response?.toString() ?: status}, retryCounter=${max(retryCounter - 1, 0)}$duration"
            if (status == null) {
                Logs.debug("ACU, ACUCommunication", message)
            } else {
                Logs.warning("ACU, ACUCommunication", message)
            }
            // Returns from the coroutineScope block only, so the response becomes requestBlock's
            // result after the responder is cancelled.
            return@coroutineScope response
        }
    }

    /**
     * Turns the first missing byte into a block index. The file is split into as many blocks as
     * the current size needs, and the file size is then divided evenly across them.
     */
    private fun getNextBlockIndex(currentBlockSize: Int, receivedFlags: BooleanArray, fileSize: Int): Int {
        var subBlockFlagPos = -1

        // first not received position is our start
        for (i in receivedFlags.indices) {
            if (!receivedFlags[i]) {
                subBlockFlagPos = i
                break
            }
        }

        // With fileSize 300 and block size 128, 300/128 rounds up to 3 blocks, and 300/3 gives
        // 100. A first gap at 150 then yields index 1. With fileSize 256 the result equals the
        // block size, 128.
        val subBlockFlagSize = ceil(fileSize.toFloat() / ceil(fileSize.toFloat() / currentBlockSize).toInt()).toInt()
        val nextBlockIndex = subBlockFlagPos / subBlockFlagSize
        return nextBlockIndex
    }

    private fun reduceBlockSize(currentBlockSize: Int): Int {
        // Shrinks in steps of 8 down to a floor of 64: 128 becomes 120, and 70 becomes 64 rather
        // than 62.
        val newBlockSize = max(currentBlockSize - 8, 64)
        Logs.debug("FileTransfer", "Decreasing block size of requests from <$currentBlockSize> to <$newBlockSize>")
        trackBlockSize(currentBlockSize.toString(), newBlockSize.toString())
        return newBlockSize
    }

    private fun calculateProgress(receivedFlags: BooleanArray, fileContent: UByteArray): Float {
        // Counts flagged bytes over the buffer length. The cap at 1 keeps the value within the
        // range the progress callback expects.
        val progress = (receivedFlags.count { it }.toFloat() / fileContent.size).coerceAtMost(1.0f)
        return progress
    }

    private fun trackBlockSize(oldBlockSize: String, newBlockSize: String) {
        val to = AnalyticsEvents.blockSizeReduced
        val values = mapOf(
            TransferKeys.fromSize to oldBlockSize,
            TransferKeys.toSize to newBlockSize
        )
        analytics.logEvent(event = to, values = values)
    }

    private fun trackCounter(value: String) {
        val to = AnalyticsEvents.counterTracked
        val values = mapOf(
            TransferKeys.counter to value
        )
        analytics.logEvent(event = to, values = values)
    }

    private fun trackChecksum(value: String) {
        val to = AnalyticsEvents.checksumTracked
        val values = mapOf(
            TransferKeys.checksum to value
        )
        analytics.logEvent(event = to, values = values)
    }

    /**
     * Empty strings fill the value slots that a caller leaves out, so every event always carries
     * both keys.
     */
    private fun trackEvent(name: String, value1: String = "", value2: String = "") {
        val values = mapOf(
            TransferKeys.value1 to value1,
            TransferKeys.value2 to value2
        )
        analytics.logEvent(event = name, values = values)
    }

    /**
     * Shared by the block lifecycle events. blockReceived passes the byte start offset in the
     * blockIndex slot.
     */
    private fun trackBlock(name: String, blockSize: String = "", blockIndex: String = "") {
        val values = mapOf(
            TransferKeys.blockSize to blockSize,
            TransferKeys.blockIndex to blockIndex
        )
        analytics.logEvent(event = name, values = values)
    }

    /**
     * Writes one transferResult event for fetch, with an empty index slot on failure.
     */
    private fun trackResult(status: String, size: String, index: String = "") {
        val to = AnalyticsEvents.transferResult
        val values = mapOf(
            ResultKeys.status to status,
            ResultKeys.size to size,
            ResultKeys.index to index
        )
        analytics.logEvent(event = to, values = values)
    }

    companion object
}
