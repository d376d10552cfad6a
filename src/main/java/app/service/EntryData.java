/*
 * Holds an argument's value as raw encoded bytes and converts it to and from a Value tuple.
 * PayloadEntry.parse builds one from the Value tuple inside an ArgumentContainer; reading the
 * bytes as a typed value happens elsewhere.
 */
package app.service;

import kotlin.jvm.internal.DefaultConstructorMarker;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/** The value of an argument of an action (SCF unit type Value): the encoded bytes of the argument. */
public final class EntryData {

    public static final Companion Companion = new Companion();

    /**
     * Kept as passed, without a copy. Because equals and hashCode read its content, it must not
     * change while the object is used as a key.
     */
    private final byte[] bytes;

    public EntryData(byte[] bytes, DefaultConstructorMarker marker) {
        this.bytes = bytes;
    }

    /** The array itself, not a copy. */
    public byte[] getBytes() {
        return bytes;
    }

    public Tuple toTuple() {
        return new Tuple(FieldType.Value, bytes, null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EntryData && java.util.Arrays.equals(bytes, ((EntryData) other).bytes));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "EntryData(" + app.bytes.HexKt.toHexString(bytes) + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** Null, with a log line, for a tuple of another unit type. */
        public EntryData parse(String tag, Tuple tuple) {
            // Only the unit type is checked; a payload of any length is accepted.
            return ScfValues.unitMatches(tag, tuple, FieldType.Value) ? new EntryData(tuple.getPayload(), null) : null;
        }
    }
}
