/*
 * Wraps the one byte that names an argument of an action and encodes it as an ArgumentID tuple. It
 * has no parser of its own: PayloadEntry.parse builds it directly from that tuple's single payload
 * byte.
 */
package app.service;

import bridge.ProtoLowBridges;
import kotlin.jvm.internal.DefaultConstructorMarker;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/** The id of an argument of an action (SCF unit type ArgumentID): one unsigned byte. */
public final class EntryId {

    private final byte value;

    public EntryId(byte value, DefaultConstructorMarker marker) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public Tuple toTuple() {
        return new Tuple(FieldType.ArgumentID, new byte[]{value}, null);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the raw byte, so ids are equal exactly when their bytes match; toString prints
        // the byte unsigned.
        return this == other || (other instanceof EntryId && ((EntryId) other).value == value);
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public String toString() {
        return "EntryId(" + ProtoLowBridges.uByteToString(value) + ")";
    }
}
