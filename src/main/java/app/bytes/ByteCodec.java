/*
 * Converts between byte arrays and short, int and long values in big-endian order, inside one
 * stateless singleton. The readers need at least 2, 4 or 8 bytes and decode only that prefix. The
 * writers return arrays of exactly 2 or 4 bytes, most significant byte first.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

public final class ByteCodec {
    public static final ByteCodec INSTANCE = new ByteCodec();

    private ByteCodec() {
    }

    private final int packInt(byte b0, byte b1, byte b2, byte b3) {
        // b0 is left unmasked because the shift by 24 discards its sign bits; the lower bytes are
        // masked so their sign bits cannot spread upward.
        return (b0 << 24) | ((b1 & 255) << 16) | ((b2 & 255) << 8) | (b3 & 255);
    }

    private final long packLong(byte b0, byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7) {
        // Each byte is masked as a long because an int shifted by 32 or more would wrap its shift
        // distance and misplace b0 to b3.
        return ((b0 & 255L) << 56) | ((b1 & 255L) << 48) | ((b2 & 255L) << 40) | ((b3 & 255L) << 32) | ((b4 & 255L) << 24) | ((b5 & 255L) << 16) | ((b6 & 255L) << 8) | (b7 & 255L);
    }

    private final short packShort(byte b0, byte b1) {
        return (short) ((b0 << 8) | (b1 & 255));
    }

    private final void require(boolean z, Object... value) {
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final int toInt(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        require(bytes.length >= 4, Integer.valueOf(bytes.length), 4);
        return packInt(bytes[0], bytes[1], bytes[2], bytes[3]);
    }

    public final byte[] intToBytes(int value) {
        // Example: 0x01020304 gives [1, 2, 3, 4], since each byte cast keeps only the low eight
        // bits of its shift.
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public final long toLong(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        require(bytes.length >= 8, Integer.valueOf(bytes.length), 8);
        // Only bytes 0 to 7 are read; anything after index 7 is ignored.
        return packLong(bytes[0], bytes[1], bytes[2], bytes[3], bytes[4], bytes[5], bytes[6], bytes[7]);
    }

    public final short toShort(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        require(bytes.length >= 2, Integer.valueOf(bytes.length), 2);
        return packShort(bytes[0], bytes[1]);
    }

    public final byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }
}
