/*
 * Builds the outgoing frame that sets the acknowledged state of one message entry, addressed by
 * its index and tagged with a transaction ID. toBinary serializes the method information, a method
 * tuple with no payload, and the index, acknowledged and ID tuples. It then returns a source that
 * joins them in the frame order, whatever order the arrays were built in. equals, hashCode and
 * toString cover all three fields.
 */
package messaging;

import app.numeric.UnsignedConversionsKt;
import app.protocol4.TransactionId;
import rawdata.FrameSpecs;
import app.bluetooth.session.ByteSource;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleTypes;
import app.rawdata.Transmittable.Command;
import app.unsigned.Acknowledgement;
import app.unsigned.NibbleValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Update a message entry by message index. Can update acknowledged state.
 *
 * @property messageIndex message index
 * @property acknowledged acknowledged state
 */
public final class UpdateMessageEntryRequest extends Command {

    private final TransactionId transactionId;
    private final NibbleValue messageIndex;
    private final Acknowledgement acknowledged;

    public UpdateMessageEntryRequest(TransactionId transactionId, NibbleValue messageIndex, Acknowledgement acknowledged) {
        super();
        this.transactionId = transactionId;
        this.messageIndex = messageIndex;
        this.acknowledged = acknowledged;
    }

    @Override
    public TransactionId getPayload() {
        return transactionId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UpdateMessageEntryRequest))
            return false;
        UpdateMessageEntryRequest that = (UpdateMessageEntryRequest) other;
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId))
            return false;
        if (!Intrinsics.areEqual(this.messageIndex, that.messageIndex))
            return false;
        if (!Intrinsics.areEqual(this.acknowledged, that.acknowledged))
            return false;
        return true;
    }

    @Override
    public ByteSource toBinary() {
        // The layout matches ReadMessageEntry except for the method type and the acknowledged
        // tuple placed after the index.
        byte[] methodInformation = new RawDataTuple(TupleTypes.INSTANCE.getAckType(), UnsignedConversionsKt.toUByte(MessageType.MessageInformation), null).toBytes();
        // Method tuple without payload (default constructor arguments).
        byte[] method = new RawDataTuple(FrameSpecs.INSTANCE.getSpec22(), null, 2, null).toBytes();
        // These arrays are built before the lambda, so the returned source reuses the same bytes
        // on every call. Changing the frame layout means editing the concatenation, not the order
        // of these lines.
        byte[] ack = this.acknowledged.toTuple().toBytes();
        byte[] id = this.getPayload().toTuple().toBytes();
        byte[] index = this.messageIndex.toTuple().toBytes();
        // Frame: method information, method, message index, acknowledged, transaction ID, closing byte.
        return () -> ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(methodInformation, method), index), ack), id), UnsignedConversionsKt.toUByteFromShort(TupleTypes.INSTANCE.getEmptyType()));
    }

    public int hashCode() {
        // Folds the three fields in equals order; for example, hashes 1, 2 and 3 give (1 * 31 + 2)
        // * 31 + 3 = 1026.
        return (this.transactionId.hashCode() * 31 + this.messageIndex.hashCode()) * 31 + this.acknowledged.hashCode();
    }

    public String toString() {
        return "UpdateMessageEntryRequest(id=" + this.getPayload() + ", messageIndex=" + this.messageIndex + ", acknowledged=" + this.acknowledged + ")";
    }
}
