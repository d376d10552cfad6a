package filetransfer;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;
import i9.z_2;
import j9.l_2;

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
        final byte[] contentBytes = l_2.z( header, transactionId );
        final byte[] contentChecksum = z_2.g( contentBytes );

        // The request bytes are joined to the z_2.g result of header plus id, not to the raw
        // parts, so the step order fixes the output.
        final byte[] requestBytes = l_2.z( contentChecksum, request );
        final byte[] requestChecksum = z_2.g( requestBytes );

        final byte terminationType = UnsignedConversionsKt.toUByteFromShort(
            TupleTypes.instance.getEmptyType()
        );
        final byte[] terminationBytes = l_2.y( requestChecksum, terminationType );
        final byte[] checksum = z_2.g( terminationBytes );

        return checksum;
    }
}
