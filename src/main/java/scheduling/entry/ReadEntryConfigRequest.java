/*
 * Builds the command that reads one scheduling entry's configuration, chosen by a scheduling
 * index, under a transaction ID. toBinary encodes, in this order, an ack tuple, the
 * read-entry-config method tuple, the scheduling index tuple and the transaction ID tuple.
 * ReadEntryConfigRequestBytes then joins them and closes the message with the empty-type byte.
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

public final class ReadEntryConfigRequest extends Transmittable.Command {

    private final TransactionId transactionId;

    private final SchedulingIndex schedulingIndex;

    public ReadEntryConfigRequest(TransactionId transactionId, SchedulingIndex schedulingIndex) {
        super();
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(schedulingIndex, "schedulingIndex");
        this.transactionId = transactionId;
        this.schedulingIndex = schedulingIndex;
    }

    @Override
    public TransactionId getPayload() {
        return transactionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ReadEntryConfigRequest)) {
            return false;
        }
        ReadEntryConfigRequest readEntryConfigRequest = (ReadEntryConfigRequest) o;
        // Both fields take part in equality through Intrinsics.areEqual, and hashCode folds the
        // same two.
        if (!Intrinsics.areEqual(transactionId, readEntryConfigRequest.transactionId)) {
            return false;
        } else if (!Intrinsics.areEqual(schedulingIndex, readEntryConfigRequest.schedulingIndex)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = transactionId.hashCode();
        result = result * 31 + schedulingIndex.hashCode();
        return result;
    }

    @Override
    public ByteSource toBinary() {
        // As in the entry-count request, the ack tuple leads and carries
        // MessageType.ScheduleInformation as an unsigned byte.
        RawDataTuple ackTuple = new RawDataTuple(TupleTypes.instance.getAckType(), UnsignedConversionsKt.toUByte(MessageType.ScheduleInformation), null);
        RawDataTuple tuple = new RawDataTuple(MethodTable.instance.getReadEntryConfigMethod(), null, 2, null);
        byte[] bytes = ackTuple.toBytes();
        byte[] bytes2 = tuple.toBytes();
        // The scheduling index tuple goes before the transaction ID tuple; swapping bytes3 and
        // bytes4 would change the order on the wire.
        byte[] bytes3 = schedulingIndex.getTuple().toBytes();
        byte[] bytes4 = getPayload().toTuple().toBytes();
        return new ReadEntryConfigRequestBytes(bytes, bytes2, bytes3, bytes4);
    }

    public String toString() {
        return "ReadEntryConfigRequest(id=" + getPayload() + ", schedulingIndex=" + schedulingIndex + ")";
    }
}
