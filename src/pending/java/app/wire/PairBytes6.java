package app.wire;

import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;

import i9.A_2;
import i9.y_2;
import i9.z_2;

import app.bytes.UByteConversions;
import app.bytes.UIntConversions;

import x9.k_2;
import x9.t_2;

/**
 * Six bytes, laid out as two header bytes followed by an encoded int. This is the same layout as
 * SizedValue, but under its own tuple type and with no getValue.
 */
public final class PairBytes6 {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    private final byte[] data;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte[] getData() {
        return this.data;
    }

    public PairBytes6(byte[] binary, k_2 defaultConstructorMarker) {
        this(binary);
    }

    private PairBytes6(byte[] binary) {
        t_2.g(binary, "binary");
        this.data = binary;
        // Throws for any other length. fromTuple passes this through, so a wrong-sized payload of
        // the right type throws instead of returning null.
        if (z_2.H(binary) != 6) {
            throw new IllegalArgumentException("Binary size must be 6");
        }
    }

    public final RawDataTuple toTuple() {
        return new RawDataTuple(descriptor, this.data, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairBytes6)) {
            return false;
        }
        return l9.a_2.a(this.data, ((PairBytes6) other).data);
    }

    @Override
    public int hashCode() {
        return l9.a_2.b(this.data);
    }

    @Override
    public String toString() {
        return G9.f_2.E(this.data, G9.g_2.d.a());
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(k_2 defaultConstructorMarker) {
            this();
        }

        /**
         * The header is first then second. The int must encode to four bytes for the total to
         * reach six.
         */
        public final PairBytes6 of(byte first, byte second, Integer value) {
            byte[] header = z_2.g(j9.l_2.z(UByteConversions.toUByteArray(y_2.g(first)), UByteConversions.toUByteArray(y_2.g(second))));
            // A null value is written as 0, so null and 0 produce equal instances.
            if (value == null) {
                return new PairBytes6(z_2.g(j9.l_2.z(header, UIntConversions.toUByteArray(A_2.g(0)))), null);
            }
            return new PairBytes6(z_2.g(j9.l_2.z(header, UIntConversions.toUByteArray(A_2.g(value.intValue())))), null);
        }

        /**
         * Returns null with an info log for a type mismatch or a null payload. Size is checked
         * only afterwards, in the constructor.
         */
        public final PairBytes6 fromTuple(String tag, RawDataTuple tuple) {
            t_2.g(tag, "tag");
            t_2.g(tuple, "tuple");
            if (!t_2.b(tuple.getType(), getDescriptor())) {
                StringBuilder sb = new StringBuilder();
                sb.append("Expected <");
                sb.append(getDescriptor().getDescription());
                sb.append("> unit, actual <");
                sb.append(tuple.getType().getDescription());
                sb.append(">");
                logging.Logs.info(tag, sb.toString(), null, 4, null);
                return null;
            } else if (tuple.getPayload() == null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Expected payload of <");
                sb2.append(getDescriptor().getDescription());
                sb2.append(">, actual <null>.");
                Logs.info(tag, sb2.toString(), null, 4, null);
                return null;
            } else {
                return new PairBytes6(tuple.getPayload(), (k_2) null);
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        descriptor = methodTable.getPairBytes6Type();
    }
}
