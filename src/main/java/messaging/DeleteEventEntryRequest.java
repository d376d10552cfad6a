/*
 * Builds the command that asks to delete one event entry, chosen by an event message index, under
 * a transaction id. toBinary turns the header, method, index and id into tuples, encodes each one
 * and hands the bytes to DeleteEventEntryPayload, which joins them in that order.
 */
package messaging;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.unsigned.NibbleValue;
import kotlin.jvm.internal.Intrinsics;
import rawdata.FrameSpecs;

public final class DeleteEventEntryRequest extends Transmittable.Command {

  @Override
  public ByteSource toBinary() {
    RawDataTuple header = new RawDataTuple(TupleTypes.instance.getAckType(), UnsignedConversionsKt.toBytes(MessageType.MessageInformation), null);
    // This method tuple uses the same FrameSpecs entry that DeleteEventMessageResponse expects as
    // its reply method.
    RawDataTuple method = new RawDataTuple(FrameSpecs.instance.getDeleteEventEntryMethod(), null, 2, null);
    RawDataTuple messageIndex = eventMessageIndex.toTuple();
    RawDataTuple id = getPayload().toTuple();

    // Argument order is the order on the wire, because the payload concatenates its parts as
    // given; swapping two arguments changes the frame.
    return new DeleteEventEntryPayload(
        header.toBytes(),
        method.toBytes(),
        messageIndex.toBytes(),
        id.toBytes()
    );

  }

  private final TransactionId transactionId;
  private final NibbleValue eventMessageIndex;

  public DeleteEventEntryRequest(TransactionId transactionId, NibbleValue eventMessageIndex) {
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    Intrinsics.checkNotNullParameter(eventMessageIndex, "eventMessageIndex");

    this.transactionId = transactionId;
    this.eventMessageIndex = eventMessageIndex;
  }

  @Override
  public TransactionId getPayload() {
    return transactionId;
  }

  public boolean equals(Object value) {
    if (this == value) {
      return true;
    } else if (!(value instanceof DeleteEventEntryRequest)) {
      return false;
    }

    var request = (DeleteEventEntryRequest) value;
    if (!Intrinsics.areEqual(transactionId, request.transactionId)) {
      return false;
    } else if (!Intrinsics.areEqual(eventMessageIndex, request.eventMessageIndex)) {
      return false;
    }

    return true;
  }


  public int hashCode() {
    // Example: an id hash of 5 and an index hash of 9 give 5 * 31 + 9 = 164.
    return (transactionId.hashCode()) * 31 + eventMessageIndex.hashCode();
  }


  public String toString() {
    return "DeleteEventEntryRequest(id=" + getPayload() + ", eventMessageIndex=" + eventMessageIndex + ")";
  }

  public final NibbleValue getEventMessageIndex() { return eventMessageIndex; }
}
