/*
 * Maps a raw integer fault code to an enum entry, here the single entry at code 0, and exposes it
 * through ErrorCode with the entry name as label and the code as value. The static lookup list
 * holds the entries in declaration order. Companion.find scans that list once for each requested
 * code and keeps only codes that resolve to exactly one entry. The constants are built first, then
 * lookup and Companion, so find can be used as soon as the class is initialised.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AirconFault implements ErrorCode {
    AirconError(0);

    private static final EnumEntries<AirconFault> lookup = EnumEntriesKt.enumEntries(values());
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
         * Returns matches in the order of ids, one per resolved id, so repeats in ids repeat in
         * the result. For example, {0, 7, 0} gives [AirconError, AirconError] because 7 matches
         * nothing. An empty array gives an empty list.
         */
        public final List<AirconFault> find(int[] ids) {
            ArrayList<AirconFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                AirconFault match = null;
                boolean found = false;
                AirconFault single = null;
                Iterator iterator = AirconFault.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    AirconFault next = (AirconFault) iterator.next();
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
            // The second pass drops the nulls left for unmatched or ambiguous codes.
            ArrayList<AirconFault> result = new ArrayList<>();
            for (AirconFault airconFault : matches) {
                if (airconFault != null) {
                    result.add(airconFault);
                }
            }
            return result;
        }
    }

    AirconFault(int code) {
        this.code = code;
        this.label = name();
        this.value = this.code;
    }

    public static EnumEntries<AirconFault> getLookup() {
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
