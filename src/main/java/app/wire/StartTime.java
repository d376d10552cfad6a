package app.wire;

import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import bridge.ProtoLowBridges;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;

/**
 * The start of a scheduling entry: hour then minute, one unsigned byte each, as a tuple of the
 * start-time type (the end time travels as a BytePair in the same layout).
 */
public final class StartTime {

    private static final TupleType descriptor = MethodTable.instance.getStartTimeType();
    public static final Factory factory = new Factory(null);

    private final byte hour;
    private final byte minute;

    public StartTime(byte hour, byte minute, DefaultConstructorMarker marker) {
        this.hour = hour;
        this.minute = minute;
    }

    public static TupleType getDescriptor() {
        return descriptor;
    }

    public final byte getHour() {
        return hour;
    }

    public final byte getMinute() {
        return minute;
    }

    public final RawDataTuple toTuple() {
        return new RawDataTuple(descriptor, new byte[]{hour, minute}, (DefaultConstructorMarker) null);
    }

    public final RawDataTuple encode() {
        return toTuple();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartTime)) {
            return false;
        }
        StartTime that = (StartTime) other;
        return hour == that.hour && minute == that.minute;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(hour) * 31 + Byte.hashCode(minute);
    }

    @Override
    public String toString() {
        return "StartTime(hour=" + ProtoLowBridges.uByteToString(hour) + ", minute=" + ProtoLowBridges.uByteToString(minute) + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /** The int casts keep the low 8 bits of each value. */
        public final StartTime of(int hour, int minute) {
            return new StartTime((byte) hour, (byte) minute, null);
        }

        public final StartTime parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        /** A tuple of another type, or with other than two payload bytes, gives null with a log. */
        public final StartTime fromTuple(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), descriptor)) {
                Logs.error(tag, "Expected <" + descriptor.getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null);
                return null;
            }
            byte[] payload = tuple.getPayload();
            if (payload == null || payload.length != 2) {
                Logs.error(tag, "Expected two payload bytes of <" + descriptor.getDescription() + ">", null);
                return null;
            }
            return new StartTime(payload[0], payload[1], null);
        }
    }
}
