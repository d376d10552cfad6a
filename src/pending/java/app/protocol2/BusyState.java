/*
 * Wraps one byte from a raw-data tuple as a busy state. Companion.decode validates the tuple's
 * type against the shared descriptor and requires a payload, logging and returning null otherwise.
 * Valid tuples become a BusyState built from the ByteArrays.toUByte result. Companion.fromCode
 * maps a y_2 code to the BusyKind enum. Equality and hashing depend only on the byte.
 */
package app.protocol2;

import bytes.ByteArrays;

import hydraulic.RawDataMethods;

import i9.y_2;

import java.util.Iterator;

import logging.Logs;

import q9.a_2;
import q9.b_2;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import x9.k_2;
import x9.t_2;

public final class BusyState {
    public static final Companion Companion = new Companion(null);
    /**
     * Loaded once from RawDataMethods; decode checks every tuple's type against it.
     */
    private static final TupleType descriptor = RawDataMethods.INSTANCE.getBusyState();
    private final byte value;

    /**
     * Delegates to the private constructor; the k_2 argument has no effect.
     */
    public BusyState(byte value, k_2 $constructor_marker) {
        this(value);
    }

    private BusyState(byte value) {
        this.value = value;
    }

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final byte getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusyState)) {
            return false;
        }
        BusyState state = (BusyState) other;
        // Equal exactly when the bytes match, consistent with hashCode, which hashes the same
        // byte.
        return value == state.value;
    }

    @Override
    public int hashCode() {
        return y_2.j(value);
    }

    @Override
    public String toString() {
        // Output is G9.f_2.C of the byte, then y_2.k of it in parentheses.
        return G9.f_2.C(value, G9.g_2.d.a()) + "(" + y_2.k(value) + ")";
    }

    public static enum BusyKind {
        NoFunctionBusy((short) 0),
        /**
         * After the byte cast in fromCode, 50 stays 50 while Unknown's 255 becomes -1.
         */
        WeighingFunctionBusy((short) 50),
        Unknown((short) 255);

        private static final a_2 entries;
        private final short code;
        static {
            entries = b_2.a(values());
        }

        private BusyKind(short code) {
            this.code = code;
        }

        public static a_2 getEntries() {
            return entries;
        }

        public final short getCode() {
            return this.code;
        }
    }

    public static final class Companion {
        public Companion(k_2 $constructor_marker) {
            this();
        }

        private Companion() {
        }

        public final BusyState decode(String tag, RawDataTuple tuple) {
            t_2.g(tag, "tag");
            t_2.g(tuple, "tuple");
            // A type mismatch is logged with both descriptions and answered with null, not an
            // exception.
            if (!t_2.b(tuple.getType(), BusyState.getDescriptor())) {
                Logs.error$default(tag, "Expected <" + BusyState.getDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }
            if (tuple.getPayload() == null) {
                Logs.error$default(tag, "Expected payload of <" + BusyState.getDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            }
            // The state's byte is the ByteArrays.toUByte result for the payload.
            return new BusyState(ByteArrays.toUByte(tuple.getPayload()), null);
        }

        // Returns the only kind whose code matches, or Unknown when none or several match.
        public final BusyKind fromCode(y_2 code) {
            Iterator it = BusyKind.getEntries().iterator();
            BusyKind busyKind = null;
            boolean found = false;
            BusyKind single = null;
            while (true) {
                if (!it.hasNext()) {
                    if (found) {
                        busyKind = single;
                    }
                    break;
                }
                Object element = it.next();
                // Each code is cast to byte and passed through y_2.g before y_2.i compares it with
                // the argument. For example, a code equal to 50 selects WeighingFunctionBusy.
                if (!y_2.i(y_2.g((byte) ((BusyKind) element).getCode()), code)) {
                    continue;
                }
                // A second match exits while busyKind is still null, so Unknown is returned. Only
                // a single match that reaches the end of the loop is copied into busyKind.
                if (found) {
                    break;
                }
                found = true;
                single = (BusyKind) element;
            }
            if (busyKind == null) {
                return BusyKind.Unknown;
            }
            return busyKind;
        }
    }
}
