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
 * Holds the payload of the OctetList8 tuple type; getData and toTuple expose the stored array
 * itself.
 */
public final class OctetList8 {

    public static final Factory factory = new Factory(null);

    private static final TupleType descriptor;
    private final byte[] data;

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte[] getData() {
        return this.data;
    }

    public OctetList8(byte[] binary, k_2 defaultConstructorMarker) {
        this(binary);
    }

    private OctetList8(byte[] binary) {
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
        if (!(other instanceof OctetList8)) {
            return false;
        }
        return l9.a_2.a(this.data, ((OctetList8) other).data);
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
         * Exactly eight entries are required. Each must be a Number, and only its low 8 bits are
         * kept, so 256 stores 0 and 511 stores 0xFF.
         */
        public final OctetList8 of(List list) {
            t_2.g(list, "list");
            if (list.size() == 8) {
                Iterable iterable = (Iterable) list;
                Collection arrayList = new ArrayList(s_2.u(iterable, 10));
                for (Object item : iterable) {
                    arrayList.add(y_2.c(y_2.g((byte) ((Number) item).intValue())));
                }
                return new OctetList8(b0_2.a(arrayList), null);
            }
            // The size is rejected before any element is converted, so a bad element in a list of
            // the wrong size is never reached.
            throw new IllegalArgumentException("List size does not equal <8>");
        }

        /**
         * Unlike of, this path checks no length: any non-null payload of the right type is
         * accepted. A wrong type or a null payload gives null after an info log.
         */
        public final OctetList8 fromTuple(String tag, RawDataTuple tuple) {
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
                return new OctetList8(tuple.getPayload(), (k_2) null);
            }
        }
    }

    static {
        MethodTable methodTable = MethodTable.instance;
        descriptor = methodTable.getOctetList8Type();
    }
}
