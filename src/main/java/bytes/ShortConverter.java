/*
 * Static pass-through to ShortCodec.decode; the private constructor leaves the static call as the
 * only way in.
 */
package bytes;

import app.bytes.ShortCodec;

/** The name app.canbus.DeviceError calls for ShortCodec.decode. */
public final class ShortConverter {
    private ShortConverter() {
    }

    /** Positions of the set bits of a 16-bit error code, lowest first. */
    public static int[] toIntArray(short code) {
        return ShortCodec.decode(code);
    }
}
