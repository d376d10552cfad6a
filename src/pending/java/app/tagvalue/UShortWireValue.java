package app.tagvalue;

import G9.f_2;
import G9.g_2;

import i9.F_2;
import i9.z_2;

import app.bytes.UByteArrayKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import app.units.TupleTypes;

/**
 * Decodes only two-element payloads for the uShortWire unit. A single byte that UShortValue would
 * widen is rejected here.
 */
public final class UShortWireValue {
    public static final Codec codec = new Codec(null);
    private static final TupleType unit = TupleTypes.INSTANCE.uShortWireUnit();
    private final short value;

    public static final class Codec {
        public Codec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Codec() {
        }

        public final UShortWireValue decode(String tag, RawDataTuple tuple) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tuple, "tuple");
            if (!Intrinsics.areEqual(tuple.getType(), UShortWireValue.getUnit())) {
                Logs.error$default(tag, "Expected <" + UShortWireValue.getUnit().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", (Throwable) null, 4, (Object) null);
                return null;
            } else if (tuple.getPayload() == null || z_2.H(tuple.getPayload()) != 2) {
                Logs.error$default(tag, "Expected UShort <" + UShortWireValue.getUnit().getDescription() + ">, actual <" + ((Object) (tuple.getPayload() != null ? f_2.E(tuple.getPayload(), g_2.d.a()) : null)) + '>', (Throwable) null, 4, (Object) null);
                return null;
            } else {
                return new UShortWireValue(UByteArrayKt.bytesToUShort(tuple.getPayload()), (DefaultConstructorMarker) null);
            }
        }
    }

    public UShortWireValue(short s, DefaultConstructorMarker defaultConstructorMarker) {
        this(s);
    }

    private UShortWireValue(short s) {
        this.value = s;
    }

    public static final TupleType getUnit() {
        return unit;
    }

    public final short getValue() {
        return this.value;
    }

    /**
     * Compares only the short value. The unit is fixed per class, so values from different unit
     * classes never compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UShortWireValue)) {
            return false;
        }
        if (this.value != ((UShortWireValue) obj).value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return F_2.j(this.value);
    }

    public String toString() {
        return F_2.k(this.value);
    }
}
