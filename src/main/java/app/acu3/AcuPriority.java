/*
 * Two priority levels mapped to integers, Default to 1 and High to 2. The default branch of
 * getLevel cannot be reached with these constants.
 */
package app.acu3;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AcuPriority {
    Default,
    High;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int getLevel() {
        switch (this) {
            case Default:
                return 1;
            case High:
                return 2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
