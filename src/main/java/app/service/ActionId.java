/*
 * Wraps the single byte that identifies an action, converting between it and an ActionID tuple
 * whose payload is just that byte. Companion.parse checks a received tuple's unit type and length
 * before building one, and toTuple goes the other way.
 */
package app.service;

import bridge.ProtoLowBridges;
import kotlin.jvm.internal.DefaultConstructorMarker;
import logging.Logs;
import scf.tuple.Tuple;
import sdl.codes.FieldType;

/** The id of an action of a service (SCF unit type ActionID): one unsigned byte. */
public final class ActionId {

    public static final Companion Companion = new Companion();

    /**
     * Stored as a signed Java byte, but toString prints it through ProtoLowBridges.uByteToString
     * as unsigned.
     */
    private final byte value;

    /**
     * The marker is ignored; every caller in these files passes null.
     */
    public ActionId(byte value, DefaultConstructorMarker marker) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public Tuple toTuple() {
        return new Tuple(FieldType.ActionID, new byte[]{value}, null);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the raw byte, so two ids are equal exactly when their bytes match.
        return this == other || (other instanceof ActionId && ((ActionId) other).value == value);
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public String toString() {
        return "ActionId(" + ProtoLowBridges.uByteToString(value) + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** Null, with a log line, for another unit type or a payload that is not one byte. */
        public ActionId parse(String tag, Tuple tuple) {
            if (!ScfValues.unitMatches(tag, tuple, FieldType.ActionID)) {
                return null;
            }
            byte[] payload = tuple.getPayload();
            // Exactly one byte is accepted; an empty, null or longer payload is logged and
            // rejected.
            if (payload == null || payload.length != 1) {
                Logs.error(tag, "Expected one byte of <ActionID>", null);
                return null;
            }
            return new ActionId(payload[0], null);
        }
    }
}
