/*
 * Represents engine faults as an enum with one entry, GeneralError at code 0, exposed through
 * ErrorCode with the entry name as label and the code as value. Companion.find decodes an array of
 * raw codes by scanning the static lookup list for each one. It keeps the codes that hit exactly
 * one entry, in the order given.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EngineFault implements ErrorCode {
    GeneralError(0);

    private static final EnumEntries<EngineFault> lookup = EnumEntriesKt.enumEntries(values());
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
         * With one entry, only 0 resolves: {0, 1, 0} returns [GeneralError, GeneralError], and an
         * array with no zeros returns an empty list.
         */
        public final List<EngineFault> find(int[] ids) {
            ArrayList<EngineFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                EngineFault match = null;
                boolean found = false;
                EngineFault single = null;
                Iterator iterator = EngineFault.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    EngineFault next = (EngineFault) iterator.next();
                    if (next.getCode() != id) {
                        continue;
                    }
                    if (found) {
                        break;
                    }
                    found = true;
                    single = next;
                }
                // Every id contributes a slot, null for misses, before the filter below.
                matches.add(match);
            }
            ArrayList<EngineFault> result = new ArrayList<>();
            // Drops nulls so the returned list holds only resolved entries, which means its size
            // can be smaller than ids.length.
            for (EngineFault engineFault : matches) {
                if (engineFault != null) {
                    result.add(engineFault);
                }
            }
            return result;
        }
    }

    EngineFault(int code) {
        this.code = code;
        this.label = name();
        this.value = this.code;
    }

    public static EnumEntries<EngineFault> getLookup() {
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
