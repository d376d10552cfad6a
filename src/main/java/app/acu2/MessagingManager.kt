/*
 * Keeps a cached list of message records in step with the ACU and exposes it, with a busy flag, as
 * flows. refreshMessages fetches the entry usage mask, drops cached records no longer listed, and
 * then reads every listed entry one at a time. Two collectors, started at construction, apply
 * pushed ManagementEvent and MessagingEntryEvent updates to the same cache. updateMessage and
 * deleteMessage change the cache only after a response with StatusCode.OK, and clear resets both
 * flows. Every cache change goes through MutableStateFlow.update, so each edit is applied to the
 * latest list rather than to a stale copy.
 */
package app.acu2

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.messaging.ManagementEvent
import app.messaging.MessagingEntryEvent
import app.protocol4.StatusCode
import app.protocol4.TransactionId
import app.unsigned.Acknowledgement
import app.unsigned.NibbleValue
import app.unsigned.NibbleValue.NibbleVariantA
import app.unsigned.NibbleValue.NibbleVariantB
import app.unsigned.ShortPairB
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logs
import messaging.DeleteEventEntryRequest
import messaging.DeleteEventMessageResponse
import messaging.GetMessageCountsRequest
import messaging.GetMessageCountsResponse
import messaging.ReadMessageEntry
import messaging.ReadStateMessageResponse
import messaging.UpdateMessageEntryRequest
import messaging.VersionDecoder

