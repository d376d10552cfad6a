/*
 * Builds the command that asks for the entry count, carrying only a transaction ID. It encodes an
 * ack tuple, the entry-count method tuple and the transaction ID tuple, and
 * GetEntryCountRequestBytes joins them.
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
import kotlin.jvm.internal.Intrinsics;

public final class GetEntryCountRequest extends Transmittable.Command {

    private final TransactionId transactionId;

    public GetEntryCountRequest(TransactionId transactionId) {
        super();
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.transactionId = transactionId;
    }

    @Override
    public TransactionId getPayload() {
        return transactionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GetEntryCountRequest)) {
            return false;
        } else {
            GetEntryCountRequest getEntryCountRequest = (GetEntryCountRequest) o;
            if (!Intrinsics.areEqual(transactionId, getEntryCountRequest.transactionId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Hashes only the transaction ID, matching equals, which compares only that field.
        int result = transactionId.hashCode();
        return result;
    }

    @Override
    public ByteSource toBinary() {
        // The ack tuple comes first and carries MessageType.ScheduleInformation converted to an
        // unsigned byte.
        RawDataTuple ackTuple = new RawDataTuple(TupleTypes.instance.getAckType(), UnsignedConversionsKt.toUByte(MessageType.ScheduleInformation), null);
        RawDataTuple tuple = new RawDataTuple(MethodTable.instance.getEntryCountMethod(), null, 2, null);
        byte[] bytes = ackTuple.toBytes();
        byte[] bytes2 = tuple.toBytes();
        // Each tuple is encoded now, so the returned source holds fixed byte arrays rather than
        // reading this object later.
        byte[] bytes3 = getPayload().toTuple().toBytes();
        return new GetEntryCountRequestBytes(bytes, bytes2, bytes3);
    }

    public String toString() {
        return "GetEntryCountRequest(id=" + getPayload() + ")";
    }
}
