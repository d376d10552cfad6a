/*
 * Two press modes, Hold and Trigger, with their entries kept privately.
 */
package app.widget.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PressMode {
    Hold,
    Trigger;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