internal class MessagingManager(
    private val acuCommunication: ACUCommunication,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CleanupStep {

    /**
     * Runs the two event collectors from init and the follow-up entry reads launched by
     * handleManagementEvent.
     */
    private val managerScope = CoroutineScope(dispatcher)

    private val messagesState = MutableStateFlow<List<MessageRecord>>(emptyList())
    override val messages: Flow<List<MessageRecord>> = messagesState

    /**
     * Becomes true only after refreshMessages gets a counts response, whether or not every entry
     * read succeeded, and only clear sets it back to false.
     */
    private val busyState = MutableStateFlow(false)
    override val busy: Flow<Boolean> = busyState

    init {
        // The collectors start here, so pushed events are handled even before the first
        // refreshMessages call.
        acuCommunication.incomingMessages
            .filterIsInstance<ManagementEvent>()
            .onEach { event -> handleManagementEvent(event) }
            .launchIn(managerScope)

        acuCommunication.incomingMessages
            .filterIsInstance<MessagingEntryEvent>()
            .onEach { event -> handleEvent(event) }
            .launchIn(managerScope)
    }

    override suspend fun refreshMessages(): Boolean {
        val counts = requestMessageCounts()
        if (counts == null) {
            return false
        }

        // Primary bytes become NibbleVariantB entries and secondary bytes become NibbleVariantA
        // entries. For example, primaryBytes [1, 3] and secondaryBytes [1] give B(1), B(3) and
        // A(1).
        val entries = counts.primaryBytes.map { NibbleVariantB.factory.fromValue(it) } +
                counts.secondaryBytes.map { NibbleVariantA.factory.fromValue(it) }
        // Stale records are pruned before any read, so they disappear even if the reads below
        // fail.
        messagesState.update { existing ->
            existing.toMutableList().apply { removeAll { record -> record.entry !in entries } }
        }

        // fold does not stop at the first failure, so every listed entry is still read. The result
        // is true only if all reads returned a record, and an empty mask gives true without any
        // reads.
        val success = entries.fold(true) { current, entry ->
            val record = readMessageEntry(entry)
            if (record != null) {
                messagesState.update { existing ->
                    existing.toMutableList().apply {
                        // Removing before adding keeps at most one record per entry. A refreshed
                        // record moves to the end of the list.
                        removeAll { it.entry == entry }
                        add(record)
                    }
                }
            }
            current && record != null
        }

        busyState.update { true }

        return success
    }

    override suspend fun updateMessage(entry: NibbleValue): Boolean {
        // Only entries already in the cache can be acknowledged. An unknown entry returns false
        // without sending a request.
        val existing = messagesState.value.firstOrNull { it.entry == entry } ?: return false
        val cacheKey = existing.entry

        val request = UpdateMessageEntryRequest(
            TransactionId.FACTORY.cache(),
            cacheKey,
            Acknowledgement.factory.fromBoolean(true),
        )
        val response = acuCommunication.transmitWithRetry<VersionDecoder>(request, AcuPriority.Default)
        if (response != null) {
            Logs.info(
                "Messaging",
                "Update message request complete: status=success, request=$request, response=$response",
            )
            // A response with a non-OK code counts as failure and leaves the cache unchanged.
            if (response.resultCode != StatusCode.OK) {
                Logs.warning(
                    "Messaging",
                    "Request failed: <${response.resultCode.name}=<${response.resultCode}> "
                )
                return false
            }
            // Every cached record with this entry is marked acknowledged, and all other records
            // are kept as they are.
            messagesState.update { current ->
                current.toMutableList().map { message ->
                    if (message.entry == cacheKey) {
                        message.copy(acknowledged = true)
                    } else {
                        message
                    }
                }
            }
            return true
        }
        Logs.warning("Messaging", "Update message request complete: status=failed, request=$request")
        return false
    }

    override suspend fun deleteMessage(entry: NibbleValue): Boolean {
        // The selection uses the entry as passed in, keeping its variant.
        val request = DeleteEventEntryRequest(
            TransactionId.FACTORY.cache(),
            entry,
        )
        // Unlike updateMessage, the request is sent even if the entry is not in the cache.
        val response = acuCommunication.transmitWithRetry<DeleteEventMessageResponse>(request, AcuPriority.Default)
        if (response != null) {
            Logs.info(
                "Messaging",
                "Delete event message request complete: status=success, request=$request, response=$response",
            )
            if (response.resultCode != StatusCode.OK) {
                Logs.warning(
                    "Messaging",
                    "Request failed: <${response.resultCode.name}=<${response.resultCode}> "
                )
                return false
            }

            // Records are matched on their key against the request's key, not on entry.
            messagesState.update { current ->
                current.toMutableList().apply { removeAll { it.key == request.key } }
            }
            return true
        }
        Logs.warning("Messaging", "Delete event message request complete: status=failed, request=$request")
        return false
    }

    override fun clear() {
        messagesState.value = emptyList()
        busyState.value = false
    }

    private suspend fun requestMessageCounts(): app.unsigned.ShortPairB? {
        val request = GetMessageCountsRequest(TransactionId.FACTORY.cache())
        val response = acuCommunication.transmitWithRetry<GetMessageCountsResponse>(request, AcuPriority.Default)
        if (response != null) {
            Logs.info(
                "Messaging",
                "Get message counts request complete: status=success, request=$request, response=$response",
            )
        } else {
            Logs.warning("Messaging", "Get message counts request complete: status=failed, request=$request")
        }
        // A null result means no response, and refreshMessages treats it as failure.
        return response?.entryUsageMask
    }

    private suspend fun readMessageEntry(entry: NibbleValue): MessageRecord? {
        val request = ReadMessageEntry(
            TransactionId.FACTORY.cache(),
            entry,
        )
        val response = acuCommunication.transmitWithRetry<ReadStateMessageResponse>(request, AcuPriority.Default)
        if (response != null) {
            Logs.info(
                "Messaging",
                "Read message entry request complete: status=success, request=$request, response=$response",
            )
        } else {
            Logs.warning("Messaging", "Read message entry request complete: status=failed, request=$request")
        }
        // A missing response yields null, and the callers then skip this entry.
        if (response == null) {
            return null
        }
        return MessageRecord.fromResponse(response)
    }

    private suspend fun handleEvent(event: MessagingEntryEvent) {
        val record = MessageRecord.from(event)
        // The record built from the event is merged into the current list by MessageList.update.
        messagesState.update { existing ->
            MessageList.update(existing, record)
        }
        Logs.info("Messaging", "Event processing complete: status=$record at index <${record.entry}> updated.")
    }

    private suspend fun handleManagementEvent(event: ManagementEvent) {
        Logs.debug("Messaging", "MessagingManagementEvent $event received.")
        val entries =
            event.entryUsageMask.primaryBytes.map { NibbleVariantB.factory.fromValue(it) } +
                    event.entryUsageMask.secondaryBytes.map { NibbleVariantA.factory.fromValue(it) }
        // These are entries listed in the mask but absent from this snapshot of the cache. They
        // are read after the update below.
        val knownEntries = messagesState.value.map { it.entry }.toSet()
        val missingEntries = entries.map { it } - knownEntries

        messagesState.update { existing ->
            existing
                .toMutableList()
                .apply { removeAll { it.entry !in entries } }
                .map { message ->
                    val unassignedMask = if (message.entry is NibbleVariantB) {
                        event.unacknowledgedMask.primaryBytes
                    } else {
                        event.unacknowledgedMask.secondaryBytes
                    }
                    message.copy(
                        acknowledged = (message.entry.value().toInt() !in unassignedMask)
                    )
                }
        }

        // The reads run in their own coroutine, so the handler returns without waiting for them.
        // The completion log below is written once they are launched, not once they finish. A
        // failed read is skipped, and a successful one replaces any record for the same entry.
        managerScope.launch {
            missingEntries.forEach { entry ->
                val record = readMessageEntry(entry)
                if (record != null) {
                    messagesState.update { existing ->
                        existing
                            .filterNot { it.entry == entry } + record
                    }
                }
            }
        }.also {
            Logs.debug("Messaging", "MessagingManagementEvent $event processing completed.")
        }
    }

    companion object {
    }
}
