/*
 * Widget sizes; LayoutPlanner gives L and XL a full row each.
 */
package app.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetSize {
    S,
    M,
    L,
    XL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
