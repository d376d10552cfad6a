/*
 * Decodes raw integer heater fault codes 0 to 7 into enum entries, each exposing its name as label
 * and its code as value through ErrorCode. Companion.find takes an array of codes and checks each
 * against every entry of the static lookup list. It returns the uniquely matched entries in the
 * order requested and leaves out codes without an entry.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HeaterFault implements ErrorCode {
    GeneralError(0),
    Service(1),
    Undervoltage(2),
    Overvoltage(3),
    FuelSupplyOrFuelPump(4),
    CoolantCircuitOrCoolantPump(5),
    HeaterWasLockedDueToOverheat(6),
    RestrictedOperation(7);

    private static final EnumEntries<HeaterFault> lookup = EnumEntriesKt.enumEntries(values());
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
         * Example: {6, 8, 2} yields [HeaterWasLockedDueToOverheat, Undervoltage] since 8 is
         * outside the defined codes. Each lookup is linear over eight entries, so cost grows as
         * ids.length times eight.
         */
        public final List<HeaterFault> find(int[] ids) {
            ArrayList<HeaterFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                HeaterFault match = null;
                boolean found = false;
                HeaterFault single = null;
                Iterator iterator = HeaterFault.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    HeaterFault next = (HeaterFault) iterator.next();
                    // Only entries whose code equals id move on to the uniqueness check.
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
            ArrayList<HeaterFault> result = new ArrayList<>();
            for (HeaterFault heaterFault : matches) {
                if (heaterFault != null) {
                    result.add(heaterFault);
                }
            }
            return result;
        }
    }

    HeaterFault(int code) {
        this.code = code;
        // label comes from name(), so the label and the constant name match exactly.
        this.label = name();
        this.value = this.code;
    }

    public static EnumEntries<HeaterFault> getLookup() {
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
