/*
 * Names two divider styles, and getColor maps each one to its ThemeColors divider token.
 * CardDivider resolves that token to a colour. Only Primary and Secondary exist, so the throwing
 * default branch is not reached by either constant.
 */
package ui.component;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources.ColorToken;
import app.resources.ThemeColors;

public enum CardStyle {
    Primary,
    Secondary;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private CardStyle() {
    }

    public final ColorToken getColor() {
        switch (this) {
            case Primary:
                return ThemeColors.INSTANCE.getCardDivider();
            case Secondary:
                return ThemeColors.INSTANCE.getCardDividerSecondary();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
