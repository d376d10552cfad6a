/*
 * Checks how NumberValue and BinaryValueOne decode numbers from a payload according to a DataType,
 * and that created values encode back big-endian. Each decode returns a Pair of the value and the
 * index just past the bytes it read. When too few bytes remain, the value is null.
 */
package app.binary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.objects.DataType;
import kotlin.Pair;
import org.junit.Test;

/** Numbers in service values: decoded by their DataType, encoded back big-endian. */
public class NumberValueTest {

    /**
     * Bytes FF FF 80 00 00 00 07 serve every decode below at different offsets.
     */
    private static final byte[] PAYLOAD = {(byte) 0xFF, (byte) 0xFF, (byte) 0x80, 0, 0, 0, 7};

    private static int decode(int index, DataType type) {
        Pair read = NumberValue.FACTORY.decode(PAYLOAD, index, type);
        return ((NumberValue) read.getFirst()).toInt();
    }

    @Test
    public void decodesSignedAndUnsignedByDataType() {
        // FF FF gives 65535 unsigned and -1 signed. A null type is read like UInt16.
        assertEquals(65535, decode(0, DataType.UInt16));
        assertEquals(-1, decode(0, DataType.Int16));
        assertEquals(65535, decode(0, null));
        // 80 00 00 00 read from index 2 gives the lowest int value.
        assertEquals(Integer.MIN_VALUE, decode(2, DataType.Int32));
        assertEquals(255, decode(0, DataType.UInt8));
        assertEquals(-1, decode(0, DataType.Int8));
        // The next index is 2 + 4 = 6.
        assertEquals(6, NumberValue.FACTORY.decode(PAYLOAD, 2, DataType.Int32).getSecond());
        // Only one byte is left at index 6, while UInt16 needs two, so the value is null.
        assertNull(NumberValue.FACTORY.decode(PAYLOAD, 6, DataType.UInt16).getFirst());
        assertEquals(-1, ((BinaryValueOne) BinaryValueOne.Factory.read(PAYLOAD, 0, DataType.Int16).getFirst()).asInt());
        // Codes are looked up by byte value, and an unknown code returns null.
        assertEquals(DataType.Int16, DataType.lookup.find((byte) 0x04));
        assertNull(DataType.lookup.find((byte) 0x07));
    }

    @Test
    public void createdValuesEncodeBigEndian() {
        // -1 is stored in 8 bits, so it reads back as 255 and encodes as FF.
        NumberValue uint8 = NumberValue.FACTORY.create(-1, DataType.UInt8);
        assertEquals(255, uint8.toInt());
        assertArrayEquals(new byte[] {(byte) 0xFF}, uint8.toBytes());
        assertArrayEquals(new byte[] {0x12, 0x34}, NumberValue.FACTORY.create(0x1234, DataType.UInt16).toBytes());
        // 256 as Int32 encodes as 00 00 01 00, most significant byte first.
        assertArrayEquals(new byte[] {0, 0, 1, 0}, NumberValue.FACTORY.create(256, DataType.Int32).toBytes());
    }
}
