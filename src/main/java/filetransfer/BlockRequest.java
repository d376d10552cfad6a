/*
 * Models a file-transfer command that asks for one block, identified by a transaction id, a block
 * index and a block size. toBinary encodes the header, transaction id, method, size and index as
 * separate tuple byte arrays and hands them to BlockRequestBytes, which joins them into the frame.
 * equals and hashCode cover the same three fields, so two requests with equal parts behave as the
 * same key in a map or set.
 */
package filetransfer;

import app.bluetooth.session.ByteSource;
import app.filetransfer.FileTransferTypes;
import app.numeric.UnsignedConversionsKt;
import app.protocol4.TransactionId;
import app.rawdata.MessageType;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleTypes;
import app.tagvalue.UByteValue;
import app.tagvalue.UShortValue;
import kotlin.jvm.internal.Intrinsics;

public final class BlockRequest extends Transmittable.Command
{
    private final TransactionId transactionId;
    private final UByteValue blockIndex;
    private final UShortValue blockSize;

    public BlockRequest( final TransactionId transactionId, final UByteValue blockIndex, final UShortValue blockSize )
    {
        super();
        Intrinsics.checkNotNullParameter( transactionId, "transactionId" );
        Intrinsics.checkNotNullParameter( blockIndex, "blockIndex" );
        Intrinsics.checkNotNullParameter( blockSize, "blockSize" );

        this.transactionId = transactionId;
        this.blockIndex = blockIndex;
        this.blockSize = blockSize;
    }

    /**
     * Only the transaction id is exposed as payload; the index and size reach the wire only
     * through toBinary.
     */
    @Override
    public TransactionId getPayload()
    {
        return this.transactionId;
    }

    @Override
    public boolean equals( Object other )
    {
        if( this == other )
        {
            return true;
        }

        if( !(other instanceof BlockRequest) )
        {
            return false;
        }

        final BlockRequest request = (BlockRequest) other;
        if( !Intrinsics.areEqual( transactionId, request.transactionId ) )
        {
            return false;
        }

        if( !Intrinsics.areEqual( blockIndex, request.blockIndex ) )
        {
            return false;
        }

        if( !Intrinsics.areEqual( blockSize, request.blockSize ) )
        {
            return false;
        }

        return true;
    }

    @Override
    public ByteSource toBinary()
    {
        // The header tuple named length carries the ack tuple type with the file-transfer message
        // type as its one unsigned byte; the method tuple that follows carries only the block
        // method type and no payload.
        final RawDataTuple length = new RawDataTuple(
            TupleTypes.instance.getAckType(),
            UnsignedConversionsKt.toUByte( MessageType.FileTransfer ),
            null
        );
        final RawDataTuple method = new RawDataTuple(
            FileTransferTypes.instance.getBlockMethod(),
            null,
            2,
            null
        );

        final byte[] lengthBytes = length.toBytes();
        final byte[] transactionIdBytes = getPayload().toTuple().toBytes();
        final byte[] methodBytes = method.toBytes();
        final byte[] blockSizeBytes = blockSize.toTuple().toBytes();
        final byte[] blockIndexBytes = blockIndex.toTuple().toBytes();

        // Size is passed before index, matching the constructor order of BlockRequestBytes, which
        // appends them in that order; swapping these arguments would swap their places in the
        // frame.
        return new BlockRequestBytes(
            lengthBytes,
            transactionIdBytes,
            methodBytes,
            blockSizeBytes,
            blockIndexBytes
        );
    }

    @Override
    public int hashCode()
    {
        // Standard 31-multiplier combination: with field hashes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026.
        int hash = transactionId.hashCode();
        hash = (hash * 31) + blockIndex.hashCode();
        hash = (hash * 31) + blockSize.hashCode();

        return hash;
    }

    @Override
    public String toString()
    {
        final TransactionId id = getPayload();
        final UByteValue index = blockIndex;
        final UShortValue size = blockSize;

        return new StringBuilder()
            .append( "BlockRequest(id=" )
            .append( id )
            .append( ", index=" )
            .append( index )
            .append( ", size=" )
            .append( size )
            .append( ")" )
            .toString();
    }
}
