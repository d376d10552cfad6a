/*
 * Holds a single general fault, GeneralError at code 0, as an ErrorCode whose label is the entry
 * name and whose value is its code. Companion.find turns an array of raw codes into entries by
 * scanning the static lookup list once per code. It keeps only codes with exactly one matching
 * entry.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum GeneralFault implements ErrorCode {
    GeneralError(0);

    private static final EnumEntries<GeneralFault> lookup = EnumEntriesKt.enumEntries(values());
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
         * Only code 0 resolves here, so {5, 0} returns [GeneralError]. Output order follows ids,
         * and duplicates in ids are not collapsed.
         */
        public final List<GeneralFault> find(int[] ids) {
            ArrayList<GeneralFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                GeneralFault match = null;
                boolean found = false;
                GeneralFault single = null;
                // Each id gets a fresh iterator over lookup, so one pass never affects the next.
                Iterator iterator = GeneralFault.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    GeneralFault next = (GeneralFault) iterator.next();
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
            ArrayList<GeneralFault> result = new ArrayList<>();
            for (GeneralFault generalFault : matches) {
                if (generalFault != null) {
                    result.add(generalFault);
                }
            }
            return result;
        }
    }

    GeneralFault(int code) {
        this.code = code;
        this.label = name();
        this.value = this.code;
    }

    public static EnumEntries<GeneralFault> getLookup() {
        return lookup;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Integer getValue() {
        // Boxes the stored int with Integer.valueOf to meet the Object return type of ErrorCode.
        return Integer.valueOf(this.value);
    }

    public final int getCode() {
        return this.code;
    }
}
