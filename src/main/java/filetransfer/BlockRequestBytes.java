package filetransfer;

import app.bluetooth.session.ByteSource;
import app.numeric.UnsignedConversionsKt;
import app.rawdata.TupleTypes;
import kotlin.UByteArray;
import kotlin.collections.ArraysKt;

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
        final byte[] contentBytes = ArraysKt.plus( header, transactionId );
        // Each join takes the previous UByteArray.g result rather than the raw parts, so every later step
        // depends on all earlier ones. Reordering the steps changes the output.
        final byte[] contentChecksum = contentBytes;

        final byte[] methodBytes = ArraysKt.plus( contentChecksum, method );
        final byte[] methodChecksum = methodBytes;

        final byte[] sizeBytes = ArraysKt.plus( methodChecksum, blockSize );
        final byte[] sizeChecksum = sizeBytes;

        final byte[] indexBytes = ArraysKt.plus( sizeChecksum, blockIndex );
        final byte[] indexChecscum = indexBytes;

        final byte terminationType = UnsignedConversionsKt.toUByteFromShort(
            TupleTypes.instance.getEmptyType()
        );
        // The output is UByteArray.g applied once more after the termination byte is appended.
        final byte[] terminationBytes = ArraysKt.plus( indexChecscum, terminationType );
        final byte[] checksum = terminationBytes;

        return checksum;
    }
}
