/*
 * The two platform values, iOS and Android.
 */
package app.bytes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Platform {
    iOS,
    Android;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
