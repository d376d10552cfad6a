/*
 * Builds a command that names one scheduling entry by index, tagged with a transaction ID.
 * toBinary encodes the same ack-type ScheduleInformation header as the create command, plus a
 * getMethod23 method tuple, the index and the ID. It wraps these in DeleteEntryConfigPayload,
 * which appends the closing byte. Both fields must be non-null, and equals, hashCode and toString
 * cover exactly these two.
 */
package scheduling.entry;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.protocol3.MethodTable;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleTypes;
import app.wire.SchedulingIndex;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteEntryConfigRequest extends Transmittable.Command {
  private final TransactionId transactionId;
  private final SchedulingIndex schedulingIndex;

  public DeleteEntryConfigRequest(TransactionId transactionId, SchedulingIndex schedulingIndex) {
    super();
    Intrinsics.checkNotNullParameter(transactionId, "transactionId");
    Intrinsics.checkNotNullParameter(schedulingIndex, "schedulingIndex");
    this.transactionId = transactionId;
    this.schedulingIndex = schedulingIndex;
  }

  @Override
  public TransactionId getPayload() {
    return this.transactionId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    boolean result;
    if (other instanceof DeleteEntryConfigRequest) {
      DeleteEntryConfigRequest that = (DeleteEntryConfigRequest)other;
      if (Intrinsics.areEqual(this.transactionId, that.transactionId)) {
        if (Intrinsics.areEqual(this.schedulingIndex, that.schedulingIndex)) {
          result = true;
          return result;
        }
      }

      result = false;
    } else {
      result = false;
    }

    return result;
  }

  /**
   * Reads schedulingIndex straight from the field, since this class has no accessor for it. The
   * payload constructor's argument order fixes the wire order: header, method, index, transaction
   * ID.
   */
  @Override
  public ByteSource toBinary() {
    byte[] headerBytes = (new RawDataTuple(TupleTypes.instance.getAckType(), UnsignedConversionsKt.toUByte(MessageType.ScheduleInformation), null)).toBytes();
    byte[] methodBytes = (new RawDataTuple(MethodTable.instance.getMethod23(), null, 2, null)).toBytes();
    byte[] schedulingIndexBytes = this.schedulingIndex.encode().toBytes();
    byte[] transactionIdBytes = this.getPayload().encode().toBytes();
    return new DeleteEntryConfigPayload(headerBytes, methodBytes, schedulingIndexBytes, transactionIdBytes);
  }

  @Override
  public int hashCode() {
    // Uses the same order as equals. For example, hashes 1 for the ID and 2 for the index give
    // 1*31+2 = 33.
    return this.transactionId.hashCode() * 31 + this.schedulingIndex.hashCode();
  }

  @Override
  public String toString() {
    TransactionId id = this.getPayload();
    SchedulingIndex index = this.schedulingIndex;
    return "DeleteEntryConfigRequest(id=" + id + ", schedulingIndex=" + index + ")";
  }
}
