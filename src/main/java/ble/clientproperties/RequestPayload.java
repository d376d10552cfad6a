/*
 * Holds the four encoded tuple arrays of a request and joins them into one byte array when asked.
 */
package ble.clientproperties;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;

import kotlin.UByteArray;
import kotlin.collections.ArraysKt;

public final class RequestPayload implements ByteSource {

    final byte[] type;
    final byte[] method;
    final byte[] clientName;
    final byte[] transactionId;

  /**
   * Keeps the arrays it is given without copying; the caller sets their order by argument
   * position.
   */
  RequestPayload(byte[] type, byte[] method, byte[] clientName, byte[] transactionId) {
    this.type = type;
    this.method = method;
    this.clientName = clientName;
    this.transactionId = transactionId;
  }

  // Concatenates type, method, client name and transaction ID, then appends the trailing byte
  @Override
  public byte[] toBytes() {
    // The result length is the four lengths summed plus one: arrays of 3, 2, 5 and 4 bytes give
    // 15.
    return ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(type, method), clientName), transactionId), UnsignedConversionsKt.toUByteFromShort(TupleTypes.INSTANCE.getEmptyType()));
  }
}
