/*
 * Carries one two-byte value read from a raw data tuple that matches this class's descriptor.
 * Companion.decode checks the tuple type, then the presence of a payload. Either failure is logged
 * and answered with null. A valid payload is converted through UByteArrayKt.bytesToUShort and
 * wrapped. Equality and hashCode depend only on that value.
 */
package app.protocol2;

import app.bytes.UByteArrayKt;
import app.bytes.UShortConversions;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import G9.f_2;
import G9.g_2;
import hydraulic.RawDataMethods;
import i9.F_2;
import logging.Logs;
import x9.k_2;
import x9.t_2;

public final class UShortUnitDataC {

    public static final Companion Companion = new Companion(null);

    /**
     * Resolved once when the class loads and shared by all decode calls, which accept only tuples
     * of this type.
     */
    private static final TupleType descriptor = RawDataMethods.instance.getMethodCode63();

    /**
     * A signed short, so values above 32767 come back negative from getValue, e.g. 50000 as
     * -15536.
     */
    private final short value;

    // Variant that takes an unused marker argument
    public UShortUnitDataC(short value, k_2 marker) {
        this(value);
    }

    private UShortUnitDataC(short value) {
        this.value = value;
    }

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final short getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UShortUnitDataC)) {
            return false;
        }
        UShortUnitDataC other = (UShortUnitDataC) obj;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        return F_2.j(this.value);
    }

    @Override
    public String toString() {
        // The first rendering passes the value through UShortConversions.toInt; the second is
        // added inside parentheses.
        return f_2.E(UShortConversions.toInt(UShortUnitDataC.this.value), g_2.d.a()) + "(" + F_2.k(UShortUnitDataC.this.value) + ")";
    }

    public static final class Companion {
        // Variant that takes an unused marker argument
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }

        public final UShortUnitDataC decode(String tag, RawDataTuple tuple) {
            t_2.g(tag, "tag");
            t_2.g(tuple, "tuple");
            //Is the tuple ours?
            if (!t_2.b(tuple.getType(), getDescriptor())) {
                Logs.log(tag, "Expected <" + getDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }
            //Payload must not be null
            if (tuple.getPayload() == null) {
                Logs.log(tag, "Expected payload of <" + getDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            }
            return new UShortUnitDataC(UByteArrayKt.bytesToUShort(tuple.getPayload()), null);
        }
    }

}
