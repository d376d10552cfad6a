/*
 * Maps raw integer combi fault codes 0 and 1 to enum entries and reports each through ErrorCode,
 * with its name as label and its code as value. Companion.find is the decoding entry point. It
 * scans the static lookup list once for each requested code and returns the entries that match
 * uniquely, in request order.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CombiFault implements ErrorCode {
    ResponseError(0),
    CombiError(1);

    private static final EnumEntries<CombiFault> lookup = EnumEntriesKt.enumEntries(values());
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
         * Example: {1, 0, 4} yields [CombiError, ResponseError]; 4 matches nothing and its null
         * slot is removed in the second loop. The cost is one scan of both entries per id.
         */
        public final List<CombiFault> find(int[] ids) {
            ArrayList<CombiFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                CombiFault match = null;
                boolean found = false;
                CombiFault single = null;
                Iterator iterator = CombiFault.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    CombiFault next = (CombiFault) iterator.next();
                    if (next.getCode() != id) {
                        continue;
                    }
                    // Reaching this line means this id already matched once, so the scan stops
                    // with match still null.
                    if (found) {
                        break;
                    }
                    found = true;
                    single = next;
                }
                matches.add(match);
            }
            ArrayList<CombiFault> result = new ArrayList<>();
            for (CombiFault combiFault : matches) {
                if (combiFault != null) {
                    result.add(combiFault);
                }
            }
            return result;
        }
    }

    CombiFault(int code) {
        this.code = code;
        this.label = name();
        // value is set from code, so the two stay equal.
        this.value = this.code;
    }

    public static EnumEntries<CombiFault> getLookup() {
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
