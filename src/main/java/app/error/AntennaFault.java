/*
 * Maps raw integer antenna fault codes 0 to 2 to enum entries whose label is the entry name and
 * whose value equals the code, as ErrorCode requires. Companion.find resolves a whole array of
 * codes against the static lookup list, which is built from the entries in declaration order. It
 * returns only the codes that hit exactly one entry.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AntennaFault implements ErrorCode {
    ErrorInAzimuthMotor(0),
    ErrorInAzimuthMotor1(1),
    AntennaError(2);

    private static final EnumEntries<AntennaFault> lookup = EnumEntriesKt.enumEntries(values());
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
         * Worked case: {2, 5, 1} gives [AntennaError, ErrorInAzimuthMotor1]; 5 has no entry,
         * leaves null in matches and is dropped at the end. Result order follows ids, and a null
         * array fails when ids.length is read.
         */
        public final List<AntennaFault> find(int[] ids) {
            ArrayList<AntennaFault> matches = new ArrayList<>(ids.length);
            for (int id : ids) {
                // A code matched by more than one entry counts as no match.
                AntennaFault match = null;
                boolean found = false;
                AntennaFault single = null;
                Iterator iterator = AntennaFault.getLookup().iterator();
                while (true) {
                    // Running out of entries ends the scan, and match is taken only if a single
                    // hit was recorded.
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = single;
                        }
                        break;
                    }
                    AntennaFault next = (AntennaFault) iterator.next();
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
            ArrayList<AntennaFault> result = new ArrayList<>();
            for (AntennaFault antennaFault : matches) {
                if (antennaFault != null) {
                    result.add(antennaFault);
                }
            }
            return result;
        }
    }

    AntennaFault(int code) {
        this.code = code;
        this.label = name();
        // value is a copy of code, so getValue and getCode always agree.
        this.value = this.code;
    }

    public static EnumEntries<AntennaFault> getLookup() {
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
