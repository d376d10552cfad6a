/*
 * Defines a one-entry enum of error codes, where each entry carries an integer code, the same
 * number again as its value, and its constant name as its label. The companion's find turns an
 * array of integers into the matching entries. It scans the entry list once per integer and keeps
 * only hits that are unambiguous, in input order.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ErrorCode2 implements ErrorCode {
    GeneralError(0);

    /**
     * Built once when the enum class is initialised, from values(); find walks this list again for
     * every requested id.
     */
    private static final EnumEntries<ErrorCode2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final int code;
    private final String label;
    private final int value;

    /**
     * code and value always hold the same number, and label is the constant's name, so
     * GeneralError reports 0, 0 and "GeneralError".
     */
    ErrorCode2(int code) {
        this.code = code;
        this.value = code;
        this.label = name();
    }

    public static EnumEntries<ErrorCode2> getEntries() {
        return $ENTRIES;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Integer getValue() {
        // The stored int is boxed on each call because this override returns Integer.
        return Integer.valueOf(this.value);
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Codes that match no entry, or more than one, are left out of the result.
        public final List<ErrorCode2> find(int[] ids) {
            // A null array throws here before any lookup; an empty array yields an empty list.
            Intrinsics.checkNotNullParameter(ids, "ids");
            ArrayList matches = new ArrayList(ids.length);
            for (int id : ids) {
                Iterator iterator = ErrorCode2.getEntries().iterator();
                Object match = null;
                boolean found = false;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object entry = iterator.next();
                    if (((ErrorCode2) entry).getCode() == id) {
                        // A second entry with the same code ends the scan at once and discards the
                        // first hit, so that id contributes a null placeholder.
                        if (found) {
                            match = null;
                            break;
                        }
                        match = entry;
                        found = true;
                    }
                }
                if (!found) {
                    match = null;
                }
                matches.add((ErrorCode2) match);
            }
            // Null placeholders are dropped here while order and repeats are kept, so ids {0, 7,
            // 0} give [GeneralError, GeneralError].
            ArrayList result = new ArrayList();
            for (Object entry : matches) {
                if (entry != null) {
                    result.add(entry);
                }
            }
            return result;
        }
    }
}
