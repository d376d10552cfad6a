/*
 * Builds the command that asks for message counts under a transaction id, the only state it
 * carries. toBinary encodes a header, the message-counts method and the id as tuples and passes
 * their bytes to GetMessageCountsPayload.
 */
package messaging;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import kotlin.jvm.internal.Intrinsics;
import rawdata.FrameSpecs;

public final class GetMessageCountsRequest extends Transmittable.Command {
    private final TransactionId transactionId;

    public GetMessageCountsRequest(TransactionId transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.transactionId = transactionId;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof GetMessageCountsRequest)) {
            return false;
        }
        GetMessageCountsRequest getMessageCountsRequest = (GetMessageCountsRequest) value;
        if (!Intrinsics.areEqual(this.transactionId, getMessageCountsRequest.transactionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equality and hashing depend only on the transaction id, so two requests with equal ids
        // are interchangeable as keys.
        return this.transactionId.hashCode();
    }

    public String toString() {
        return "GetMessageCounts(id=" + getPayload() + ")";
    }

    @Override
    public ByteSource toBinary() {
        RawDataTuple header = new RawDataTuple(TupleTypes.instance.getAckType(), UnsignedConversionsKt.toBytes(MessageType.MessageInformation), null);
        // The same FrameSpecs entry is the method type that GetMessageCountsResponse accepts when
        // parsing the reply.
        RawDataTuple method = new RawDataTuple(FrameSpecs.instance.getMessageCountsMethod(), null, 2, null);
        RawDataTuple id = getPayload().toTuple();
        // Argument order is the wire order, because the payload concatenates its parts as given.
        return new GetMessageCountsPayload(header.toBytes(), method.toBytes(), id.toBytes());
    }
}
