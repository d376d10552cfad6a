/*
 * Runs whole messages through ProtocolStack with MessageEncoder and MessageDecoder. An outgoing
 * request must be one unfragmented frame, and an incoming response must decode to the same message
 * whole or in fragments. Frames the stack cannot read must yield no message. Decoding returns a
 * pair: the first value says whether the STRAP frame was for a protocol with a codec. The second
 * is the message, null while fragments are missing or when the frame is dropped. One stack
 * instance carries partly assembled fragments between calls, so the fragment checks reuse it.
 */
package app.comm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.bluetooth.session.ByteSource;
import app.filetransfer.FileTransferTypes;
import app.protocol4.TransactionId;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleTypes;
import app.tagvalue.UByteValue;
import app.tagvalue.UShortValue;
import application.ApplicationCodecs;
import filetransfer.BlockRequest;
import filetransfer.BlockResponse;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Framing of application messages through the whole stack: transport byte, STRAP header, fragments. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolStackTest {

    /**
     * The STRAP marker 0x29 and protocol 50, then the unit's port 2 and the app's port 1; the
     * outgoing frame in the first test carries the ports the other way round.
     */
    private static final byte[] STRAP_FROM_UNIT = {0x29, 50, 0x02, 0x01};

    private static TransactionId id() {
        // The request and the response carry the same id, built from a transaction id tuple
        // holding 0x45.
        return TransactionId.FACTORY.fromTuple("test", new RawDataTuple(TupleTypes.INSTANCE.getTransactionIdType(), (byte) 0x45, null));
    }

    /** A RawData block response: header, method, id, result, block index 3, block {9, 8, 7}, end. */
    private static byte[] blockResponsePayload() {
        FileTransferTypes types = FileTransferTypes.INSTANCE;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new RawDataTuple(TupleTypes.INSTANCE.getAckType(), (byte) 0x28, null).toBytes());
        out.writeBytes(new RawDataTuple(types.getBlockMethod(), null, 2, null).toBytes());
        out.writeBytes(id().toTuple().toBytes());
        out.writeBytes(new RawDataTuple(TupleTypes.INSTANCE.getResultType(), new byte[]{0}, null).toBytes());
        out.writeBytes(new RawDataTuple(types.getBlockIndexType(), (byte) 3, null).toBytes());
        out.writeBytes(new RawDataTuple(types.getBlockType(), new byte[]{9, 8, 7}, null).toBytes());
        out.write(0x00);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    private static Pair<Boolean, ApplicationCodecs.Message> decode(ProtocolStack stack, byte[] bytes) {
        // The source hands over all its bytes in one read.
        ByteSource source = () -> bytes;
        return MessageDecoder.decodeMessage(stack, source);
    }

    /** Fragment header: protocol 21, STRAP, package type, message id, payload size, offset, index, count. */
    private static byte[] fragment(int messageId, int size, int offset, int index, int count, byte[] payload) {
        // The header is thirteen bytes: transport byte 21 for fragments, the four STRAP bytes and
        // package type 0. Then come the message id, payload size and offset as big-endian pairs,
        // the index and the count. A 300-byte payload gives the size bytes 0x01, 0x2C; each cast
        // keeps only the low eight bits.
        byte[] header = {21, 0x29, 50, 0x02, 0x01, 0, (byte) messageId, (byte) (size >> 8), (byte) size,
                (byte) (offset >> 8), (byte) offset, (byte) index, (byte) count};
        return concat(header, payload);
    }

    @Test
    public void requestGoesOutUnfragmentedInAStrapFrameFromTheAppPortToTheUnitPort() {
        BlockRequest request = new BlockRequest(id(), UByteValue.codec.of(3), UShortValue.codec.of(128));

        byte[] wire = MessageEncoder.encodeMessage(new ProtocolStack(), request).toBytes();

        // Byte 22 marks an unfragmented frame, and its STRAP header puts app port 1 before unit
        // port 2. The request's binary follows with no fragment header.
        assertArrayEquals(concat(new byte[]{22, 0x29, 50, 0x01, 0x02}, request.toBinary().toBytes()), wire);
    }

    @Test
    public void unfragmentedAndFragmentedFramesDecodeToTheSameResponse() {
        byte[] payload = blockResponsePayload();
        // One stack serves all decodes, since fragment reassembly is kept inside it between calls.
        ProtocolStack stack = new ProtocolStack();

        Pair<Boolean, ApplicationCodecs.Message> whole = decode(stack, concat(new byte[]{22}, STRAP_FROM_UNIT, payload));
        assertTrue(whole.getFirst());
        BlockResponse response = (BlockResponse) whole.getSecond();
        assertEquals(UByteValue.codec.of(3), response.getBlockIndex());
        assertArrayEquals(new byte[]{9, 8, 7}, response.getBlock().getBinary());

        // Second fragment first: the package is assembled by fragment index, not arrival order.
        int half = payload.length / 2;
        byte[] first = Arrays.copyOfRange(payload, 0, half);
        byte[] second = Arrays.copyOfRange(payload, half, payload.length);
        Pair<Boolean, ApplicationCodecs.Message> pending = decode(stack, fragment(7, payload.length, half, 1, 2, second));
        // Only one of the two fragments has come in, so there is no message yet.
        assertNull(pending.getSecond());
        Pair<Boolean, ApplicationCodecs.Message> complete = decode(stack, fragment(7, payload.length, 0, 0, 2, first));
        // The assembled message equals the one decoded from the whole frame.
        assertEquals(response, complete.getSecond());

        // A message sent as its only fragment is complete at once.
        assertEquals(response, decode(stack, fragment(8, payload.length, 0, 0, 1, payload)).getSecond());
    }

    @Test
    public void framesTheStackCannotReadAreDropped() {
        ProtocolStack stack = new ProtocolStack();
        byte[] payload = blockResponsePayload();

        // Unknown transport protocol byte.
        assertNull(decode(stack, concat(new byte[]{0x7F}, STRAP_FROM_UNIT, payload)).getSecond());
        // A fragment shorter than its 13-byte header.
        assertNull(decode(stack, new byte[]{21, 0x29, 50, 2, 1}).getSecond());
        // Not a STRAP frame.
        Pair<Boolean, ApplicationCodecs.Message> notStrap = decode(stack, concat(new byte[]{22, 0x30, 50, 2, 1}, payload));
        // 0x30 replaces the STRAP marker 0x29, so the first value is false as well.
        assertFalse(notStrap.getFirst());
        assertNull(notStrap.getSecond());
        // A STRAP frame for a protocol the app has no codec for (Debug, 51).
        Pair<Boolean, ApplicationCodecs.Message> debug = decode(stack, concat(new byte[]{22, 0x29, 51, 2, 1}, payload));
        assertFalse(debug.getFirst());
        assertNull(debug.getSecond());
        // RawData whose header names no message type.
        byte[] badType = payload.clone();
        // Working on a clone leaves the built payload unchanged.
        badType[2] = 0x7E;
        assertNull(decode(stack, concat(new byte[]{22}, STRAP_FROM_UNIT, badType)).getSecond());
    }
}
