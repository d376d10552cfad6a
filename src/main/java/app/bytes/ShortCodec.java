/*
 * Decodes a 16-bit device error field into the positions of its set bits.
 */
package app.bytes;

/**
 * Error codes of the bus devices come as a 16-bit bit field: decode gives the positions of its set
 * bits, lowest first (0x0005 gives {0, 2}), which the fault tables look up by id.
 */
public final class ShortCodec {
    private ShortCodec() {
    }

    public static int[] decode(short code) {
        // The mask keeps the code in 0..65535, so a negative short does not sign-extend into the
        // upper bytes: (short) 0x8001 stays 0x8001, giving bits 0 and 15.
        return UByteArrayKt.positiveBitPositions(ByteCodec.INSTANCE.intToBytes(code & 0xffff), 31);
    }
}
