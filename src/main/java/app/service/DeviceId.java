/*
 * Carries a device id as opaque bytes, moving it to and from a DeviceID tuple without checking its
 * length or content. Equality and hashing go by byte content, so ids taken from separate tuples
 * with the same bytes match as map keys.
 */
package app.service;

import kotlin.jvm.internal.DefaultConstructorMarker;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/** The id of a device behind the unit (SCF unit type DeviceID): the bytes the unit gives it, carried as one tuple. */
public final class DeviceId {

    public static final Companion Companion = new Companion();
    private static final FieldType UNIT = FieldType.DeviceID;

    /**
     * Both constructors keep the given array without copying it, so changing that array afterwards
     * changes this id's equality and hash; that matters if the id is already a map key.
     */
    private final byte[] bytes;

    public DeviceId(byte[] bytes, DefaultConstructorMarker marker) {
        this.bytes = bytes;
    }

    /**
     * Convenience form of the marker constructor.
     */
    public DeviceId(byte[] bytes) {
        this(bytes, null);
    }

    /** The array itself, not a copy. */
    public byte[] getBytes() {
        return bytes;
    }

    public Tuple toTuple() {
        return new Tuple(UNIT, bytes, null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeviceId && java.util.Arrays.equals(bytes, ((DeviceId) other).bytes));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "DeviceId(" + app.bytes.HexKt.toHexString(bytes) + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public DeviceId fromBytes(byte[] bytes) {
            return new DeviceId(bytes);
        }

        /** Null, with a log line, for a tuple of another unit type. */
        public DeviceId parse(String tag, Tuple tuple) {
            // Unlike ActionId.parse, there is no length check: any payload, an empty one included,
            // becomes an id once the unit type matches.
            return ScfValues.unitMatches(tag, tuple, UNIT) ? new DeviceId(tuple.getPayload()) : null;
        }

        /**
         * Same as parse, under the other name that callers use.
         */
        public DeviceId decode(String tag, Tuple tuple) {
            return parse(tag, tuple);
        }
    }
}
