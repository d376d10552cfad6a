package app.wire;

import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import bridge.ProtoLowBridges;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.Logs;

/**
 * The slot of a scheduling entry in the unit's table: one unsigned byte carried as a tuple of the
 * scheduling-index type. The factory stands under the three names its callers use.
 */
public final class SchedulingIndex {

    private static final TupleType descriptor = MethodTable.instance.getSchedulingIndexType();
    public static final Factory factory = new Factory(null);
    public static final Factory FACTORY = factory;
    public static final Factory Companion = factory;

    private final byte value;

    /** The low 8 bits of value, so 256 becomes 0. */
    public SchedulingIndex(int value) {
        this.value = (byte) value;
    }

    public static TupleType getDescriptor() {
        return descriptor;
    }

    public static SchedulingIndex fromValue(int value) {
        return new SchedulingIndex(value);
    }

    public final byte getValue() {
        return value;
    }

    public final RawDataTuple toTuple() {
        return new RawDataTuple(descriptor, value, (DefaultConstructorMarker) null);
    }

    public final RawDataTuple getTuple() {
        return toTuple();
    }

    public final RawDataTuple encode() {
        return toTuple();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SchedulingIndex && ((SchedulingIndex) other).value == value);
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public String toString() {
        return ProtoLowBridges.uByteToString(value);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SchedulingIndex of(int value) {
            return new SchedulingIndex(value);
        }

        public final SchedulingIndex fromInt(int value) {
            return new SchedulingIndex(value);
        }

        public final SchedulingIndex parse(String tag, RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        /** A tuple of another type, or with other than one payload byte, gives null with a log. */
        public final SchedulingIndex fromTuple(String tag, RawDataTuple tuple) {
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
            return new SchedulingIndex(payload[0]);
        }
    }
}
