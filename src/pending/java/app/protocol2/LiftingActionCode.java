/*
 * Wraps one single-byte lifting action value read from a raw data tuple and maps codes to named
 * actions. Companion.decode accepts a tuple only when its type matches this class's descriptor and
 * its payload is present; otherwise it logs and returns null. When both hold, it converts the
 * payload to a byte and wraps it. Companion.fromCode turns a code into a LiftingAction constant,
 * falling back to Unknown. The descriptor is fetched once at class load and is shared by every
 * instance and by decode.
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
import q9.a_2;
import q9.b_2;
import java.util.Iterator;
import x9.k_2;
import x9.t_2;

public final class LiftingActionCode {

    /**
     * Single shared companion built with a null marker; callers reach decode and fromCode through
     * it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved once at class initialisation; decode checks each tuple's type against it, so
     * changing it changes which tuples are accepted.
     */
    private static final TupleType descriptor = RawDataMethods.instance.getMethodCode100();

    /**
     * Held as a signed Java byte, so a code of 255 reads back from getValue as -1.
     */
    private final byte value;

    // Variant that takes an unused marker argument
    public LiftingActionCode(byte value, k_2 marker) {
        this(value);
    }

    private LiftingActionCode(byte value) {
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
        if (!(obj instanceof LiftingActionCode)) {
            return false;
        }
        LiftingActionCode other = (LiftingActionCode) obj;
        // Equality rests on the value alone, and hashCode is likewise derived only from the value,
        // so the two stay consistent.
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        return y_2.j(this.value);
    }

    @Override
    public String toString() {
        return f_2.C(LiftingActionCode.this.value, g_2.d.a()) + "(" + y_2.k(LiftingActionCode.this.value) + ")";
    }

    public static final class Companion {
        // Variant that takes an unused marker argument
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }

        public final LiftingActionCode decode(String tag, RawDataTuple tuple) {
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
            return new LiftingActionCode(ScenarioMapper.bytesToUByte(tuple.getPayload()), null);
        }

        public final LiftingAction fromCode(y_2 code) {
            LiftingAction liftingAction;
            Object obj = null;
            boolean found = false;
            Iterator it = LiftingAction.getEntries().iterator();
            while (it.hasNext()) {
                Object candidate = it.next();
                // Each entry's short code is cast to byte before the check, so 128 becomes -128
                // and 255 becomes -1.
                if (y_2.i(y_2.g((byte) ((LiftingAction) candidate).getCode()), code)) {
                    if (found) {
                        // More than one match counts as no match
                        obj = null;
                        break;
                    }
                    found = true;
                    obj = candidate;
                }
            }
            // Zero matches, or a second match, leave obj null and yield Unknown.
            LiftingAction liftingAction2 = (LiftingAction) obj;
            if (liftingAction2 == null) {
                liftingAction = LiftingAction.Unknown;
            } else {
                liftingAction = liftingAction2;
            }
            return liftingAction;
        }
    }

    /**
     * Codes run 0 to 10, then 128, 129 and 255; fromCode maps anything else to Unknown.
     */
    public enum LiftingAction {
        NoActionRequired((short) 0),
        RetractHydraulicCylinders((short) 1),
        TemperatureTooHigh((short) 2),
        TemperatureTooLow((short) 3),
        SafetyCheck((short) 4),
        RetractCancelAfterStop((short) 5),
        TyresFree((short) 6),
        TyresFreeUnderSplitVoltage((short) 7),
        SafetyCheckBeforeLowering((short) 8),
        SafetyCheckBeforeLoweringAlarmOn((short) 9),
        Recalculate((short) 10),
        LowVoltage((short) 128),
        GroundUneven((short) 129),
        Unknown((short) 255);

        /**
         * Built once from values() at class load, and getEntries returns this same object each
         * time.
         */
        private static final a_2 ENTRIES = b_2.a(values());

        LiftingAction(short s) {
            this.code = s;
        }

        public static a_2 getEntries() {
            return ENTRIES;
        }

        private final short code;

        public final short getCode() {
            return this.code;
        }
    }

}
