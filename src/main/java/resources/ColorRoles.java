/*
 * Maps three text roles onto ThemeColors, reading the token on every call. Primary and title text
 * return the same token, so they always look alike, and the disabled role uses the card's disabled
 * secondary color.
 */
package resources;

import app.resources.ColorToken;
import app.resources.ThemeColors;

/**
 * Text color roles under the names RadioButtonGroup was written against (another version's
 * resources.ColorRoles). They map onto this version's ThemeColors tokens; the disabled role has no
 * own token here, so it uses the card's disabled secondary color.
 */
public final class ColorRoles {
    public static final ColorRoles INSTANCE = new ColorRoles();

    private ColorRoles() {
    }

    public final ColorToken getPrimaryText() {
        return ThemeColors.INSTANCE.getTextPrimary();
    }

    public final ColorToken getTitleText() {
        return ThemeColors.INSTANCE.getTextPrimary();
    }

    public final ColorToken getDisabledText() {
        return ThemeColors.INSTANCE.getCardSecondaryDisabled();
    }
}
