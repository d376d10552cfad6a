/*
 * Builds the command that asks for the entry count, identified only by its transaction id, which
 * alone decides equality and hash. toBinary encodes three tuples: an ack-type header whose value
 * is the DalvoRio message type, a DalvoRio method tuple with no value, and the transaction id
 * tuple. It hands them to GetEntryCountFrame, which appends the terminator.
 */
package app.dalvorio.messages;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable;
import app.rawdata.parser.RawDataEvents;

import kotlin.jvm.internal.Intrinsics;

public final class GetEntryCountRequest extends Transmittable.Command {
    private final TransactionId transactionId;

    public GetEntryCountRequest(TransactionId transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.transactionId = transactionId;
    }

    @Override
    public TransactionId getPayload() {
        return this.transactionId;
    }

    @Override
    public String toString() {
        return "GetEntryCountRequest(transactionId=" + this.transactionId + ")";
    }

    @Override
    public int hashCode() {
        return this.transactionId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetEntryCountRequest)) {
            return false;
        }
        GetEntryCountRequest that = (GetEntryCountRequest) other;
        return Intrinsics.areEqual(this.transactionId, that.transactionId);
    }

    @Override
    public ByteSource toBinary() {
        // The message type is narrowed to an unsigned byte to serve as the header tuple's value.
        byte[] frameHeader = new RawDataTuple(TupleTypes.instance.getAckType(), UnsignedConversionsKt.toUByte(MessageType.DalvoRio), null).toBytes();
        // The command tuple carries only the DalvoRio type; its value argument is null.
        byte[] commandBytes = new RawDataTuple(RawDataEvents.INSTANCE.getDalvoRio(), null, 2, null).toBytes();
        // The id is encoded through its own tuple, so its byte layout comes from TransactionId.
        byte[] transactionIdBytes = getPayload().toTuple().toBytes();
        return new GetEntryCountFrame(frameHeader, commandBytes, transactionIdBytes);
    }
}
