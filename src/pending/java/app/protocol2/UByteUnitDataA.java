/*
 * Holds one single-byte value decoded from a raw data tuple whose type matches this class's
 * descriptor. Companion.decode first checks the tuple's type and then the presence of a payload.
 * On either failure it logs the expected descriptor and returns null. Otherwise it converts the
 * payload to a byte and wraps it. Equality and hashing depend on the value alone.
 */
package app.protocol2;

import app.bytes.ScenarioMapper;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import G9.f_2;
import G9.g_2;
import hydraulic.RawDataMethods;
import i9.y_2;
import logging.Logs;
import x9.k_2;
import x9.t_2;

public final class UByteUnitDataA {

    public static final Companion Companion = new Companion(null);

    /**
     * Fetched once when the class loads; every decode call checks against this same descriptor.
     */
    private static final TupleType descriptor = RawDataMethods.instance.getMethodCode253();

    /**
     * A signed Java byte, so values above 127 read back negative from getValue, e.g. 200 as -56.
     */
    private final byte value;

    // Variant that takes an unused marker argument
    public UByteUnitDataA(byte value, k_2 marker) {
        this(value);
    }

    private UByteUnitDataA(byte value) {
        this.value = value;
    }

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UByteUnitDataA)) {
            return false;
        }
        UByteUnitDataA other = (UByteUnitDataA) obj;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        return y_2.j(this.value);
    }

    @Override
    public String toString() {
        // Renders the value twice, the second rendering inside parentheses.
        return f_2.C(UByteUnitDataA.this.value, g_2.d.a()) + "(" + y_2.k(UByteUnitDataA.this.value) + ")";
    }

    public static final class Companion {
        // Variant that takes an unused marker argument
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }

        public final UByteUnitDataA decode(String tag, RawDataTuple tuple) {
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
            return new UByteUnitDataA(ScenarioMapper.bytesToUByte(tuple.getPayload()), null);
        }
    }

}
