/*
 * Decodes raw integer sensor fault codes 0 to 2 (internal, external and undervoltage) into enum
 * entries exposed through ErrorCode, with name as label and code as value. Companion.find resolves
 * an array of codes with one linear scan of the static lookup list per code. It returns unique
 * matches in request order and skips codes with no entry.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SensorFault implements ErrorCode {
    InternalSensorError(0),
    ExternalSensorError(1),
    Undervoltage(2);

    private static final EnumEntries<SensorFault> lookup = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int code;
    private final String label;
    private final int value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Example: {2, 1, 2} gives [Undervoltage, ExternalSensorError, Undervoltage]; repeated ids
         * are not merged.
         */
        public final List<SensorFault> find(int[] ids) {
            ArrayList<SensorFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                SensorFault match = null;
                boolean found = false;
                SensorFault single = null;
                Iterator iterator = SensorFault.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            // Only a single recorded hit is accepted here, since a second hit
                            // broke out earlier with match null.
                            match = single;
                        }
                        break;
                    }
                    SensorFault next = (SensorFault) iterator.next();
                    if (next.getCode() != id) {
                        continue;
                    }
                    if (found) {
                        break;
                    }
                    found = true;
                    single = next;
                }
                matches.add(match);
            }
            ArrayList<SensorFault> result = new ArrayList<>();
            for (SensorFault sensorFault : matches) {
                if (sensorFault != null) {
                    result.add(sensorFault);
                }
            }
            return result;
        }
    }

    SensorFault(int code) {
        this.code = code;
        this.label = name();
        this.value = this.code;
    }

    public static EnumEntries<SensorFault> getLookup() {
        return lookup;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Integer getValue() {
        // Boxes the stored int with Integer.valueOf to satisfy the Object return type of
        // ErrorCode.
        return Integer.valueOf(this.value);
    }

    public final int getCode() {
        return this.code;
    }
}
