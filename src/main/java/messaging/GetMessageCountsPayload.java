/*
 * Holds the encoded bytes of a message-counts request and joins them into a single frame.
 */
package messaging;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;

public final class GetMessageCountsPayload implements ByteSource {
    final byte[] header;
    final byte[] method;
    final byte[] transactionId;

    /**
     * The arrays are stored as passed, without copying.
     */
    GetMessageCountsPayload(byte[] header, byte[] method, byte[] transactionId) {
        this.header = header;
        this.method = method;
        this.transactionId = transactionId;
    }

    // Joins the encoded tuples and closes the frame with the empty type code.
    @Override
    public byte[] toBytes() {
        // The order is header, method, transaction id, then one terminating byte; parts of 3, 2
        // and 4 bytes give 10 bytes.
        return ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(this.header, this.method), this.transactionId), UnsignedConversionsKt.toByte(TupleTypes.instance.getEmptyType()));
    }
}
