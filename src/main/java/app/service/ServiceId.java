/*
 * Carries a service id as opaque bytes, moving it to and from a ServiceID tuple without checking
 * its length or content. Equality and hashing go by byte content, so the same id taken from
 * different tuples matches as a map key.
 */
package app.service;

import kotlin.jvm.internal.DefaultConstructorMarker;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/** The id of a service of a device (SCF unit type ServiceID): the bytes the unit gives it, carried as one tuple. */
public final class ServiceId {

    public static final Companion Companion = new Companion();
    private static final FieldType UNIT = FieldType.ServiceID;

    /**
     * Both constructors keep the given array without copying it; changing that array later changes
     * this id's equality and hash, which matters if it is already a map key.
     */
    private final byte[] bytes;

    public ServiceId(byte[] bytes, DefaultConstructorMarker marker) {
        this.bytes = bytes;
    }

    /**
     * Convenience form of the marker constructor.
     */
    public ServiceId(byte[] bytes) {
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
        return this == other || (other instanceof ServiceId && java.util.Arrays.equals(bytes, ((ServiceId) other).bytes));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ServiceId(" + app.bytes.HexKt.toHexString(bytes) + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public ServiceId fromBytes(byte[] bytes) {
            return new ServiceId(bytes);
        }

        /** Null, with a log line, for a tuple of another unit type. */
        public ServiceId parse(String tag, Tuple tuple) {
            // Only the unit type is checked; any payload, an empty one included, becomes an id.
            return ScfValues.unitMatches(tag, tuple, UNIT) ? new ServiceId(tuple.getPayload()) : null;
        }

        /**
         * Same as parse, under the other name that callers use.
         */
        public ServiceId decode(String tag, Tuple tuple) {
            return parse(tag, tuple);
        }
    }
}
