/*
 * Decodes raw integer gas sensor fault codes 0 and 1 into enum entries that report their name as
 * label and their code as value through ErrorCode. The static lookup list is built once from the
 * entries in declaration order. For each code in the given array, Companion.find walks that list
 * and returns the entries found exactly once, in request order.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum GasSensorFault implements ErrorCode {
    GasPro3SensorError(0),
    Undervoltage(1);

    private static final EnumEntries<GasSensorFault> lookup = EnumEntriesKt.enumEntries(values());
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
         * Example: {1, 2} gives [Undervoltage] because code 2 has no entry. Repeated ids give
         * repeated entries, and an empty array gives an empty list.
         */
        public final List<GasSensorFault> find(int[] ids) {
            ArrayList<GasSensorFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                GasSensorFault match = null;
                boolean found = false;
                GasSensorFault single = null;
                Iterator iterator = GasSensorFault.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // found is set only after a single hit, since a second hit exits earlier
                        // with match null.
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    GasSensorFault next = (GasSensorFault) iterator.next();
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
            ArrayList<GasSensorFault> result = new ArrayList<>();
            for (GasSensorFault gasSensorFault : matches) {
                if (gasSensorFault != null) {
                    result.add(gasSensorFault);
                }
            }
            return result;
        }
    }

    GasSensorFault(int code) {
        this.code = code;
        this.label = name();
        // value copies code, so getValue boxes the same number that getCode returns.
        this.value = this.code;
    }

    public static EnumEntries<GasSensorFault> getLookup() {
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
