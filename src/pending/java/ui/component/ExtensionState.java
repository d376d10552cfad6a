/*
 * Two states, Retracted and Extended, with their entries list built once from values().
 */
package ui.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ExtensionState {
    Retracted,
    Extended;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
