package app.acu3;

import i9.NoWhenBranchMatchedException;

import q9.EnumEntries;
import q9.EnumEntriesKt;

public enum AcuPriority {
    Default,
    High;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Default maps to 1 and High to 2; the fallback branch is unreachable with these two
     * constants.
     */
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
