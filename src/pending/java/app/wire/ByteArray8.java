package app.wire;

import app.protocol3.MethodTable;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import logging.Logs;

import i9.y_2;

import j9.b0_2;
import j9.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import x9.k_2;
import x9.t_2;

/**
 * Holds the payload of the ByteArray8 tuple type. The stored array is the one passed in, and
 * getData and toTuple hand that same array back.
 */
public final class ByteArray8 {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    private final byte[] data;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte[] getData() {
        return this.data;
    }

    public ByteArray8(byte[] binary, k_2 defaultConstructorMarker) {
        this(binary);
    }

    private ByteArray8(byte[] binary) {
        t_2.g(binary, "binary");
        this.data = binary;
    }

    public final RawDataTuple toTuple() {
        return new RawDataTuple(descriptor, this.data, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteArray8)) {
            return false;
        }
        return l9.a_2.a(this.data, ((ByteArray8) other).data);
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
         * Only this path enforces eight entries; the binary constructor and fromTuple accept any
         * length. Each entry must be a Number and is cut to its low 8 bits, e.g. 300 becomes 44
         * and -1 becomes 0xFF.
         */
        public final ByteArray8 of(List list) {
            t_2.g(list, "list");
            if (list.size() == 8) {
                Iterable iterable = (Iterable) list;
                Collection arrayList = new ArrayList(s_2.u(iterable, 10));
                for (Object item : iterable) {
                    arrayList.add(y_2.c(y_2.g((byte) ((Number) item).intValue())));
                }
                return new ByteArray8(b0_2.a(arrayList), null);
            }
            // Any other size, including an empty list, is rejected before any element is read.
            throw new IllegalArgumentException("List size does not equal <8>");
        }

        /**
         * Returns null with an info log on a type mismatch or a null payload; no length is
         * checked.
         */
        public final ByteArray8 fromTuple(String tag, RawDataTuple tuple) {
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
                return new ByteArray8(tuple.getPayload(), (k_2) null);
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        descriptor = methodTable.getByteArray8Type();
    }
}
