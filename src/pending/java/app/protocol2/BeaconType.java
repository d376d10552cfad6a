/*
 * Holds a 16-bit beacon type decoded from a RawDataTuple. Companion.decode accepts only tuples
 * whose type passes the t_2.b check against the shared descriptor and that carry a payload.
 * Anything else is logged under the caller's tag and yields null. Accepted payloads become the
 * short through UByteArrayKt.bytesToUShort, and equals and hashCode compare and hash only that
 * short.
 */
package app.protocol2;

import bytes.ShortValues;
import app.bytes.UByteArrayKt;

import hydraulic.RawDataMethods;

import i9.F_2;

import logging.Logs;

import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;

import x9.k_2;
import x9.t_2;

public final class BeaconType {
    public static final Companion Companion = new Companion(null);
    /**
     * Fetched from RawDataMethods when the class loads and reused for every decode type check.
     */
    private static final TupleType descriptor = RawDataMethods.INSTANCE.getBeaconType();
    private final short value;

    public BeaconType(short value, k_2 $constructor_marker) {
        this(value);
    }

    private BeaconType(short value) {
        this.value = value;
    }

    public static final TupleType getDescriptor() {
        return descriptor;
    }

    public final short getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconType)) {
            return false;
        }
        BeaconType type = (BeaconType) other;
        return value == type.value;
    }

    @Override
    public int hashCode() {
        return F_2.j(value);
    }

    @Override
    public String toString() {
        // Text is G9.f_2.E of the ShortValues.toShortBits form, followed by the F_2.k form in
        // parentheses.
        return G9.f_2.E(ShortValues.toShortBits(value), G9.g_2.d.a()) + "(" + F_2.k(value) + ")";
    }

    public static final class Companion {
        public Companion(k_2 $constructor_marker) {
            this();
        }

        private Companion() {
        }

        public final BeaconType decode(String tag, RawDataTuple tuple) {
            t_2.g(tag, "tag");
            t_2.g(tuple, "tuple");
            if (!t_2.b(tuple.getType(), BeaconType.getDescriptor())) {
                Logs.error$default(tag, "Expected <" + BeaconType.getDescriptor().getDescription() + "> unit, actual <" + tuple.getType().getDescription() + ">", null, 4, null);
                return null;
            }
            // A tuple of the right type with a null payload is still rejected, with its own log
            // message.
            if (tuple.getPayload() == null) {
                Logs.error$default(tag, "Expected payload of <" + BeaconType.getDescriptor().getDescription() + ">, actual <null>.", null, 4, null);
                return null;
            }
            return new BeaconType(UByteArrayKt.bytesToUShort(tuple.getPayload()), null);
        }
    }
}
