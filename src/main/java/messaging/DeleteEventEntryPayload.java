/*
 * Holds the already encoded bytes of a delete-event-entry request and joins them into one frame on
 * demand.
 */
package messaging;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;

public final class DeleteEventEntryPayload implements ByteSource {
  final byte[] header;
  final byte[] method;
  final byte[] eventMessageIndex;
  final byte[] transactionId;

  DeleteEventEntryPayload(byte[] header, byte[] method, byte[] eventMessageIndex, byte[] transactionId) {
    this.header = header;
    this.method = method;
    this.eventMessageIndex = eventMessageIndex;
    this.transactionId = transactionId;
  }


  // Joins the encoded tuples and closes the frame with the empty type code.
  @Override
  public byte[] toBytes() {
    // The order is header, method, event message index, transaction id, then one terminating byte;
    // for example, parts of 3, 2, 3 and 4 bytes give 13 bytes.
    return ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(header, method), eventMessageIndex), transactionId), UnsignedConversionsKt.toByte(TupleTypes.instance.getEmptyType()));
  }
}
