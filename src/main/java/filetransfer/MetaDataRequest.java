/*
 * Models the file-transfer command that asks for metadata, identified by a transaction id alone.
 * toBinary builds the same ack header as a block request, then the transaction id tuple and a
 * metadata method tuple with no payload, and passes the three byte arrays to MetaDataRequestBytes
 * for joining and termination.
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
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataRequest extends Transmittable.Command
{
    private final TransactionId transactionId;

    public MetaDataRequest( final TransactionId transactionId )
    {
        super();
        Intrinsics.checkNotNullParameter( transactionId, "transactionId" );

        this.transactionId = transactionId;
    }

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

        if( !(other instanceof MetaDataRequest) )
        {
            return false;
        }

        final MetaDataRequest request = (MetaDataRequest) other;
        if( !Intrinsics.areEqual( this.transactionId, request.transactionId ) )
        {
            return false;
        }

        return true;
    }

    @Override
    public ByteSource toBinary()
    {
        // The header carries the file-transfer message type as one unsigned byte under the ack
        // tuple type; unlike BlockRequest, no size or index tuples follow the method.
        final RawDataTuple length = new RawDataTuple(
            TupleTypes.instance.getAckType(),
            UnsignedConversionsKt.toUByte( MessageType.FileTransfer ),
            null
        );
        final RawDataTuple method = new RawDataTuple(
            FileTransferTypes.instance.getMetaDataMethod(),
            null,
            2,
            null
        );

        final byte[] lengthBytes = length.toBytes();
        final byte[] transactionIdBytes = getPayload().toTuple().toBytes();
        final byte[] methodBytes = method.toBytes();

        // Arguments go in header, id, method order, which is the order MetaDataRequestBytes
        // appends them.
        return new MetaDataRequestBytes(
            lengthBytes,
            transactionIdBytes,
            methodBytes
        );
    }

    @Override
    public int hashCode()
    {
        // Equal to the transaction id's hash, matching equals, which compares only that field.
        return transactionId.hashCode();
    }

    @Override
    public String toString()
    {
        final TransactionId id = getPayload();

        return new StringBuilder()
            .append( "MetaDataRequest(id=" )
            .append( id )
            .append( ")" )
            .toString();
    }
}
