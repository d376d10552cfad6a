/*
 * Pins down the hex, big-endian and unsigned helpers that protocol tuples are read and written
 * with. It also covers the index-chained parsers, which return a value with the index just past
 * it, or null and -1 when the bytes run out.
 */
package app.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlin.Pair;
import org.junit.Test;

/** Byte conversions the protocol's tuples are read and written with. */
public class ByteConversionsTest {

    /**
     * Takes ints so bytes above 0x7F can be written plainly; the cast keeps the low eight bits, so
     * 0xFF becomes -1.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void hexTextParsesAndPrintsBack() {
        // The 0x prefix and the spaces are skipped, leaving the byte pairs 0A, FF and 10.
        byte[] parsed = HexKt.hexToBytes("0x0A FF 10");
        assertArrayEquals(bytes(0x0A, 0xFF, 0x10), parsed);
        assertEquals("0x0aff10", HexKt.toPrefixedHex(parsed, "0x"));
        // Output is lower case, and every byte gets a leading space, the first one included.
        assertEquals(" 0a ff 10", HexKt.toSeparatedHex(parsed, "", true));
        // Three hex digits cannot form whole bytes, so parsing fails.
        assertThrows(IllegalArgumentException.class, () -> HexKt.hexToBytes("ABC"));
    }

    @Test
    public void numbersAreBigEndianAndUnsignedWhereAsked() {
        assertEquals(0x1234, ByteCodec.INSTANCE.toShort(bytes(0x12, 0x34)));
        assertArrayEquals(bytes(1, 2, 3, 4), ByteCodec.INSTANCE.intToBytes(0x01020304));
        // Bytes are read unsigned: a single 0xFF gives 255, not -1. Five 0xFF bytes give 2^40 - 1
        // = 1099511627775, which is beyond the Int range.
        assertEquals("255", UByteArrayKt.getNumericRepresentation(bytes(0, 0, 0, 0xFF)));
        assertEquals("65535", UByteArrayKt.getNumericRepresentation(bytes(0xFF, 0xFF)));
        assertEquals("1099511627775", UByteArrayKt.getNumericRepresentation(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF)));
        // The bytes hold 5 = 0b101, so bits 0 and 2 are set.
        assertArrayEquals(new int[] {0, 2}, UByteArrayKt.positiveBitPositions(bytes(0, 0, 0, 5), 31));
        // Three bytes are rejected rather than padded to four.
        assertThrows(IllegalArgumentException.class, () -> UByteArrayKt.bytesToUInt(bytes(1, 2, 3)));
    }

    @Test
    public void readsAtIndexChainAndFailPastTheEnd() {
        byte[] message = bytes(0x00, 0x2A, 3, 'a', 'b', 'c');
        // 0x002A is 42, and the next read starts at index 2.
        Pair first = UByteArrayKt.parseShortAtIndex(message, 0);
        assertEquals((short) 42, first.getFirst());
        assertEquals(2, first.getSecond());
        // The length byte 3 at index 2 is followed by "abc", so the next index is 2 + 1 + 3 = 6.
        Pair text = UByteArrayKt.parseStringAtIndex(message, (Integer) first.getSecond());
        assertEquals("abc", text.getFirst());
        assertEquals(6, text.getSecond());

        // An int at index 4 would need bytes 4 to 7, but the message ends at index 5.
        Pair pastEnd = UByteArrayKt.parseIntAtIndex(message, 4);
        assertNull(pastEnd.getFirst());
        assertEquals(-1, pastEnd.getSecond());
        // the length byte is unsigned: 200 more bytes are asked for and not there
        Pair tooLong = UByteArrayKt.parseStringAtIndex(bytes(200, 'a'), 0);
        assertNull(tooLong.getFirst());
        assertEquals(-1, tooLong.getSecond());
    }
}
