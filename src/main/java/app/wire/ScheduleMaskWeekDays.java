package app.wire;

import acu.comm.SchedulingWeekDays;
import acu.comm.WeekDay;
import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;

import java.util.Map;

/**
 * The week days of a scheduling entry as one byte: bit i is set when the day whose index is i
 * (WeekDay.getIndex, Monday = 0) is enabled.
 */
public final class ScheduleMaskWeekDays {

    private static final TupleType descriptor = MethodTable.instance.getScheduleMaskWeekDaysType();
    public static final Factory factory = new Factory(null);

    private final byte mask;

    public ScheduleMaskWeekDays(byte mask, DefaultConstructorMarker marker) {
        this.mask = mask;
    }

    public static TupleType getDescriptor() {
        return descriptor;
    }

    public final byte getMask() {
        return mask;
    }

    /** The eight bits, lowest first, as SchedulingWeekDays.fromList reads them. */
    public final boolean[] getValue() {
        boolean[] days = new boolean[8];
        for (int bit = 0; bit < 8; bit++) {
            days[bit] = ((mask >> bit) & 1) != 0;
        }
        return days;
    }

    public final RawDataTuple toTuple() {
        return new RawDataTuple(descriptor, mask, (DefaultConstructorMarker) null);
    }

    public final RawDataTuple encode() {
        return toTuple();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ScheduleMaskWeekDays && ((ScheduleMaskWeekDays) other).mask == mask);
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(mask);
    }

    @Override
    public String toString() {
        return "ScheduleMaskWeekDays(mask=" + Integer.toBinaryString(mask & 0xFF) + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ScheduleMaskWeekDays of(SchedulingWeekDays weekDays) {
            Intrinsics.checkNotNullParameter(weekDays, "weekDays");
            int mask = 0;
            for (Object element : weekDays.getWeekDays().entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                if (Boolean.TRUE.equals(entry.getValue())) {
                    mask |= 1 << ((WeekDay) entry.getKey()).getIndex();
                }
            }
            return new ScheduleMaskWeekDays((byte) mask, null);
        }

        public final ScheduleMaskWeekDays parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        /** A tuple of another type, or with other than one payload byte, gives null with a log. */
        public final ScheduleMaskWeekDays fromTuple(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), descriptor)) {
                Logs.error(tag, "Expected <" + descriptor.getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null);
                return null;
            }
            byte[] payload = tuple.getPayload();
            if (payload == null || payload.length != 1) {
                Logs.error(tag, "Expected one payload byte of <" + descriptor.getDescription() + ">", null);
                return null;
            }
            return new ScheduleMaskWeekDays(payload[0], null);
        }
    }
}
