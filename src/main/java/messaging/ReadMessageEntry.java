/*
 * Builds the outgoing frame that asks for one message entry by its index, tagged with a
 * transaction ID. The constructor stores both values and getPayload returns the transaction ID.
 * toBinary serializes the method information, a method tuple with no payload, the index tuple and
 * the ID tuple up front, then returns a source that joins them in a fixed order. equals, hashCode
 * and toString all cover the same two fields.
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
import app.unsigned.NibbleValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Read a message entry.
 *
 * @property messageIndex message index
 */
public final class ReadMessageEntry extends Command {

    private final TransactionId transactionId;
    private final NibbleValue messageIndex;

    public ReadMessageEntry(TransactionId transactionId, NibbleValue messageIndex) {
        super();
        this.transactionId = transactionId;
        this.messageIndex = messageIndex;
    }

    @Override
    public TransactionId getPayload() {
        return transactionId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReadMessageEntry))
            return false;
        ReadMessageEntry that = (ReadMessageEntry) other;
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId))
            return false;
        if (!Intrinsics.areEqual(this.messageIndex, that.messageIndex))
            return false;
        return true;
    }

    @Override
    public ByteSource toBinary() {
        // All tuples are serialized once, when toBinary is called. The returned source only
        // concatenates the captured arrays, so each invocation yields a new array with the same
        // content.
        byte[] methodInformation = new RawDataTuple(TupleTypes.INSTANCE.getAckType(), UnsignedConversionsKt.toUByte(MessageType.MessageInformation), null).toBytes();
        // Method tuple without payload (default constructor arguments).
        byte[] method = new RawDataTuple(FrameSpecs.INSTANCE.getSpec21(), null, 2, null).toBytes();
        byte[] index = this.messageIndex.toTuple().toBytes();
        byte[] id = this.getPayload().toTuple().toBytes();
        // Frame: method information, method, message index, transaction ID, closing byte.
        return () -> ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(methodInformation, method), index), id), UnsignedConversionsKt.toUByteFromShort(TupleTypes.INSTANCE.getEmptyType()));
    }

    public int hashCode() {
        // Mixes the fields in the order equals checks them, so equal commands hash alike; for
        // example, hashes 5 and 7 give 5 * 31 + 7 = 162.
        return this.transactionId.hashCode() * 31 + this.messageIndex.hashCode();
    }

    public String toString() {
        return "ReadMessageEntry(id=" + this.getPayload() + ", messageIndex=" + this.messageIndex + ")";
    }
}
