/*
 * Encodes SCF tuples and decodes them back. It checks the length byte for short and long payloads
 * and padding of long payloads, and that malformed or mismatched input decodes to null. It also
 * checks that value parsers accept only tuples of their own field type. decode returns a pair of
 * the tuple (or null) and the offset just past it.
 */
package scf.tuple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.service.ActionContainer;
import app.service.ActionId;
import app.service.DeviceId;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sdl.codes.FieldType;

/** The SCF tuple: type byte, length byte (in 8-byte units from 128 on, padded), payload. */
@RunWith(RobolectricTestRunner.class)
public class TupleTest {

    @Test
    public void shortAndLongPayloadsEncodeTheirLengthAndDecodeBack() {
        byte[] shortWire = new Tuple(FieldType.DeviceID, new byte[]{1, 2, 3}, null).encode();
        // The DeviceID tuple is written as type byte 42, length 3, then the three payload bytes.
        assertArrayEquals(new byte[]{42, 3, 1, 2, 3}, shortWire);
        Pair decoded = Tuple.Companion.decode(shortWire, 0, FieldType.DeviceID);
        assertEquals(FieldType.DeviceID, ((Tuple) decoded.getFirst()).getUnitType());
        assertArrayEquals(new byte[]{1, 2, 3}, ((Tuple) decoded.getFirst()).getPayload());
        // The second value is the offset after the tuple: 2 header bytes plus 3 payload bytes
        // gives 5.
        assertEquals(5, decoded.getSecond());

        // 130 bytes: 17 units of 8 (0x91) and 6 padding bytes; the padding comes back with the payload.
        byte[] longWire = new Tuple(FieldType.ServiceValue, new byte[130], null).encode();
        // 130 bytes round up to 17 units of 8, which is 136 bytes, plus 2 header bytes.
        assertEquals(2 + 136, longWire.length);
        // 0x91 is 0x80 plus 17, the unit count.
        assertEquals((byte) 0x91, longWire[1]);
        assertEquals(FieldType.Padding.getCode().byteValue(), longWire[longWire.length - 1]);
        // Decoding returns all 136 bytes, so padding isn't stripped.
        assertEquals(136, ((Tuple) Tuple.Companion.decode(longWire, 0, null).getFirst()).getPayload().length);
    }

    @Test
    public void wrongTypeBadLengthAndShortMessagesDecodeToNothing() {
        byte[] wire = new Tuple(FieldType.DeviceID, new byte[]{1, 2, 3}, null).encode();
        // A valid tuple decoded while expecting a different type gives null.
        assertNull(Tuple.Companion.decode(wire, 0, FieldType.ServiceID).getFirst());
        // A length byte of 0x80 is refused.
        assertNull(Tuple.Companion.decode(new byte[]{42, (byte) 0x80, 1}, 0, null).getFirst());
        // The length byte says 5, but only 2 payload bytes follow.
        assertNull(Tuple.Companion.decode(new byte[]{42, 5, 1, 2}, 0, null).getFirst());
        // The type byte 0xF0 decodes to nothing even when no type is expected.
        assertNull(Tuple.Companion.decode(new byte[]{(byte) 0xF0, 1, 1}, 0, null).getFirst());
    }

    @Test
    public void scfValuesReadOnlyTheirOwnUnitType() {
        Tuple device = new Tuple(FieldType.DeviceID, new byte[]{7, 8}, null);
        // DeviceId reads the payload bytes of a DeviceID tuple; the same bytes under ServiceID are
        // refused.
        assertArrayEquals(new byte[]{7, 8}, DeviceId.Companion.parse("test", device).getBytes());
        assertNull(DeviceId.Companion.parse("test", new Tuple(FieldType.ServiceID, new byte[]{7, 8}, null)));

        ActionContainer container = new ActionContainer(new ActionId((byte) 2, null));
        // An action container survives encode, decode and parse unchanged.
        Tuple wire = (Tuple) Tuple.Companion.decode(container.toTuple().encode(), 0, FieldType.ActionContainer).getFirst();
        assertEquals(container, ActionContainer.Companion.parse("test", wire));
    }
}
