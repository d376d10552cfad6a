/*
 * Tests the type-length-payload encoding of RawDataTuple and how RawDataBinaryMessage splits a
 * byte array into tuples. decode takes a buffer, a start offset, an expected type and one more
 * argument, which is null here. It returns a Pair of the tuple, or null, and the index after it,
 * where -1 marks either the end of the list or a failure. Decoding a binary message is checked
 * against the message type it is asked for.
 */
package app.rawdata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.filetransfer.FileTransferTypes;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import org.junit.Test;

public class RawDataTupleTest {

    /**
     * Concatenates the parts with Kotlin's ArraysKt.plus, which makes a new array at each step.
     */
    private static byte[] join(byte[]... parts) {
        byte[] all = new byte[0];
        for (byte[] part : parts) {
            all = ArraysKt.plus(all, part);
        }
        return all;
    }

    @Test
    public void tupleEncodesAsTypeLengthPayloadAndDecodesBack() {
        RawDataTuple result = new RawDataTuple(TupleTypes.instance.getResultType(), new byte[]{1, 2}, null);
        byte[] encoded = result.encode();
        // The encoding is type code 0x1D, then length 2, then the two payload bytes.
        assertArrayEquals(new byte[]{0x1D, 2, 1, 2}, encoded);

        byte[] message = join(new byte[]{0x02, 1, 0x28}, encoded);
        // Decoding starts past a three-byte prefix, so the returned index is 3 + 1 type byte + 1
        // length byte + 2 payload bytes = 7.
        Pair decoded = RawDataTuple.companion.decode(message, 3, null, null);
        assertEquals(result, decoded.getFirst());
        assertEquals(7, decoded.getSecond());

        // The empty type is one byte and ends the list with index -1.
        Pair empty = RawDataTuple.companion.decode(new byte[]{0x00}, 0, null, null);
        assertEquals(TupleTypes.instance.getEmptyType(), ((RawDataTuple) empty.getFirst()).getType());
        assertEquals(-1, empty.getSecond());

        // A length past the end, an unknown code and an unexpected type all fail with (null, -1).
        assertNull(RawDataTuple.companion.decode(new byte[]{0x1D, 3, 1, 2}, 0, null, null).getFirst());
        assertNull(RawDataTuple.companion.decode(new byte[]{0x77, 1, 1}, 0, null, null).getFirst());
        // Asking for the ack type while the bytes carry the result type also fails.
        assertNull(RawDataTuple.companion.decode(encoded, 0, TupleTypes.instance.getAckType(), null).getFirst());
        // So does a data tuple whose length byte is 0.
        assertNull(RawDataTuple.companion.decode(new byte[]{0x1D, 0}, 0, null, null).getFirst());
    }

    @Test
    public void binaryMessageDecodesTheTuplesOfItsOwnMessageTypeOnly() {
        FileTransferTypes types = FileTransferTypes.INSTANCE;
        RawDataTuple method = new RawDataTuple(types.getMetaDataMethod(), (byte[]) null, null);
        RawDataTuple blockSize = new RawDataTuple(types.getMaxBlockSizeType(), new byte[]{0, (byte) 0x80}, null);
        RawDataTuple end = new RawDataTuple(TupleTypes.instance.getEmptyType(), (byte[]) null, null);
        byte[] ack = new RawDataTuple(TupleTypes.instance.getAckType(), new byte[]{MessageType.FileTransfer.getCode()}, null).encode();
        // The message opens with an ack tuple whose payload is the FileTransfer code, followed by
        // the method tuple, a two-byte block size and the empty tuple that ends the list.
        RawDataBinaryMessage message = new RawDataBinaryMessage(join(ack, method.encode(), blockSize.encode(), end.encode()), null);

        // Code 10 is a file-transfer method only when the message type says so.
        List tuples = message.decodeTuples(MessageType.FileTransfer);
        // The ack tuple is not in the result; only the tuples after it come back, ending with the
        // empty one.
        assertEquals(Arrays.asList(method, blockSize, end), tuples);
        // findByCode takes the code boxed as an unsigned byte through ProtoLowBridges.uByteBox.
        assertEquals(MessageType.FileTransfer, MessageType.companion.findByCode(bridge.ProtoLowBridges.uByteBox((byte) 0x28)));

        // Asked for a different message type, the same bytes decode to null rather than to a
        // partial list.
        assertNull(message.decodeTuples(MessageType.ExternalDeviceManagement));
    }
}
