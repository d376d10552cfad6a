/*
 * Represents the device's reply to a block request and parses it from a list of raw tuples. The
 * shared companion parser looks up the method, transaction id, result code, block index and block
 * data in that order, each from exactly one tuple of its type, decodes them and builds the
 * response. The first missing, repeated or undecodable field is logged under the
 * file-transfer-block tag and ends parsing with null. A built response does not change, exposes
 * its four fields through getters and serialises through the generic response support rather than
 * a hand-built frame.
 */
package filetransfer;

import app.bluetooth.session.ByteSource;
import app.filetransfer.FileTransferTypes;
import app.protocol4.StatusCode;
import app.protocol4.StatusLookup;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.Transmittable;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import app.tagvalue.BytesValue;
import app.tagvalue.UByteValue;
import kotlin.collections.CollectionsKt;
import kotlin.collections.unsigned.UArraysKt;
import logging.Logs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import bridge.ProtoUpperBridgesKt;

public final class BlockResponse implements Transmittable.Response {
    /**
     * Single shared parser instance; the null argument goes to the public constructor, which
     * ignores it.
     */
    public static final BlockResponseParser companion = new BlockResponseParser(null);
    /**
     * Resolved once at class load; the parser compares the incoming method tuple against this
     * value, which is the same block method type that BlockRequest sends.
     */
    private static final TupleType method = FileTransferTypes.instance.getBlockMethod();
    private final TransactionId transactionId;
    private final StatusCode resultCode;
    private final UByteValue blockIndex;
    private final BytesValue block;

    public BlockResponse(
            final TransactionId transactionId,
            final StatusCode resultCode,
            final UByteValue blockIndex,
            final BytesValue block
    ) {
        super();
        Intrinsics.checkNotNullParameter( transactionId, "transactionId" );
        Intrinsics.checkNotNullParameter( resultCode, "resultCode" );
        Intrinsics.checkNotNullParameter( blockIndex, "blockIndex" );
        Intrinsics.checkNotNullParameter( block, "block" );

        this.transactionId = transactionId;
        this.resultCode = resultCode;
        this.blockIndex = blockIndex;
        this.block = block;
    }

    /**
     * Static accessor for the block method type that the parser matches against.
     */
    public static final TupleType getMethod()
    {
        return BlockResponse.method;
    }

    /**
     * As in BlockRequest, the transaction id alone is the payload; the result code, index and
     * block are reached through their own getters.
     */
    @Override
    public TransactionId getPayload()
    {
        return this.transactionId;
    }

    public final BytesValue getBlock()
    {
        return this.block;
    }

    public final UByteValue getBlockIndex()
    {
        return this.blockIndex;
    }

    public final StatusCode getResultCode()
    {
        return this.resultCode;
    }

    /**
     * The result code is compared by reference. The other three fields go through Intrinsics.b, and
     * hashCode covers the same four fields.
     */
    @Override
    public boolean equals( final Object other )
    {
        if( this == other )
        {
            return true;
        }

        if( !(other instanceof BlockResponse) )
        {
            return false;
        }

        final BlockResponse response = (BlockResponse) other;
        if( !Intrinsics.areEqual( transactionId, response.transactionId ) )
        {
            return false;
        }

        if( resultCode != response.resultCode )
        {
            return false;
        }

        if( !Intrinsics.areEqual( blockIndex, response.blockIndex ) )
        {
            return false;
        }

        if( !Intrinsics.areEqual( block, response.block ) )
        {
            return false;
        }

        return true;
    }

    @Override
    public ByteSource toBinary()
    {
        // Framing is delegated to the shared response support, which receives this object; no
        // field is encoded here.
        return Transmittable.Response.ResponseBinarySupport.toBinary( this );
    }

    @Override
    public int hashCode()
    {
        // With field hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        int hash = transactionId.hashCode();

        hash = (31 * hash) + resultCode.hashCode();
        hash = (31 * hash) + blockIndex.hashCode();
        hash = (31 * hash) + block.hashCode();

        return hash;
    }

    @Override
    public String toString()
    {
        final TransactionId id = getPayload();
        // The result code appears by its constant name rather than its own toString.
        final String status = resultCode.name();
        final UByteValue index = blockIndex;
        final BytesValue data = block;

        return new StringBuilder()
            .append( "BlockResponse(id=" )
            .append( id )
            .append( ", result=" )
            .append( status )
            .append( ", index=" )
            .append( index )
            .append( ", block=" )
            .append( data )
            .append( ")" )
            .toString();
    }

    /**
     * Response message data parser.
     */
    public static final class BlockResponseParser {
        /**
         * Public entry that ignores its argument and delegates to the private constructor; the
         * parser keeps no state, so one instance serves every call.
         */
        public BlockResponseParser( final DefaultConstructorMarker marker ) {
            this();
        }

        private BlockResponseParser() {
        }

        /**
         * Reads the response fields in a fixed order and returns null on the first failure, so a
         * later field is never decoded when an earlier one is bad. The order of the list does not
         * matter, because each lookup scans the whole list; only the number of matching tuples
         * does.
         */
        public final BlockResponse parse( final List<RawDataTuple> tuples )
        {
            Intrinsics.checkNotNullParameter( tuples, "tuples" );

            // Each lookup takes the only matching tuple; none or several matches give null.
            RawDataTuple methodTuple = null;
            boolean methodFound = false;
            for( final RawDataTuple tuple : tuples )
            {
                if( !tuple.getType().isMethod() )
                {
                    continue;
                }

                // A second method tuple clears the first and stops the scan, so a list such as
                // [method A, id, method B] is treated like one with no method at all.
                if( methodFound )
                {
                    methodTuple = null;
                    break;
                }

                methodTuple = tuple;
                methodFound = true;
            }

            // Both cases, no method tuple and more than one, end here with the whole tuple list in
            // the log.
            if( methodTuple == null )
            {
                Logs.error(
                    "file-transfer-block",
                    new StringBuilder()
                        .append( "Invalid method " )
                        .append( CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) )
                        .toString(),
                    null,
                    4,
                    null
                );
                return null;
            }

