/*
 * Holds an action's id and its argument tuples, the arguments kept as one run of already-encoded
 * bytes. The public constructors encode PayloadEntry arguments up front. Companion.parse works the
 * other way: it splits the leading ActionID off a received tuple and keeps the rest raw.
 * getArguments decodes that raw run afresh on each call, and toTuple puts the id tuple back in
 * front.
 */
package app.service;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/**
 * An action of a service as the unit reports it (SCF unit type ActionContainer): its payload
 * holds the ActionID tuple first, then the action's argument tuples.
 */
public final class ActionContainer {

    public static final Companion Companion = new Companion();

    private final ActionId actionId;
    /**
     * Concatenated encoded tuples that follow the ActionID; empty when the action has no
     * arguments.
     */
    private final byte[] arguments;

    /** An action without arguments. */
    public ActionContainer(ActionId actionId) {
        this(actionId, new byte[0]);
    }

    /** An action with its arguments, carried in the given order. */
    public ActionContainer(ActionId actionId, PayloadEntry[] entries) {
        this(actionId, encodeAll(entries));
    }

    private static byte[] encodeAll(PayloadEntry[] entries) {
        byte[] bytes = new byte[0];
        for (PayloadEntry entry : entries) {
            // Each entry's ArgumentContainer tuple is appended in array order, which is the order
            // getArguments later returns them in.
            bytes = kotlin.collections.ArraysKt.plus(bytes, entry.toTuple().encode());
        }
        return bytes;
    }

    private ActionContainer(ActionId actionId, byte[] arguments) {
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        this.actionId = actionId;
        this.arguments = arguments;
    }

    public ActionId getActionId() {
        return actionId;
    }

    /** The argument tuples, in the order the unit sent them (a tuple that does not decode ends the list). */
    public java.util.List<Tuple> getArguments() {
        java.util.List<Tuple> list = new java.util.ArrayList<>();
        int index = 0;
        // The index >= 0 test ends the loop when decode reports a negative next position, just as
        // reaching the end of the bytes does.
        while (index >= 0 && index < arguments.length) {
            // Decoded without naming an expected unit type, unlike the ActionID step in parse, so
            // each argument tuple may be of any unit type.
            Pair decoded = Tuple.Companion.decode(arguments, index, null);
            Tuple tuple = (Tuple) decoded.getFirst();
            // An EndOfPacket tuple marks the end of the arguments, so it and any bytes after it
            // are left out of the list.
            if (tuple == null || tuple.getUnitType() == FieldType.EndOfPacket) {
                break;
            }
            list.add(tuple);
            // Decoding resumes at the position decode reports just past this tuple.
            index = ((Number) decoded.getSecond()).intValue();
        }
        return list;
    }

    public Tuple toTuple() {
        // The payload is laid out as the id tuple followed by the argument bytes unchanged, the
        // same layout that parse splits.
        return new Tuple(FieldType.ActionContainer, kotlin.collections.ArraysKt.plus(actionId.toTuple().encode(), arguments), null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionContainer)) {
            return false;
        }
        ActionContainer that = (ActionContainer) other;
        // Arguments compare by byte content, so a container built from entries equals a parsed one
        // whenever their encoded arguments match.
        return actionId.equals(that.actionId) && java.util.Arrays.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        return actionId.hashCode() * 31 + java.util.Arrays.hashCode(arguments);
    }

    @Override
    public String toString() {
        return "ActionContainer(actionId=" + actionId + ", arguments=" + app.bytes.HexKt.toHexString(arguments) + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** Null, with a log line, for another unit type or a payload not starting with an ActionID. */
        public ActionContainer parse(String tag, Tuple tuple) {
            if (!ScfValues.unitMatches(tag, tuple, FieldType.ActionContainer)) {
                return null;
            }
            byte[] payload = tuple.getPayload();
            // The payload must open with an ActionID tuple, and decode is told to expect that unit
            // type.
            Pair first = Tuple.Companion.decode(payload, 0, FieldType.ActionID);
            Tuple idTuple = (Tuple) first.getFirst();
            // ActionId.parse logs its own error and returns null for a wrong unit or a payload
            // that is not one byte; the missing-ID line below is then logged as well.
            ActionId id = idTuple == null ? null : ActionId.Companion.parse(tag, idTuple);
            if (id == null) {
                Logs.error(tag, "ActionContainer without ActionID", null);
                return null;
            }
            int next = ((Number) first.getSecond()).intValue();
            // A negative next position means nothing follows the id, giving an empty argument run.
            // Otherwise the rest of the payload is copied as it is: for example, a 10-byte payload
            // whose id tuple ends at position 3 keeps bytes 3 to 9.
            byte[] arguments = next < 0 ? new byte[0] : kotlin.collections.ArraysKt.copyOfRange(payload, next, payload.length);
            return new ActionContainer(id, arguments);
        }
    }
}
