package acu.comm

import app.acu3.ACUCommunication
import app.acu3.AcuPriority
import app.acu3.AcuSendResult
import app.rawdata.Transmittable
import app.wire.SchedulingIndex
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logs
import scheduling.entry.UpdateEntryConfigResponse
import scheduling.events.EntryConfigEvent
import scheduling.events.ManagementEvent

class SchedulingManager {
  private class RetryTransmitCoroutine(private val communication: ACUCommunication, private val request: Transmittable.Command, private val priority: AcuPriority) {
     suspend fun invokeOnScope(scope: CoroutineScope): Transmittable.Response? {
        var response: Transmittable.Response? = null
        var json: String? = null
        var durationUntilResponse: Long? = null

        // A single collector serves every attempt, so a response that arrives late can still be
        // matched by a later wait. It is cancelled once the loop ends.
        val deferredResponse = scope.async {
           CollectMatchingResponse(communication, request).invokeCoroutine(this)
        }
        
        // Up to retryLimit + 1 sends happen: a version of 2 allows the first send and two retries.
        val retryLimit = request.version
        val timeout = request.interval
        var retryCounter = 0
        var success = false
        var backoffDelay = 0L
        
        while (retryCounter <= retryLimit && !success) {
           if (retryCounter != 0 && backoffDelay > 0L) {
              delay(backoffDelay)
           }

           Logs.verbose("ACU, ACUCommunication", "Try to transmit: $request, retryCounter: $retryCounter")

           when (val result = communication.sendPacket(request, priority)) {
              AcuSendResult.Ok -> {
                 Logs.verbose("ACU, ACUCommunication", "Transmitted: $request")
                 val startMark = TimeSource.Monotonic.markNow()
                 // The wait starts only after a successful send, so the measured duration leaves
                 // out the send itself.
                 response = withTimeoutOrNull(timeout) {
                    AwaitRequestCompletion(deferredResponse).invokeCoroutine(this)
                 }

                 if (response == null) {
                    json = "timeout"
                 } else {
                    durationUntilResponse = startMark.elapsedNow().inWholeMilliseconds
                 }
              }

              // These failures may be retried. Response stays null, so the loop keeps going until
              // the limit is reached.
              AcuSendResult.FailedDueToGatt, AcuSendResult.FailedDueToTimeout -> {
                 json = result.toString()
                 response = null
              }

              AcuSendResult.FailedDueToBuildMessage, AcuSendResult.FailedDueToCancellation, AcuSendResult.FailedDueToEncryption -> {
                 Logs.debug("ACU, ACUCommunication", "Skip retry since error in build message or aborted.")
                 json = result.toString()
                 success = true
                 // Ends the loop without counting this attempt
                 continue
              }
           }

           if (response != null && retryCounter > 0) {
              Logs.debug("ACU, ACUCommunication", "Getting response after $retryCounter was successful.")
           }

           retryCounter++
           if (response != null) {
              success = true
           }
        }

        deferredResponse.cancel()
        
        val logEntry = buildString {
           append("Transmission complete: ")
           append("request=$request, ")
           append("response=${response ?: json}, ")
           // The counter is incremented once per counted attempt, so this logs the retries after
           // the first send. A success on the third send logs 2. An attempt that ended through
           // continue leaves the counter at 0, and the clamp keeps the logged value at 0.
           append("retryCounter=${maxOf(retryCounter - 1, 0)}")
           if (durationUntilResponse != null) {
              append(", durationUntilResponse: $durationUntilResponse")
           }
        }
        
        // Json is never reset, so a success that comes after a timeout still logs as a warning.
        if (json == null) {
           Logs.info("ACU, ACUCommunication", logEntry)
        } else {
           Logs.warning("ACU, ACUCommunication", logEntry)
        }
        
        return response
     }
  }

  /**
   * Returns true when the entry's index is absent from the list.
   */
  private class EntryNotInListPredicate(private val list: List<SchedulingIndex>) : (SchedulingEntry) -> Boolean {
     fun isNotInList(oldEntry: SchedulingEntry): Boolean {
        return !list.contains(oldEntry.schedulingIndex)
     }

     override fun invoke(oldEntry: SchedulingEntry): Boolean = isNotInList(oldEntry)
  }

  private class CollectNewEntriesCoroutine(private val schedulingIndexes: List<SchedulingIndex>, private val owner: SchedulingManager) {
     /**
      * Entries are read one after another. A null read is skipped and changes nothing.
      */
     suspend fun invokeOnScope() {
        val successfulEntries = mutableListOf<SchedulingEntry>()

        for (schedulingIndex in schedulingIndexes) {
           val entry = owner.resumeReadEntryConfig(schedulingIndex)
           if (entry != null) {
              successfulEntries.add(entry)
           }
        }

        for (entry in successfulEntries) {
           val entries = owner.entries
           // Retries until the list was not changed concurrently
           while (true) {
              val currentEntries = entries.value
              // ReplaceEntry can run more than once when the swap fails, so it has to build a new
              // list without side effects.
              if (entries.compareAndSet(currentEntries, replaceEntry(currentEntries, entry))) {
                 break
              }
           }
        }
     }
  }

  private class MatchingEntryFlow(private val upstream: Flow<Any>, private val request: Transmittable.Command) : Flow<Any> {
     override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(MatchingEntryCollector(collector, request))
     }

     private class MatchingEntryCollector(private val downstream: FlowCollector<Any>, private val request: Transmittable.Command) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
           // Every upstream value must be a Transmittable.Response, because any other type fails
           // this cast. Only values whose payload equals the request's payload are passed on.
           if ((value as Transmittable.Response).payload == request.payload) {
              downstream.emit(value)
           }
        }
     }
  }

  private class ProtocolFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
     override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ProtocolFilterCollector(collector))
     }

     private class ProtocolFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
           // Values of any other type are dropped silently.
           if (value is UpdateEntryConfigResponse) {
              downstream.emit(value)
           }
        }
     }
  }

  private class ErrorFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
     override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ErrorFilterCollector(collector))
     }

     private class ErrorFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
           if (value is EntryConfigEvent) {
              downstream.emit(value)
           }
        }
     }
  }

  private class ResponseFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
     override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ResponseFilterCollector(collector))
     }

     private class ResponseFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
           if (value is ManagementEvent) {
              downstream.emit(value)
           }
        }
     }
  }
}
