/*
 * Sends three kinds of device requests over ACUCommunication and republishes entry state to
 * collectors. start sends a factory-default request, stop asks for the entry count and publishes
 * any entry state it returns, and restore syncs one entry configuration. All three go through
 * transmit, which sends a command, waits for the response whose payload matches it, and retries
 * after some send failures. From construction on, management events on the incoming stream feed
 * the same replayed state flow, so the current state is whatever was emitted last, by either
 * source or by clear.
 */
package app.operation

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.dalvorio.events.ManagementEvent
import app.dalvorio.messages.GetEntryCountRequest
import app.dalvorio.messages.GetEntryCountResponse
import app.dalvorio.messages.SetFactoryDefaultRequest
import app.dalvorio.messages.SetFactoryDefaultResponse
import app.dalvorio.messages.SyncEntryConfigRequest
import app.dalvorio.messages.SyncEntryConfigResponse
import app.protocol4.TransactionId
import app.rawdata.Transmittable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import logging.Logs
import scf.state.EntryState
import scf.state.ResultCode

private const val TAG = "RawDataDalvoRioAccessImpl"

internal class RawDataScenarioAccess(
    private val acuCommunication: ACUCommunication,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : OperationHandler {

    companion object
    /**
     * With replay 1, a collector that subscribes late still gets the latest entry state at once.
     */
    private val eventChannel = MutableSharedFlow<EntryState>(replay = 1)
    override val state: Flow<EntryState> = eventChannel

    /**
     * Runs the management-event collector started in init, on the injected dispatcher, which is
     * Default unless another is passed in.
     */
    private val scope = CoroutineScope(dispatcher)

    init {
        // Collection starts in the constructor, so management events are forwarded even before
        // start is called.
        acuCommunication.incomingMessages
            .filterIsInstance<ManagementEvent>()
            .onEach { event ->
                processManagementEvent(event)
            }.launchIn(scope)
    }

    override suspend fun start(): Boolean {
        val request = SetFactoryDefaultRequest(TransactionId.next())
        // A null from transmit means no matching response arrived in any attempt, so start logs a
        // warning and returns false.
        transmit<SetFactoryDefaultResponse>(
            request = request,
            priority = AcuPriority.Default,
        ).let { response ->
            if (response != null) {
                Logs.info(TAG, "Set factory default request complete: status=success, request=$request, response=$response")
            } else {
                Logs.warning(TAG, "Set factory default request complete: status=failed, request=$request")
                return false
            }
            // OK and NothingChanged both yield true; any other code is logged with its name and
            // numeric code and yields false.
            return when (response.resultType) {
                ResultCode.OK -> true
                ResultCode.NothingChanged -> true
                else -> {
                    Logs.warning(TAG, "Request failed: <${response.resultType.name}=${response.resultType.code}> ")
                    false
                }
            }
        }
    }

    override suspend fun stop(): Boolean {
        val request = GetEntryCountRequest(TransactionId.next())
        transmit<GetEntryCountResponse>(
            request = request,
            priority = AcuPriority.Default,
        ).let { response ->
            if (response != null) {
                Logs.info(TAG, "Get entry count request complete: status=success, request=$request, response=$response")
            } else {
                Logs.warning(TAG, "Get entry count request complete: status=failed, request=$request")
                return false
            }
            return when (response.resultType) {
                ResultCode.OK, ResultCode.NothingChanged -> {
                    // Entry state is published only on a successful result code; a null entryState
                    // leaves the flow's last value as it was.
                    response.entryState?.let { entryState -> eventChannel.emit(entryState) }
                    true
                }
                else -> {
                    Logs.warning(TAG, "Request failed: <${response.resultType.name}=${response.resultType.code}> ")
                    false
                }
            }
        }
    }

    override fun clear() {
        // The replay cache is reset before the empty EntryState is emitted, so new collectors
        // receive the empty list and not the earlier state.
        eventChannel.resetReplayCache()
        eventChannel.tryEmit(EntryState(listOf()))
    }

    /**
     * The index is 1-based: 1 maps to entryStateIndex 0, and 0 or below is rejected. toByte keeps
     * the low 8 bits, so 257 becomes 0.
     */
    override suspend fun restore(rawDataScenarioIndex: Int): OperationResult {
        val transactionId = TransactionId.next()
        // For example, index 1 becomes 0 and is sent, while index 0 becomes -1 and is rejected
        // below.
        val adjustedIndex = rawDataScenarioIndex - 1
        if (adjustedIndex < 0) {
            Logs.info(TAG, "Sync entry config request failed. rawDataScenarioIndex is less than zero")
            return OperationResult.Unsuccessful
        }
        val request = SyncEntryConfigRequest(transactionId, adjustedIndex.toByte(), null)
        transmit<SyncEntryConfigResponse>(
            request = request,
            priority = AcuPriority.Default,
        ).let { response ->
            if (response != null) {
                Logs.info(TAG, "Sync entry config request complete: status=success, request=$request, response=$response")
            } else {
                Logs.warning(TAG, "Sync entry config request complete: status=failed, request=$request")
                return OperationResult.Unsuccessful
            }
            // Unlike start and stop, NothingChanged is returned as its own OperationResult, so
            // callers can tell it apart from Successful.
            return when (response.resultType) {
                ResultCode.OK -> OperationResult.Successful
                ResultCode.NothingChanged -> OperationResult.NothingChanged
                else -> {
                    Logs.warning(TAG, "Request failed: <${response.resultType.name}=${response.resultType.code}> ")
                    OperationResult.Unsuccessful
                }
            }
        }
    }

    suspend fun processManagementEvent(event: ManagementEvent) {
        Logs.info(TAG, "processManagementEvent: $event")
        // The event payload goes into the shared state flow, replacing whatever stop or clear
        // emitted before.
        eventChannel.emit(event.payload)
    }

    /**
     * Up to request.retryCount + 1 sends are made; for example, retryCount 2 allows 3. Returns null when
     * no matching response arrives.
     */
    private suspend inline fun <reified R : Transmittable.Response> transmit(
        request: Transmittable.Command,
        priority: AcuPriority,
        retryDelayMillis: Long = 0L,
    ): R? =
        coroutineScope {
            // Started once so that every attempt waits on the same matching response.
            val responseDeferred = async {
                acuCommunication.incomingMessages
                    .filterIsInstance<R>()
                    .filter { event -> event.payload == request.payload }
                    .first()
            }

            var durationUntilResponse: Long? = null
            var response: R? = null
            var errorMessage: String? = null
            var retryCounter = 0
            // The loop ends at the first response or once retryCounter passes retryCount; with
            // retryCount 1, sends happen at counters 0 and 1.
            while (retryCounter <= request.retryCount && response == null) {
                // The retry delay applies only between attempts, never before the first send, and
                // only when it is positive.
                if (retryCounter != 0 && retryDelayMillis > 0L) {
                    delay(retryDelayMillis)
                }
                Logs.verbose("ACU, ACUCommunication", "Try to transmit: $request, retryCounter: $retryCounter")
                val result = acuCommunication.sendPacket(request, priority)
                val sendDoneTime = Clock.System.now()
                when (result) {
                    AcuSendResult.Ok -> {
                        Logs.verbose("ACU, ACUCommunication", "Transmitted: $request")
                        // Each attempt waits up to timeoutMillis on the same deferred; a timed-out
                        // wait leaves it running, so a late response can still complete a later
                        // attempt's await.
                        val currentResponse = withTimeoutOrNull(request.timeoutMillis) {
                            responseDeferred.await()
                        }
                        if (currentResponse == null) {
                            errorMessage = "timeout"
                        } else {
                            // Measured from the moment sendPacket returned, not from when the
                            // request was built.
                            durationUntilResponse = (Clock.System.now() - sendDoneTime).inWholeMilliseconds
                        }
                        response = currentResponse
                    }

                    // These results end the loop at once with no further attempts, and response
                    // stays null.
                    AcuSendResult.FailedDueToBuildMessage, AcuSendResult.FailedDueToCancellation, AcuSendResult.FailedDueToEncryption -> {
                        Logs.info("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                        errorMessage = result.toString()
                        break
                    }

                    // GATT and send-timeout failures only record the error; the loop tries again
                    // if attempts remain.
                    AcuSendResult.FailedDueToGatt, AcuSendResult.FailedDueToTimeout -> {
                        errorMessage = result.toString()
                    }
                }
                if (response != null && retryCounter > 0) {
                    Logs.info("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
                }
                retryCounter++
            }
            // The collector would otherwise keep waiting for a match, and coroutineScope would not
            // return until its child finishes.
            responseDeferred.cancel()
            // errorMessage is never cleared, so a timeout followed by a successful retry is still
            // logged as a warning; the logged retryCounter is the index of the last attempt.
            if (errorMessage != null) {
                Logs.warning("ACU, ACUCommunication", "Transmission complete: request=$request, response=${response ?: errorMessage}, retryCounter=${maxOf(retryCounter - 1, 0)}" + durationUntilResponse?.let { ", durationUntilResponse: $it" }.orEmpty())
            } else {
                Logs.debug("ACU, ACUCommunication", "Transmission complete: request=$request, response=${response ?: errorMessage}, retryCounter=${maxOf(retryCounter - 1, 0)}" + durationUntilResponse?.let { ", durationUntilResponse: $it" }.orEmpty())
            }
            response
        }

}
