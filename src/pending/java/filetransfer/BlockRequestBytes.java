package filetransfer;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;
import i9.z_2;
import j9.l_2;

/**
 * Serialized form of a BlockRequest. The bytes are computed anew on every toBytes call.
 */
public final class BlockRequestBytes implements ByteSource {
    final byte[] header;
    final byte[] method;
    final byte[] transactionId;
    final byte[] blockIndex;
    final byte[] blockSize;

    BlockRequestBytes(
            final byte[] header,
            final byte[] transactionId,
            final byte[] method,
            final byte[] blockSize,
            final byte[] blockIndex
    ) {
        super();
        this.header = header;
        this.transactionId = transactionId;
        this.method = method;
        this.blockSize = blockSize;
        this.blockIndex = blockIndex;
    }

    @Override
    public byte[] toBytes() {
        // Parts are joined in order and closed with the empty tuple type.
        final byte[] contentBytes = l_2.z( header, transactionId );
        // Each join takes the previous z_2.g result rather than the raw parts, so every later step
        // depends on all earlier ones. Reordering the steps changes the output.
        final byte[] contentChecksum = z_2.g( contentBytes );

        final byte[] methodBytes = l_2.z( contentChecksum, method );
        final byte[] methodChecksum = z_2.g( methodBytes );

        final byte[] sizeBytes = l_2.z( methodChecksum, blockSize );
        final byte[] sizeChecksum = z_2.g( sizeBytes );

        final byte[] indexBytes = l_2.z( sizeChecksum, blockIndex );
        final byte[] indexChecscum = z_2.g( indexBytes );

        final byte terminationType = UnsignedConversionsKt.toUByteFromShort(
            TupleTypes.instance.getEmptyType()
        );
        // The output is z_2.g applied once more after the termination byte is appended.
        final byte[] terminationBytes = l_2.y( indexChecscum, terminationType );
        final byte[] checksum = z_2.g( terminationBytes );

        return checksum;
    }
}
