/*
 * Builds raw frames from bytes, decodes them through MessageDecoder with a fresh ProtocolStack,
 * and checks the response type and fields. The decode helper writes the fixed leading bytes and an
 * ack tuple, then the caller's tuples, then a closing zero byte. A test supplies the method tuple,
 * the transaction id, the result and any data tuples in that order.
 */
package messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.bluetooth.session.ByteSource;
import app.comm.MessageDecoder;
import app.comm.ProtocolStack;
import app.protocol4.StatusCode;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.TupleTypes;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rawdata.FrameSpecs;

/** Message-information answers of the unit, from the wire to the responses the messaging manager reads. */
@RunWith(RobolectricTestRunner.class)
public class MessageInformationDecodeTest {

    private static final FrameSpecs SPECS = FrameSpecs.INSTANCE;

    private static TransactionId id() {
        // Every call builds the id from the same single-byte tuple, so two id() results compare
        // equal.
        return TransactionId.FACTORY.fromTuple("test", new RawDataTuple(TupleTypes.INSTANCE.getTransactionIdType(), (byte) 0x45, null));
    }

    private static byte[] tuple(TupleType type, byte[] payload) {
        // Wraps a payload into its encoded tuple with no extra argument, ready to append to a
        // frame.
        return new RawDataTuple(type, payload, null).toBytes();
    }

    /** A RawData frame from the unit: transport byte, STRAP header, message-information header, tuples, end. */
    private static Object decode(byte[]... tuples) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{22, 0x29, 50, 0x02, 0x01});
        // The ack tuple is written ahead of the caller's tuples in every frame.
        out.writeBytes(tuple(TupleTypes.INSTANCE.getAckType(), new byte[]{0x15}));
        for (byte[] t : tuples) {
            out.writeBytes(t);
        }
        // A single zero byte closes the frame after the last tuple.
        out.write(0x00);
        byte[] bytes = out.toByteArray();
        // The source hands the decoder the whole frame at once.
        ByteSource source = () -> bytes;
        // getSecond() is the decoded response, or null when the frame doesn't make one, as the
        // last assertion of updateAnswerNeedsItsResultCode shows.
        return MessageDecoder.decodeMessage(new ProtocolStack(), source).getSecond();
    }

    @Test
    public void messageCountsAnswerGivesTheSetBitsOfTheUsageMask() {
        GetMessageCountsResponse counts = (GetMessageCountsResponse) decode(
                new RawDataTuple(SPECS.getMessageCountsMethod(), null, 2, null).toBytes(),
                id().toTuple().toBytes(),
                tuple(TupleTypes.INSTANCE.getResultType(), new byte[]{0}),
                tuple(SPECS.getMessagingEntryCountsType(), new byte[]{3, 1}),
                tuple(SPECS.getEntryUsageMaskType(), new byte[]{0, 0, 0, 5}),
                tuple(SPECS.getUnacknowledgedMaskType(), new byte[]{0, 0, 0, 1}));

        assertEquals(StatusCode.OK, counts.getResultCode());
        assertEquals(id(), counts.getPayload());
        // Usage mask {0, 0, 0, 5}: 5 is binary 101, so bits 0 and 2 are set and the primary bytes
        // are [0, 2].
        assertArrayEquals(new int[]{0, 2}, counts.getEntryUsageMask().getPrimaryBytes());
        // No secondary entries come out of this frame.
        assertArrayEquals(new int[0], counts.getEntryUsageMask().getSecondaryBytes());
    }

    @Test
    public void updateAnswerNeedsItsResultCode() {
        // The Spec22 answer decodes to a VersionDecoder.
        VersionDecoder update = (VersionDecoder) decode(
                new RawDataTuple(SPECS.getSpec22(), null, 2, null).toBytes(),
                id().toTuple().toBytes(),
                tuple(TupleTypes.INSTANCE.getResultType(), new byte[]{0}));
        assertEquals(StatusCode.OK, update.getResultCode());
        assertEquals(id(), update.getPayload());

        // The same frame without its result tuple decodes to null.
        assertNull(decode(new RawDataTuple(SPECS.getSpec22(), null, 2, null).toBytes(), id().toTuple().toBytes()));
    }
}
