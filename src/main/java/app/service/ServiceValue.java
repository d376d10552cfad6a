/*
 * Carries a service's value as opaque bytes, moving it to and from a ServiceValue tuple without
 * checking its length or content. SensorInput decodes a number from these bytes and builds one
 * back from a reading. Equality and hashing go by byte content.
 */
package app.service;

import kotlin.jvm.internal.DefaultConstructorMarker;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/** The value of a service (SCF unit type ServiceValue): the bytes the unit gives it, carried as one tuple. */
public final class ServiceValue {

    public static final Companion Companion = new Companion();
    private static final FieldType UNIT = FieldType.ServiceValue;

    /**
     * Both constructors keep the given array without copying it, so later changes to that array
     * change this value's equality and hash.
     */
    private final byte[] bytes;

    public ServiceValue(byte[] bytes, DefaultConstructorMarker marker) {
        this.bytes = bytes;
    }

    /**
     * Convenience form of the marker constructor.
     */
    public ServiceValue(byte[] bytes) {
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
        return this == other || (other instanceof ServiceValue && java.util.Arrays.equals(bytes, ((ServiceValue) other).bytes));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ServiceValue(" + app.bytes.HexKt.toHexString(bytes) + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public ServiceValue fromBytes(byte[] bytes) {
            return new ServiceValue(bytes);
        }

        /** Null, with a log line, for a tuple of another unit type. */
        public ServiceValue parse(String tag, Tuple tuple) {
            // Only the unit type is checked; a payload of any length, an empty one included, is
            // accepted.
            return ScfValues.unitMatches(tag, tuple, UNIT) ? new ServiceValue(tuple.getPayload()) : null;
        }

        /**
         * Same as parse, under the other name that callers use.
         */
        public ServiceValue decode(String tag, Tuple tuple) {
            return parse(tag, tuple);
        }
    }
}
