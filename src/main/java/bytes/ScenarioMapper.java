/*
 * Static pass-through to ByteKt.toByteArray; the class holds no state and cannot be instantiated.
 */
package bytes;

import app.bytes.ByteKt;

/** The name app.canbus.BusDevice2 calls for ByteKt.toByteArray. */
public final class ScenarioMapper {
    private ScenarioMapper() {
    }

    /** One byte as a one-byte array. */
    public static byte[] toByteArray(byte value) {
        return ByteKt.toByteArray(value);
    }
}
