package app.wire;

import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;

import i9.A_2;
import i9.y_2;
import i9.z_2;

import app.bytes.UByteArrayKt;
import app.bytes.UByteConversions;
import app.bytes.UIntConversions;

import x9.k_2;
import x9.t_2;

/**
 * Six bytes: two leading header bytes, then the four bytes read back by getValue.
 */
public final class SizedValue {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    private final byte[] data;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte[] getData() {
        return this.data;
    }

    public SizedValue(byte[] binary, k_2 defaultConstructorMarker) {
        this(binary);
    }

    private SizedValue(byte[] binary) {
        t_2.g(binary, "binary");
        this.data = binary;
        // data is assigned before this check, but a failing check throws, so no instance of
        // another length escapes. fromTuple lets this exception through instead of returning null.
        if (z_2.H(binary) != 6) {
            throw new IllegalArgumentException("Binary size must be 6");
        }
    }

    // The value is stored after the two leading bytes.
    public final int getValue() {
        byte[] bArr = this.data;
        // This decoding matches the factory only while UByteArrayKt.bytesToUInt and
        // UIntConversions.toUByteArray agree on byte order.
        return UByteArrayKt.bytesToUInt(z_2.g(j9.l_2.o(bArr, 2, z_2.H(bArr))));
    }

    public final RawDataTuple toTuple() {
        return new RawDataTuple(descriptor, this.data, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizedValue)) {
            return false;
        }
        return l9.a_2.a(this.data, ((SizedValue) other).data);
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

        public final SizedValue of(byte first, byte second, Integer value) {
            // The header is first then second. The encoded int must add exactly four bytes to
            // reach the required six.
            byte[] header = z_2.g(j9.l_2.z(UByteConversions.toUByteArray(y_2.g(first)), UByteConversions.toUByteArray(y_2.g(second))));
            // A null value is encoded as 0, so of(a, b, null) and of(a, b, 0) give equal
            // instances.
            if (value == null) {
                return new SizedValue(z_2.g(j9.l_2.z(header, UIntConversions.toUByteArray(A_2.g(0)))), null);
            }
            return new SizedValue(z_2.g(j9.l_2.z(header, UIntConversions.toUByteArray(A_2.g(value.intValue())))), null);
        }

        public final SizedValue fromTuple(String tag, RawDataTuple tuple) {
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
                return new SizedValue(tuple.getPayload(), (k_2) null);
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        descriptor = methodTable.getSizedValueType();
    }
}
