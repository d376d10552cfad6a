package ui.component;

import app.resources.ColorToken;
import app.resources.ThemeColors;

public enum CardStyle {
    Primary,
    Secondary;

    private static final q9.a_2 ENTRIES = q9.b_2.a(values());

    private CardStyle() {
    }

    public final ColorToken getColor() {
        switch (this) {
            case Primary:
                return ThemeColors.INSTANCE.getCardDivider();
            case Secondary:
                return ThemeColors.INSTANCE.getCardDividerSecondary();
            default:
                // Unreachable with Primary and Secondary. A constant added without its own case
                // throws here.
                throw new i9.p_2();
        }
    }
}
