/*
 * Pairs an argument id with its value and converts the pair to and from an ArgumentContainer
 * tuple. That tuple's payload is the encoded ArgumentID tuple followed by the encoded Value tuple.
 * ActionContainer encodes an array of these for its arguments, and parse splits a received
 * container back into its two parts.
 */
package app.service;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/**
 * One argument of an action (SCF unit type ArgumentContainer): its payload holds the ArgumentID
 * tuple, then the argument's Value tuple. An ActionContainer carries its arguments in this form.
 */
public final class PayloadEntry {

    public static final Companion Companion = new Companion();

    private final EntryId entryId;
    private final EntryData data;

    public PayloadEntry(EntryId entryId, EntryData data) {
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(data, "data");
        this.entryId = entryId;
        this.data = data;
    }

    public EntryId getEntryId() {
        return entryId;
    }

    public EntryData getData() {
        return data;
    }

    public Tuple toTuple() {
        // The id goes before the value because parse reads them in that order and rejects any
        // other.
        return new Tuple(FieldType.ArgumentContainer, kotlin.collections.ArraysKt.plus(entryId.toTuple().encode(), data.toTuple().encode()), null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayloadEntry)) {
            return false;
        }
        PayloadEntry that = (PayloadEntry) other;
        return entryId.equals(that.entryId) && data.equals(that.data);
    }

    @Override
    public int hashCode() {
        return entryId.hashCode() * 31 + data.hashCode();
    }

    @Override
    public String toString() {
        return "PayloadEntry(entryId=" + entryId + ", data=" + data + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** Null, with a log line, unless the tuple is an argument container holding an id and a value. */
        public PayloadEntry parse(String tag, Tuple tuple) {
            if (!ScfValues.unitMatches(tag, tuple, FieldType.ArgumentContainer)) {
                return null;
            }
            byte[] payload = tuple.getPayload();
            // The id is decoded first, from position 0, expecting ArgumentID.
            Pair idResult = Tuple.Companion.decode(payload, 0, FieldType.ArgumentID);
            Tuple idTuple = (Tuple) idResult.getFirst();
            int next = ((Number) idResult.getSecond()).intValue();
            // The value is decoded from where the id tuple ended, and only when an id was found
            // and the next position is non-negative; otherwise valueTuple stays null and the check
            // below rejects the entry. Bytes after the Value tuple are never read.
            Tuple valueTuple = idTuple == null || next < 0 ? null : (Tuple) Tuple.Companion.decode(payload, next, FieldType.Value).getFirst();
            // idTuple cannot be null here, because a null id leaves valueTuple null and the first
            // test short-circuits. The id payload must then be exactly one byte, since EntryId
            // holds one.
            if (valueTuple == null || idTuple.getPayload().length != 1) {
                Logs.error(tag, "ArgumentContainer without ArgumentID and Value", null);
                return null;
            }
            // The value tuple's unit type is checked again here; on a mismatch ScfValues logs it
            // and the whole entry becomes null.
            EntryData data = EntryData.Companion.parse(tag, valueTuple);
            return data == null ? null : new PayloadEntry(new EntryId(idTuple.getPayload()[0], null), data);
        }
    }
}
