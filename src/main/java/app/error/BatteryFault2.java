/*
 * Translates raw integer battery fault codes 0 to 3 into enum entries and exposes each through
 * ErrorCode, with the entry name as label and the code, boxed as Integer, as value. The static
 * lookup list is read by Companion.find. It makes one linear pass over the list per requested code
 * and collects the unique matches in request order.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BatteryFault2 implements ErrorCode {
    IBSError(0),
    LINResponseError(1),
    BatteryDefect(2),
    Sulfation(3);

    private static final EnumEntries<BatteryFault2> lookup = EnumEntriesKt.enumEntries(values());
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
         * Duplicates are kept and unknown codes vanish: {3, 3, 9} yields [Sulfation, Sulfation].
         * Because the four codes are distinct, the ambiguity rule never drops a code with the
         * current entries.
         */
        public final List<BatteryFault2> find(int[] ids) {
            ArrayList<BatteryFault2> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                BatteryFault2 match = null;
                boolean found = false;
                BatteryFault2 single = null;
                Iterator iterator = BatteryFault2.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    BatteryFault2 next = (BatteryFault2) iterator.next();
                    if (next.getCode() != id) {
                        continue;
                    }
                    if (found) {
                        break;
                    }
                    found = true;
                    single = next;
                }
                // A null is added even for misses, so matches holds exactly one slot per id before
                // filtering.
                matches.add(match);
            }
            ArrayList<BatteryFault2> result = new ArrayList<>();
            for (BatteryFault2 batteryFault2 : matches) {
                if (batteryFault2 != null) {
                    result.add(batteryFault2);
                }
            }
            return result;
        }
    }

    BatteryFault2(int code) {
        this.code = code;
        // label is fixed to name(), so renaming an entry changes the label that callers see.
        this.label = name();
        this.value = this.code;
    }

    public static EnumEntries<BatteryFault2> getLookup() {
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
