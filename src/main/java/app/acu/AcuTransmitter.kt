/*
 * Keeps one ComponentFlow per external-device command and pushes device error codes to those
 * flows. Error codes come either from EntryRuntimeEvent messages on incomingMessages or from
 * replies to GetEntryRuntimeRequest sent by forwardRequest, and both paths write through
 * putResponse into the endpoints state flow. A collector started in init watches that map and
 * sends mapped error codes to every flow whose definition resolves to a stored endpoint. connect
 * creates or reuses flows, close launches a runtime request per registered address, and clear
 * clears each flow.
 */
package app.acu

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.acu3.responseFlow
import app.device.command.Command.CommandDefinition.ExternalDeviceCommand
import app.canbus.BusDevice2
import app.canbus.DeviceError
import app.device.command.Command
import app.protocol4.StatusCode
import app.device.runtime.GetEntryRuntimeRequest
import app.protocol4.TransactionId
import app.device.runtime.GetEntryRuntimeResponse
import app.event.EntryRuntimeEvent
import logging.Logs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import kotlin.math.max

class AcuTransmitter(
    private val acuCommunication: ACUCommunication,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ComponentFlowApi {
    /**
     * Runs both collectors started in init and the requests launched by close.
     */
    private var scope = CoroutineScope(dispatcher)

    /**
     * Latest DeviceError per bus device, always replaced as a whole new map; StateFlow skips
     * values equal to the current one, so storing the same error again for the same device emits
     * nothing.
     */
    private val endpoints = MutableStateFlow<Map<BusDevice2, DeviceError>>(emptyMap())
    /**
     * Every read and write of this list happens inside synchronized(entries).
     */
    private val entries = mutableListOf<ComponentFlow>()
    private val mutex = Mutex()

    init {
        acuCommunication.incomingMessages.filterIsInstance<EntryRuntimeEvent>().onEach { data ->
            putEntries(data)
        }.launchIn(scope)
        // Each emission resends errors for every endpoint in the map, not just the one that
        // changed.
        endpoints.onEach { map ->
            map.forEach { (endpoint, errorCode) ->
                val matched = synchronized(entries) { entries.filter { ComponentAddressMapper.componentAddress(it.definition) == endpoint } }
                matched.forEach { entryFlow ->
                    entryFlow.send(ComponentAddressMapper.errorCodes(entryFlow.definition, errorCode))
                }
            }
        }.launchIn(scope)
    }

    /**
     * Lookup by equal definition means repeated calls with the same command return the same
     * ComponentFlow instance.
     */
    override fun connect(endpoint: ExternalDeviceCommand): Command {
        return synchronized(entries) {
        val entry = entries.find { it.definition == endpoint }
        if (entry != null) {
            return entry
        } else {
            val newEntry = ComponentFlow(endpoint)
            entries.add(newEntry)
            return newEntry
        }
        }
    }

    /**
     * The mutex serialises event-driven writes only; putResponse is also called from
     * forwardRequest without it, which the compare-and-set loop covers.
     */
    private suspend fun putEntries(data: EntryRuntimeEvent) {
        mutex.withLock {
            putResponse(data.componentAddress, data.deviceError)
        }
    }

    /**
     * Reads the current map, copies it with the new entry and retries when another writer replaced
     * the value in between, so concurrent updates are not lost.
     */
    private fun putResponse(endpoint: BusDevice2, response: DeviceError) {
        while (true) {
            val oldEndpoints = endpoints.value
            val newEntries = oldEndpoints.toMutableMap().apply {
                put(endpoint, response)
            }
            if (endpoints.compareAndSet(oldEndpoints, newEntries)) {
                break
            }
        }
    }

    private suspend fun forwardRequest(
        endpoint: BusDevice2
    ): GetEntryRuntimeResponse? {
        // Replies are matched to this request by payload equality rather than by the transaction
        // id.
        val request = GetEntryRuntimeRequest(TransactionId.next(), endpoint)
        val priority = AcuPriority.Default
        val response = coroutineScope {
            // Listens for the matching response before the request is sent
            val pendingResponse = async {
                // The listener is shared by all attempts, so a late reply to an earlier attempt
                // can also satisfy a later attempt's wait.
                acuCommunication.responseFlow
                    .filterIsInstance<GetEntryRuntimeResponse>()
                    .filter { it.payload == request.payload }
                    .first()
            }
            val maxRetries = request.retryCount
            val timeout = request.timeoutMillis
            var received: GetEntryRuntimeResponse? = null
            var durationUntilResponse: Long? = null
            var error: String? = null
            var retryCounter = 0
            var finished = false
            val retryDelay = 0L
            var attempt = 0
            // Allows retryCount + 1 attempts; with retryCount 2, attempts 0, 1 and 2 run unless a
            // reply arrives or a non-retryable result stops the loop.
            while (attempt <= maxRetries && !finished) {
                if (attempt != 0 && retryDelay > 0L) {
                    delay(retryDelay)
                }
                Logs.verbose("ACU, ACUCommunication", "Try to transmit: $request, retryCounter: $retryCounter")
                val result = acuCommunication.sendPacket(request, priority)
                val sentAt = Clock.System.now()
                when (result) {
                    AcuSendResult.Ok -> {
                        Logs.verbose("ACU, ACUCommunication", "Transmitted: $request")
                        // Each attempt waits up to timeoutMillis; on timeout the loop sends again.
                        received = withTimeoutOrNull(timeout) { pendingResponse.await() }
                        if (received == null) {
                            error = "timeout"
                        } else {
                            durationUntilResponse = (Clock.System.now() - sentAt).inWholeMilliseconds
                        }
                    }
                    // These results leave finished false, so another attempt follows while
                    // attempts remain.
                    AcuSendResult.FailedDueToGatt,
                    AcuSendResult.FailedDueToTimeout -> {
                        error = result.toString()
                        received = null
                    }
                    // These results end the loop at once without incrementing retryCounter.
                    AcuSendResult.FailedDueToBuildMessage,
                    AcuSendResult.FailedDueToCancellation,
                    AcuSendResult.FailedDueToEncryption -> {
                        Logs.info("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                        error = result.toString()
                        finished = true
                    }
                }
                // Only set when a retry is not skipped
                if (!finished) {
                    if (received != null && retryCounter > 0) {
                        Logs.info("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
                    }
                    // Counts attempts that were not aborted; the summary logs one less, so success
                    // on the third send gives retryCounter 3 and logs 2.
                    retryCounter++
                    finished = received != null
                }
                attempt++
            }
            // Stops the response listener so coroutineScope can return once the loop ends.
            pendingResponse.cancel()
            val responseText = received?.toString() ?: error
            val durationText = if (durationUntilResponse != null) ", durationUntilResponse: $durationUntilResponse" else ""
            val message = "Transmission complete: request=$request, response=$responseText, retryCounter=" +
                    "${max(retryCounter - 1, 0)}$durationText"
            if (error == null) {
                Logs.debug("ACU, ACUCommunication", message)
            } else {
                Logs.warning("ACU, ACUCommunication", message)
            }
            received
        }
        if (response == null) {
            Logs.warning("external-device-management-access", "Request entry runtime request complete: status=failed, request=${request}")
        } else if (response.resultCode == StatusCode.OK) {
            Logs.info("external-device-management-access", "Request entry runtime request complete: status=success, request=$request, response=$response")
        } else {
            Logs.warning("external-device-management-access", "Request entry runtime request complete: status=failed, request=$request, response=$response")
        }
        // A reported deviceError is stored for the endpoint, which makes the init collector notify
        // the matching flows.
        if (response != null) {
            val error = response.deviceError
            if (error != null) {
                putResponse(endpoint, error)
            }
        }
        return response
    }

    override fun close() {
        // Requests run one after another in scope, so close returns before any of them finishes.
        scope.launch {
            synchronized(entries) { entries.toList() }.forEach {
                val device = ComponentAddressMapper.componentAddress(it.definition)
                // Definitions without a component address are skipped.
                if (device != null) {
                    forwardRequest(device)
                }
            }
        }
    }

    /**
     * Runs on the caller's thread over a snapshot, so flows added meanwhile are not cleared.
     */
    override fun clear() {
        synchronized(entries) { entries.toList() }.forEach {
            it.clear()
        }
    }

    companion object
}
