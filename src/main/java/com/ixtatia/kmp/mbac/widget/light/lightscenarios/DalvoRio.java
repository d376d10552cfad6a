/*
 * Enumerates the light scenarios a widget can show and maps each one to an icon and a label
 * resource through a switch per accessor. ENTRIES is filled once in the static initializer from
 * values(), so getEntries hands every caller the same cached view in declaration order. The switch
 * cases are listed in a different order from the constants (Night comes after Kitchen); that order
 * has no effect, because only the declaration order drives iteration.
 */
package com.ixtatia.kmp.mbac.widget.light.lightscenarios;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources.ColorRole;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;

/**
 * Scenarios offered as light scenario widgets. Declaration order fixes the order of values() and
 * getEntries(), which is the order DalvoRioItemProvider walks when building widgets. A new
 * constant needs a case in getIcon, getLabel and DalvoRioItemProvider.getCodes. Without one,
 * the default branch throws NoWhenBranchMatchedException at runtime instead of failing to compile.
 */
public enum DalvoRio {
    /**
     * Night is declared last, so it is the last scenario visited when widgets are built, even
     * though its switch cases sit in the middle.
     */
    AllLightsOn,
    AllLightsOff,
    Balance,
    Bathroom,
    Comfort,
    Driver,
    Dynamic,
    ExteriorLighting,
    Kitchen,
    Reading,
    Sleeping,
    Surround,
    User1,
    User2,
    Night;

    /**
     * Cached entries view, assigned in the static block below; it is null only while the constants
     * themselves are being initialised.
     */
    private static final EnumEntries ENTRIES;

    /**
     * Returns the cached entries in declaration order, e.g. AllLightsOn first and Night fifteenth.
     */
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Looks up the icon resource for this scenario from the IconResources singleton; each constant
     * maps to its own getter, and User1 and User2 keep separate icons.
     */
    public final ColorRole getIcon() {
        switch (this) {
            case AllLightsOn:
                return IconResources.INSTANCE.getLightOn();
            case AllLightsOff:
                return IconResources.INSTANCE.getLightOff();
            case Balance:
                return IconResources.INSTANCE.getLightScenariosBalance();
            case Bathroom:
                return IconResources.INSTANCE.getBathLight();
            case Comfort:
                return IconResources.INSTANCE.getLightScenariosComfort();
            case Driver:
                return IconResources.INSTANCE.getDriverIcon();
            case Dynamic:
                return IconResources.INSTANCE.getLightScenariosDynamic();
            case ExteriorLighting:
                return IconResources.INSTANCE.getOutsideLight();
            case Kitchen:
                return IconResources.INSTANCE.getKitchenIcon();
            case Night:
                return IconResources.INSTANCE.getMoonIcon();
            case Reading:
                return IconResources.INSTANCE.getBookIcon();
            case Sleeping:
                return IconResources.INSTANCE.getSleepingAreaLight();
            case Surround:
                return IconResources.INSTANCE.getSurroundLight();
            case User1:
                return IconResources.INSTANCE.getLightScenariosUser1();
            case User2:
                return IconResources.INSTANCE.getLightScenariosUser2();
            // Unreachable for the fifteen declared constants; it is only reached if a constant is
            // added without a matching case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Looks up the label resource from the ResourceKeys instance; AllLightsOn and AllLightsOff use
     * keys without the LightScenarios prefix that the other constants use.
     */
    public final StringResource getLabel() {
        switch (this) {
            case AllLightsOn:
                return ResourceKeys.instance.getAllLightsOn();
            case AllLightsOff:
                return ResourceKeys.instance.getAllLightsOff();
            case Balance:
                return ResourceKeys.instance.getLightScenariosBalance();
            case Bathroom:
                return ResourceKeys.instance.getLightScenariosBathroom();
            case Comfort:
                return ResourceKeys.instance.getLightScenariosComfort();
            case Driver:
                return ResourceKeys.instance.getLightScenariosDriver();
            case Dynamic:
                return ResourceKeys.instance.getLightScenariosDynamic();
            case ExteriorLighting:
                return ResourceKeys.instance.getLightScenariosExteriorLighting();
            case Kitchen:
                return ResourceKeys.instance.getLightScenariosKitchen();
            case Night:
                return ResourceKeys.instance.getLightScenariosNight();
            case Reading:
                return ResourceKeys.instance.getLightScenariosReading();
            case Sleeping:
                return ResourceKeys.instance.getLightScenariosSleeping();
            case Surround:
                return ResourceKeys.instance.getLightScenariosSurround();
            case User1:
                return ResourceKeys.instance.getLightScenariosUser1();
            case User2:
                return ResourceKeys.instance.getLightScenariosUser2();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    static {
        // Runs after all constants exist, because enum constants are initialised before the rest
        // of the static block, so values() already holds all fifteen.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