            // A lone method tuple whose type differs from the block method is rejected here, and
            // the log shows that type's description instead of the full list.
            if( Intrinsics.areEqual( methodTuple.getType(), BlockResponse.getMethod() ) == false )
            {
                Logs.error(
                    "file-transfer-block",
                    new StringBuilder()
                        .append( "Wrong method <" )
                        .append( methodTuple.getType().getDescription() )
                        .append( ">" )
                        .toString(),
                    null,
                    4,
                    null
                );
                return null;
            }

            RawDataTuple transactionTuple = null;
            boolean transactionFound = false;
            for( final RawDataTuple tuple : tuples )
            {
                if( !Intrinsics.areEqual( tuple.getType(), TupleTypes.instance.getTransactionIdType() ) )
                {
                    continue;
                }

                if( transactionFound )
                {
                    transactionTuple = null;
                    break;
                }

                transactionTuple = tuple;
                transactionFound = true;
            }

            // If the decoder returns null, that is reported the same way as an absent or repeated
            // transaction id tuple.
            final TransactionId transactionId = transactionTuple != null
                ? TransactionId.FACTORY.decode(
                    "file-transfer-block",
                    transactionTuple
                )
                : null;

            if( transactionId == null ) {
                // Each failure log includes the full tuple list joined with commas, so the log
                // records every received tuple and not only the faulty one.
                Logs.error(
                    "file-transfer-block",
                    new StringBuilder()
                        .append( "Transaction ID invalid <" )
                        .append( CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) )
                        .append( ">" )
                        .toString(),
                    null,
                    4,
                    null
                );
                return null;
            }

            RawDataTuple resultTuple = null;
            boolean resultFound = false;
            for( final RawDataTuple tuple : tuples )
            {
                if( !tuple.getType().isResult() )
                {
                    continue;
                }

                if( resultFound )
                {
                    resultTuple = null;
                    break;
                }

                resultTuple = tuple;
                resultFound = true;
            }

            // Only the first payload byte, as taken by firstOrNull, is passed to the status
            // lookup; a null payload passes null instead, and a null lookup result is reported as
            // an invalid result code.
            final byte[] payload = resultTuple != null ? resultTuple.getPayload() : null;
            final StatusCode resultCode = resultTuple != null
                ? StatusLookup.find( payload != null ? ProtoUpperBridgesKt.firstOrNull( payload ) : null )
                : null;
            if( resultCode == null ) {
                Logs.error(
                    "file-transfer-block",
                    new StringBuilder()
                        .append( "Result code invalid <" )
                        .append( CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) )
                        .append( ">" )
                        .toString(),
                    null,
                    4,
                    null
                );
                return null;
            }

            RawDataTuple blockIndexTuple = null;
            boolean blockIndexFound = false;
            for( final RawDataTuple tuple : tuples )
            {
                if( !Intrinsics.areEqual( tuple.getType(), FileTransferTypes.instance.getBlockIndexType() ) )
                {
                    continue;
                }

                if( blockIndexFound )
                {
                    blockIndexTuple = null;
                    break;
                }

                blockIndexTuple = tuple;
                blockIndexFound = true;
            }

            // The index is decoded by the UByteValue codec, the same value type the request
            // carries as its index; a null decode is logged as an invalid block index.
            final UByteValue blockIndex = blockIndexTuple != null
                ? UByteValue.codec.decode(
                    "file-transfer-block",
                    blockIndexTuple
                )
                : null;

            if( blockIndex == null ) {
                Logs.error(
                    "file-transfer-block",
                    new StringBuilder()
                        .append( "Block index invalid <" )
                        .append( CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) )
                        .append( ">" )
                        .toString(),
                    null,
                    4,
                    null
                );
                return null;
            }

            RawDataTuple blockTuple = null;
            boolean blockFound = false;
            for( final RawDataTuple tuple : tuples )
            {
                if( !Intrinsics.areEqual( tuple.getType(), FileTransferTypes.instance.getBlockType() ) )
                {
                    continue;
                }

                if( blockFound )
                {
                    blockTuple = null;
                    break;
                }

                blockTuple = tuple;
                blockFound = true;
            }

            // The block contents are decoded by the BytesValue codec and kept as that value;
            // nothing here ties their length to a requested block size.
            final BytesValue block = blockTuple != null ? BytesValue.codec.decode(
                "file-transfer-block",
                blockTuple
            ) : null;

            if( block == null ) {
                Logs.error(
                    "file-transfer-block",
                    new StringBuilder()
                        .append( "Block invalid <" )
                        .append( CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) )
                        .append( ">" )
                        .toString(),
                    null,
                    4,
                    null
                );
                return null;
            }

            // Reached only when all five lookups succeeded, so the constructor's null checks
            // cannot fail here.
            return new BlockResponse(
                transactionId,
                resultCode,
                blockIndex,
                block
            );
        }
    }
}
