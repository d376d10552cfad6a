/*
 * Holds the four encoded parts that DeleteEntryConfigRequest.toBinary produces: header, method,
 * scheduling index and transaction ID, in that wire order. The arrays are stored as given, so
 * toBytes reflects their contents at call time.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;

import kotlin.UByteArray;

import kotlin.collections.ArraysKt;

final class DeleteEntryConfigPayload implements ByteSource {
  final byte[] header;
  final byte[] method;
  final byte[] schedulingIndex;
  final byte[] transactionId;

  DeleteEntryConfigPayload(byte[] header, byte[] method, byte[] schedulingIndex, byte[] transactionId) {
    this.header = header;
    this.method = method;
    this.schedulingIndex = schedulingIndex;
    this.transactionId = transactionId;
  }

  // Joins all parts in order and appends the closing type byte.
  @Override
  public byte[] toBytes() {
    return ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(this.header, this.method), this.schedulingIndex), this.transactionId), UnsignedConversionsKt.toUByteFromShort(TupleTypes.instance.getEmptyType()));
  }
}
