/*
 * Wraps one single-byte weighing status value read from a raw data tuple and maps codes to named
 * stages. Companion.decode accepts a tuple only when its type matches this class's descriptor and
 * its payload is present; otherwise it logs and returns null. When both hold, it converts the
 * payload to a byte and wraps it. Companion.fromCode turns a code into a WeighingStatus constant,
 * with Unknown as the fallback. The descriptor is fetched once at class load and shared by
 * instances and decode.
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

//Weighing status
public final class WeighingStatusCode {

    /**
     * The one shared companion, built with a null marker, through which decode and fromCode are
     * called.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved once at class initialisation; changing it changes which tuples decode accepts.
     */
    private static final TupleType descriptor = RawDataMethods.instance.getMethodCode92();

    /**
     * A signed Java byte, so the Unknown code 255 reads back from getValue as -1.
     */
    private final byte value;

    // Variant that takes an unused marker argument
    public WeighingStatusCode(byte value, k_2 marker) {
        this(value);
    }

    private WeighingStatusCode(byte value) {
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
        if (!(obj instanceof WeighingStatusCode)) {
            return false;
        }
        WeighingStatusCode other = (WeighingStatusCode) obj;
        // Only the value counts; hashCode is also derived from the value alone, so equal objects
        // hash alike.
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        return y_2.j(this.value);
    }

    @Override
    public String toString() {
        return f_2.C(WeighingStatusCode.this.value, g_2.d.a()) + "(" + y_2.k(WeighingStatusCode.this.value) + ")";
    }

    public static final class Companion {
        // Variant that takes an unused marker argument
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }

        public final WeighingStatusCode decode(String tag, RawDataTuple tuple) {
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
            return new WeighingStatusCode(ScenarioMapper.bytesToUByte(tuple.getPayload()), null);
        }

        public final WeighingStatus fromCode(y_2 code) {
            WeighingStatus weighingStatus;
            Object obj = null;
            boolean found = false;
            Iterator it = WeighingStatus.getEntries().iterator();
            while (it.hasNext()) {
                Object candidate = it.next();
                // Each entry's short code is cast to byte first; for codes 0 to 7 the byte equals
                // the code, and 255 becomes -1.
                if (y_2.i(y_2.g((byte) ((WeighingStatus) candidate).getCode()), code)) {
                    if (found) {
                        // More than one match counts as no match
                        obj = null;
                        break;
                    }
                    found = true;
                    obj = candidate;
                }
            }
            // No match, or a repeated match, leaves obj null, giving Unknown.
            WeighingStatus weighingStatus2 = (WeighingStatus) obj;
            if (weighingStatus2 == null) {
                weighingStatus = WeighingStatus.Unknown;
            } else {
                weighingStatus = weighingStatus2;
            }
            return weighingStatus;
        }
    }

    /**
     * Codes 0 to 7 in declaration order, plus 255 for Unknown; any other code maps to Unknown
     * through fromCode.
     */
    public enum WeighingStatus {
        WeighingProcessNotBusyOrStopped((short) 0),
        WeighingProcessStarted((short) 1),
        Retracting((short) 2),
        MakeGroundContact((short) 3),
        VehicleLiftingStarted((short) 4),
        WeighingVehicle((short) 5),
        LoweringVehicle((short) 6),
        VehicleWeighed((short) 7),
        Unknown((short) 255);

        /**
         * Created once from values() when the enum loads, and returned unchanged by getEntries.
         */
        private static final a_2 ENTRIES = b_2.a(values());

        WeighingStatus(short s) {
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
