/*
 * Checks the byte layout of file-transfer block messages: how a request encodes and how a response
 * parses from tuples, including one malformed index. Both tests build the transaction id through
 * the same helper, so the encoded bytes and the parsed payload are compared against one value.
 */
package filetransfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.filetransfer.FileTransferTypes;
import app.protocol4.StatusCode;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleTypes;
import app.tagvalue.UByteValue;
import app.tagvalue.UShortValue;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlockTransferTest {

    /**
     * Builds a transaction id from a one-byte tuple holding 0x45, which reappears as the id's
     * value byte in the expected encoding.
     */
    private static TransactionId id() {
        return TransactionId.FACTORY.fromTuple("test", new RawDataTuple(TupleTypes.INSTANCE.getTransactionIdType(), (byte) 0x45, null));
    }

    @Test
    public void blockRequestEncodesHeaderIdMethodSizeIndexInWireOrder() {
        BlockRequest request = new BlockRequest(id(), UByteValue.codec.of(3), UShortValue.codec.of(128));

        // Block size 128 is written in two bytes, high byte first (0x00, 0x80), while index 3
        // takes a single byte.
        assertArrayEquals(new byte[]{
                0x02, 1, 0x28,          // header: file-transfer message type
                (byte) 0xFC, 1, 0x45,   // transaction id
                0x0B, 0,                // block method
                0x28, 2, 0, (byte) 0x80, // block size 128
                0x2C, 1, 3,             // block index 3
                0x00}, request.toBinary().toBytes());
    }

    @Test
    public void blockResponseParsesItsTuplesAndRefusesAnIndexOfTwoBytes() {
        FileTransferTypes types = FileTransferTypes.INSTANCE;
        RawDataTuple method = new RawDataTuple(types.getBlockMethod(), null, 2, null);
        RawDataTuple result = new RawDataTuple(TupleTypes.INSTANCE.getResultType(), new byte[]{0}, null);
        RawDataTuple block = new RawDataTuple(types.getBlockType(), new byte[]{9, 8, 7}, null);

        // The tuples go in the order method, id, result, index, block. The second list differs
        // only in the index tuple.
        List<RawDataTuple> tuples = Arrays.asList(method, id().toTuple(), result,
                new RawDataTuple(types.getBlockIndexType(), (byte) 3, null), block);
        BlockResponse response = BlockResponse.companion.parse(tuples);
        assertEquals(id(), response.getPayload());
        assertEquals(StatusCode.OK, response.getResultCode());
        assertEquals(UByteValue.codec.of(3), response.getBlockIndex());
        assertArrayEquals(new byte[]{9, 8, 7}, response.getBlock().getBinary());

        List<RawDataTuple> badIndex = Arrays.asList(method, id().toTuple(), result,
                new RawDataTuple(types.getBlockIndexType(), new byte[]{0, 3}, null), block);
        // A two-byte index makes parse return null instead of throwing.
        assertNull(BlockResponse.companion.parse(badIndex));
    }
}
