package app.bytes;

import q9.EnumEntries;
import q9.EnumEntriesKt;

public enum Platform {
    iOS,
    Android;

    /**
     * Holds the values array once, built when the enum loads.
     */
    private static final EnumEntries entries = EnumEntriesKt.a(values());
}
