/*
 * Two roof movement directions, each mapped to the icons and texts shown for it: primary and
 * secondary icons from IconResources, primary and secondary strings from ResourceKeys, and title
 * and message aliases that return those same strings. Every getter is a switch over the two
 * constants.
 */
package com.ixtatia.kmp.mbac.widget.living.popuproof;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;

public enum OpenCloseAction {
    Open,
    Close;

    /**
     * Holds the constants in declaration order, Open then Close, built from values() when the
     * class loads.
     */
    private static final EnumEntries<OpenCloseAction> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Primary icon resource
     */
    public final ColorRole getPrimaryIcon() {
        // Open maps to an up arrow and Close to a down arrow; the default branch throws only for a
        // constant with no case, so a new constant needs a case in every getter.
        switch (this) {
            case Open:
                return IconResources.INSTANCE.getRoofUpArrow();
            case Close:
                return IconResources.INSTANCE.getRoofDownArrow();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Secondary icon resource
     */
    public final ColorRole getSecondaryIcon() {
        switch (this) {
            case Open:
                // The secondary icons are the simple up and down variants for the same direction.
                return IconResources.INSTANCE.getRoofUpSimple();
            case Close:
                return IconResources.INSTANCE.getRoofDownSimple();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Primary text resource
     */
    public final StringResource getPrimaryText() {
        switch (this) {
            case Open:
                final ResourceKeys instance = ResourceKeys.instance;
                return instance.getPopupRoofOpen();
            case Close:
                final ResourceKeys instance2 = ResourceKeys.instance;
                return instance2.getPopupRoofClose();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Secondary text resource
     */
    public final StringResource getSecondaryText() {
        switch (this) {
            case Open:
                final ResourceKeys instance = ResourceKeys.instance;
                // Each direction has its own warning string, separate from the primary text
                // returned above.
                return instance.getPopupRoofWarningOpen();
            case Close:
                final ResourceKeys instance2 = ResourceKeys.instance;
                return instance2.getPopupRoofWarningClose();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The warning screen's name for {@link #getPrimaryText()}: the warning's title. */
    public final StringResource getTitle() {
        return getPrimaryText();
    }

    /** The warning screen's name for {@link #getSecondaryText()}: the warning's message. */
    public final StringResource getMessage() {
        return getSecondaryText();
    }
}
