/*
 * Models module faults as an enum with one entry, GeneralError at code 0, reported through
 * ErrorCode with the entry name as label and the code as value. The static lookup list feeds
 * Companion.find. It resolves each code of an input array to a unique entry and returns those
 * entries in input order.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ModuleFault implements ErrorCode {
    GeneralError(0);

    private static final EnumEntries<ModuleFault> lookup = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int code;
    private final String label;
    private final int value;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; the enum's Companion field is built by passing null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * {0} returns [GeneralError] and any other code is skipped. A null array throws
         * NullPointerException when its length is read.
         */
        public final List<ModuleFault> find(int[] ids) {
            ArrayList<ModuleFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                ModuleFault match = null;
                boolean found = false;
                ModuleFault single = null;
                Iterator iterator = ModuleFault.getLookup().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    ModuleFault next = (ModuleFault) iterator.next();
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
            // The second pass keeps only the non-null slots, so unresolved codes leave no trace in
            // the result.
            ArrayList<ModuleFault> result = new ArrayList<>();
            for (ModuleFault moduleFault : matches) {
                if (moduleFault != null) {
                    result.add(moduleFault);
                }
            }
            return result;
        }
    }

    ModuleFault(int code) {
        this.code = code;
        this.label = name();
        this.value = this.code;
    }

    public static EnumEntries<ModuleFault> getLookup() {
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
