/*
 * Wraps a one-byte transaction id and records whether it lies in the mobile UI range 0x40 to 0x7F.
 * The nested Factory builds ids in two ways. generate draws the next value from a shared Counter
 * and wraps from 0x7F back to 0x40. fromTuple rebuilds an id from a RawDataTuple and logs an error
 * and returns null when the tuple type, the payload length or the range check fails. The static
 * next method, the three static fields and the factory's alias methods all lead to these two
 * paths.
 */
package app.protocol4;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

import app.bytes.ByteArrayKt;
import app.bytes.Counter;
import logging.Logs;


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
        // Masking with 0xFF reads the byte as unsigned, so byte 0x80 (-128) becomes 128 and falls
        // outside the range.
        mobileUi = (value & 0xFF) >= 0x40 && (value & 0xFF) < 0x80;
    }

    public boolean isMobileUi() {
        return mobileUi;
    }

    /**
     * Delegates to toTuple, whose tuple carries the transaction id type and this raw byte, the
     * same shape fromTuple accepts.
     */
    public app.rawdata.RawDataTuple encode() {
        return toTuple();
    }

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
        // Only the byte takes part in equality and hashing, because mobileUi is derived from it.
        return value == other.value;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints the byte as lowercase hex, so 0x4A shows as 4a.
        return HexExtensionsKt.toHexString(value, HexFormat.Companion.getDefault());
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
            int next;
            synchronized (cache) {
                // Holding the lock on the counter makes the compare and the increment one step for
                // concurrent callers. When the counter equals 0x7F it is reset to 0x40, which is
                // used; otherwise increment supplies the value.
                next = cache.compareAndSet(mobileUiMax, mobileUiMin) ? mobileUiMin : cache.increment();
            }
            return new TransactionId((byte) next);
        }

        public TransactionId fromTuple(String tag, app.rawdata.RawDataTuple tuple) {
            if (!Intrinsics.areEqual(tuple.getType(), unitType)) {
                Logs.error(tag, "Expected <" + unitType.getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }
            // The payload must be exactly one byte. A null payload is logged as null before it is
            // rejected.
            if (tuple.getPayload() == null || tuple.getPayload().length != 1) {
                Logs.error(tag, "Expected UByte <" + unitType.getDescription() + ">, actual <" + (tuple.getPayload() == null ? null : HexExtensionsKt.toHexString(tuple.getPayload(), HexFormat.Companion.getDefault())) + ">", null, 4, null);
                return null;
            }
            TransactionId result = new TransactionId(ByteArrayKt.toSingleByte(tuple.getPayload()));
            // Ids read from data must also lie in 0x40 to 0x7F, so a payload of 0x20 is logged and
            // null returned.
            if (!result.isMobileUi()) {
                Logs.error(tag, "TransactionId out of range for mobile UI <" + result + ">", null, 4, null);
                return null;
            }
            return result;
        }

        /**
         * decode, create and parse are alternate entry points that all return fromTuple's result.
         */
        public TransactionId decode(String tag, app.rawdata.RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public TransactionId create(String tag, app.rawdata.RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        public TransactionId parse(String tag, app.rawdata.RawDataTuple tuple) {
            return fromTuple(tag, tuple);
        }

        /**
         * Returns a newly generated id, not the counter.
         */
        public TransactionId cache() {
            return generate();
        }
    }

    /**
     * Companion and factory refer to this same single Factory instance.
     */
    public static final Factory FACTORY = new Factory();
    public static final Factory Companion = FACTORY;
    public static final Factory factory = FACTORY;

    /** The next id of the app's own counter (Kotlin callers: TransactionId.next()). */
    public static TransactionId next() {
        return FACTORY.generate();
    }

    private static final app.rawdata.TupleType unitType = app.rawdata.TupleTypes.INSTANCE.getTransactionIdType();

    /**
     * Seeded at 0x40, the start of the range. generate synchronizes on this object, and cache()
     * hands it to other callers.
     */
    private static final Counter cache = new Counter(0x40);

    public static Counter cache() {
        return cache;
    }

    public static app.rawdata.TupleType getUnitType() {
        return unitType;
    }
}
