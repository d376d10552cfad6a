/*
 * Tabs of the widget screen, each mapped to a tab-bar resource from IconResources, a label
 * resource from ResourceKeys and a fixed display position. The position from tabIndex, not the
 * declaration order, decides tab order, as UiState.sortedTabs shows.
 */
package app.widgets;

import kotlin.NoWhenBranchMatchedException;

import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetTab {
    Heating,
    Light,
    Living,
    Overview,
    Status,
    Vehicle;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public final ColorRole content() {
        switch (this) {
            case Overview:
                return IconResources.INSTANCE.getTabbarOverview();
            case Light:
                return IconResources.INSTANCE.getTabbarLight();
            case Living:
                return IconResources.INSTANCE.getTabbarLiving();
            case Heating:
                return IconResources.INSTANCE.getTabbarHeating();
            case Status:
                return IconResources.INSTANCE.getTabbarStatus();
            case Vehicle:
                return IconResources.INSTANCE.getTabbarVehicle();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Label resource for the tab, chosen case by case alongside the tab-bar resource picked in
     * content.
     */
    public final StringResource definitions() {
        switch (this) {
            case Overview:
                return ResourceKeys.INSTANCE.getTabOverview();
            case Light:
                return ResourceKeys.INSTANCE.getTabLight();
            case Living:
                return ResourceKeys.INSTANCE.getTabLiving();
            case Heating:
                return ResourceKeys.INSTANCE.getTabHeating();
            case Status:
                return ResourceKeys.INSTANCE.getTabStatus();
            case Vehicle:
                return ResourceKeys.INSTANCE.getTabVehicle();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** tabIndex() as the property Kotlin callers read. */
    public final int getTabIndex() {
        return tabIndex();
    }

    /**
     * Positions run 1 to 6 without gaps and differ from declaration order: Heating is declared
     * first (ordinal 0) yet sits fourth, so code sorting tabs must use this value, not ordinal or
     * compareTo.
     */
    public final int tabIndex() {
        switch (this) {
            case Overview:
                return 1;
            case Light:
                return 2;
            case Living:
                return 3;
            case Heating:
                return 4;
            case Status:
                return 5;
            case Vehicle:
                return 6;
            // Reached only by a constant with no case above; the same holds for the default
            // branches of content and definitions.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
