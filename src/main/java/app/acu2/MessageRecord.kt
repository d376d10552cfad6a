/*
 * Builds records from read responses and pushed entry events through the same conversion, and
 * MessageList merges them by entry, so a refresh and an event for one entry leave one record.
 */
package app.acu2

import app.messaging.MessagingEntryEvent
import app.unsigned.Acknowledgement
import app.unsigned.FiveByteValue
import app.unsigned.NibbleValue
import messaging.DeleteEventEntryRequest
import messaging.ReadStateMessageResponse

/** One message of the unit's list, as read with ReadMessageEntry or pushed as an entry event. */
data class MessageRecord(
    val entry: NibbleValue,
    val acknowledged: Boolean,
    val creationDate: FiveByteValue?,
    val messageTypeNumber: Int,
) {
    /** The entry's number, whichever mask (primary or secondary) it comes from. */
    val key: Int
        get() = entry.value().toInt() and 0xFF

    companion object {
        /**
         * messageTypeNumber is masked to 16 bits unsigned: a raw value of -1 becomes 65535.
         */
        fun fromResponse(response: ReadStateMessageResponse): MessageRecord =
            MessageRecord(
                response.messageIndex,
                isAcknowledged(response.acknowledged),
                response.creationDate,
                response.messageTypeNumber.value.toInt() and 0xFFFF,
            )

        fun from(event: MessagingEntryEvent): MessageRecord =
            MessageRecord(
                event.messageIndex,
                isAcknowledged(event.acknowledged),
                event.creationDate,
                event.messageTypeNumber.value.toInt() and 0xFFFF,
            )

        /**
         * Only the exact Acknowledged code counts; any other code, including unknown ones, reads
         * as not acknowledged.
         */
        private fun isAcknowledged(acknowledgement: Acknowledgement): Boolean =
            acknowledgement.value == Acknowledgement.AckState.Acknowledged.code
    }
}

/** The entry number a delete request selects, to compare with [MessageRecord.key]. */
val DeleteEventEntryRequest.key: Int
    get() = eventMessageIndex.value().toInt() and 0xFF

object MessageList {
    /** The list with [record] in place of the record of the same entry, or added at the end. */
    fun update(existing: List<MessageRecord>, record: MessageRecord): List<MessageRecord> =
        if (existing.any { it.entry == record.entry }) {
            // Entries compare with NibbleValue's equals and order is kept: replacing entry 2 in
            // [1, 2, 3] gives [1, new 2, 3]; if two records share an entry, both are replaced.
            existing.map { if (it.entry == record.entry) record else it }
        } else {
            // A new entry goes to the end, so the list is in arrival order, not entry order.
            existing + record
        }
}
