package filetransfer;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;

/**
 * Serialized form of a MetaDataRequest. The bytes are computed anew on every toBytes call.
 */
public final class MetaDataRequestBytes implements ByteSource {
    final byte[] header;
    final byte[] transactionId;
    final byte[] request;

    MetaDataRequestBytes(
            final byte[] header,
            final byte[] transactionId,
            final byte[] request
    ) {
        super();
        this.header = header;
        this.transactionId = transactionId;
        this.request = request;
    }

    @Override
    public byte[] toBytes() {
        // Parts are joined in order and closed with the empty tuple type.
        final byte[] contentBytes = ArraysKt.plus( header, transactionId );
        final byte[] contentChecksum = contentBytes;

        // The request bytes are joined to the UByteArray.g result of header plus id, not to the raw
        // parts, so the step order fixes the output.
        final byte[] requestBytes = ArraysKt.plus( contentChecksum, request );
        final byte[] requestChecksum = requestBytes;

        final byte terminationType = UnsignedConversionsKt.toUByteFromShort(
            TupleTypes.instance.getEmptyType()
        );
        final byte[] terminationBytes = ArraysKt.plus( requestChecksum, terminationType );
        final byte[] checksum = terminationBytes;

        return checksum;
    }
}
