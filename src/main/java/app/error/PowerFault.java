/*
 * Decodes raw integer power fault codes 0 to 3 into enum entries exposed through ErrorCode, with
 * name as label and code as value. The codes cover overload warning and error, low battery and
 * bypass. Companion.find scans the static lookup list for each code of an array and returns only
 * codes that match exactly one entry, keeping request order.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PowerFault implements ErrorCode {
    OverloadWarning(0),
    OverloadError(1),
    BatteryLow(2),
    DeviceBypassed(3);

    private static final EnumEntries<PowerFault> lookup = EnumEntriesKt.enumEntries(values());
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
         * Example: {1, 4, 3} gives [OverloadError, DeviceBypassed]; 4 has no entry and its null
         * slot is filtered out.
         */
        public final List<PowerFault> find(int[] ids) {
            // Sized to ids.length because exactly one slot, possibly null, is added per id.
            ArrayList<PowerFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                PowerFault match = null;
                boolean found = false;
                PowerFault single = null;
                Iterator iterator = PowerFault.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    PowerFault next = (PowerFault) iterator.next();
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
            ArrayList<PowerFault> result = new ArrayList<>();
            for (PowerFault powerFault : matches) {
                if (powerFault != null) {
                    result.add(powerFault);
                }
            }
            return result;
        }
    }

    PowerFault(int code) {
        this.code = code;
        this.label = name();
        this.value = this.code;
    }

    /**
     * Returns the shared entry list that find iterates; it is built after the constants and before
     * Companion.
     */
    public static EnumEntries<PowerFault> getLookup() {
        return lookup;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Integer getValue() {
        return Integer.valueOf(this.value);
    }

    public final int getCode() {
        return this.code;
    }
}
