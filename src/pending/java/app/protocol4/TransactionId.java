package app.protocol4;

import G9.f_2;
import G9.g_2;

import app.bytes.ByteArrayConversions;
import app.bytes.Counter;
import logging.Logs;

import i9.y_2;
import i9.z_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionId {
    private final byte value;
    private final boolean mobileUi;

    public TransactionId(byte value, DefaultConstructorMarker marker) {
        this(value);
    }

    private TransactionId(byte value) {
        this.value = value;
        // Masking reads the signed byte as 0 to 255: (byte) 0x80 is -128, masked 128, outside the
        // mobile range 0x40 to 0x7F.
        mobileUi = (value & 0xFF) >= 0x40 && (value & 0xFF) < 0x80;
    }

    public boolean isMobileUi() {
        return mobileUi;
    }

    /**
     * fromTuple accepts the result only when the id lies in the mobile range.
     */
    public app.rawdata.RawDataTuple toTuple() {
        return new app.rawdata.RawDataTuple(unitType, value, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionId)) {
            return false;
        }
        TransactionId other = (TransactionId) o;
        // Equality uses value alone; mobileUi derives from it, so hashCode stays consistent.
        return value == other.value;
    }

    @Override
    public int hashCode() {
        return y_2.j(value);
    }

    @Override
    public String toString() {
        return f_2.C(value, g_2.d.a());
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public TransactionId generate() {
            final int mobileUiMin = 0x40;
            final int mobileUiMax = 0x7F;
            // When the counter is at mobileUiMax it is reset to mobileUiMin instead of
            // incremented, so ids wrap within the range fromTuple accepts.
            int next = cache.compareAndSet(mobileUiMax, mobileUiMin) ? mobileUiMin : cache.increment();
            return new TransactionId(y_2.g((byte) next));
        }

        public TransactionId fromTuple(String tag, app.rawdata.RawDataTuple tuple) {
            // Each check logs and returns null: wrong tuple type, missing or non-UByte payload, or
            // id outside the mobile range.
            if (!Intrinsics.areEqual(tuple.getType(), unitType)) {
                Logs.log(tag, "Expected <" + unitType.getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }
            if (tuple.getPayload() == null || z_2.H(tuple.getPayload()) != 1) {
                Logs.log(tag, "Expected UByte <" + unitType.getDescription() + ">, actual <" + (tuple.getPayload() == null ? null : f_2.E(tuple.getPayload(), g_2.d.a())) + ">", null, 4, null);
                return null;
            }
            TransactionId result = new TransactionId(ByteArrayConversions.toUByte(tuple.getPayload()));
            if (!result.isMobileUi()) {
                Logs.log(tag, "TransactionId out of range for mobile UI <" + result + ">", null, 4, null);
                return null;
            }
            return result;
        }
    }

    public static final Factory FACTORY = new Factory();

    private static final app.rawdata.TupleType unitType = app.rawdata.TupleTypes.INSTANCE.getErrorType();

    private static final Counter cache = new Counter(0x40);

    public static Counter cache() {
        return cache;
    }

    public static app.rawdata.TupleType getUnitType() {
        return unitType;
    }
}
