/*
 * Enumerates six tank kinds and maps each one to the icon and text resources used by tank widgets
 * and their detail screens. Each per-kind getter is an exhaustive switch whose default branch
 * throws NoWhenBranchMatchedException, which is reached only if a constant is added without a
 * matching case. The heading, name and subheading getters delegate to getSensorUnit, getLabel and
 * getLevelWidget, so a change to one of those base getters also changes its alias.
 */
package com.ixtatia.kmp.mbac.widget.status.tank;

import app.resources.ColorRole;
import app.resources.FormattedResource;
import app.resources.FormattedStringResource;
import app.resources.IconResources;
import app.resources.ResourceKeys;
import app.resources.StringResource;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TankKind {
    FreshWaterInside,
    FreshWaterOutside,
    GreyWater,
    BlackWater,
    Fuel,
    GasLevel;

    /**
     * Built once from values(), so getEntries returns the same EnumEntries instance on every call
     * instead of a fresh array copy.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Picks the tank icon from IconResources: each water kind has its own entry, and fuel and gas
     * each have a separate icon.
     */
    public final ColorRole getFillMeasure() {
        switch (this) {
            case FreshWaterInside:
                return IconResources.INSTANCE.getWaterTank();
            case FreshWaterOutside:
                return IconResources.INSTANCE.getWaterTank2();
            case GreyWater:
                return IconResources.INSTANCE.getWaterDischarge();
            case BlackWater:
                return IconResources.INSTANCE.getWaterDischarge2();
            case Fuel:
                return IconResources.INSTANCE.getFuelIcon();
            case GasLevel:
                return IconResources.INSTANCE.getGasBox();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The tank's display name: getWarning, getLevelWidget and getHeading all build on this value,
     * so it is the one place where a tank is renamed.
     */
    public final StringResource getSensorUnit() {
        switch (this) {
            case FreshWaterInside:
                return ResourceKeys.instance.getFreshwater();
            case FreshWaterOutside:
                return ResourceKeys.instance.getFreshwaterOutside();
            case GreyWater:
                return ResourceKeys.instance.getGraywater();
            case BlackWater:
                return ResourceKeys.instance.getBlackwater();
            case Fuel:
                return ResourceKeys.instance.getFuelTitle();
            case GasLevel:
                return ResourceKeys.instance.getGasTitle();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Only waste water tanks have a drain hint.
    public final FormattedResource getWarning() {
        switch (this) {
            case FreshWaterInside:
            case FreshWaterOutside:
            case Fuel:
            case GasLevel:
                return null;
            case GreyWater:
            case BlackWater:
                // The drain hint template takes the tank's name as its only format argument; for
                // GreyWater it is filled with the grey water title.
                return new FormattedStringResource(ResourceKeys.instance.getTankDrainHint(), CollectionsKt.listOf(getSensorUnit()));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unlike getWarning, this builds a drain text for every kind, fuel and gas included, with the
     * tank name as its one format argument.
     */
    public final FormattedResource getLevelWidget() {
        return new FormattedStringResource(ResourceKeys.instance.getTankDrain(), CollectionsKt.listOf(getSensorUnit()));
    }

    /**
     * Returns the same valve icon for every kind and does not look at the constant.
     */
    public final ColorRole getTitle() {
        return IconResources.INSTANCE.getValve();
    }

    // Fuel and gas have no valve label.
    public final StringResource getLabel() {
        switch (this) {
            case FreshWaterInside:
                return ResourceKeys.instance.getFreshwaterValve();
            case FreshWaterOutside:
                return ResourceKeys.instance.getFreshwaterOutsideValve();
            case GreyWater:
                return ResourceKeys.instance.getGraywaterValve();
            case BlackWater:
                return ResourceKeys.instance.getBlackwaterValve();
            case Fuel:
                return null;
            case GasLevel:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Heading of the tank's detail screen: the tank's name. */
    public final StringResource getHeading() {
        return getSensorUnit();
    }

    /** Title of the valve switch on the detail screen (null for fuel and gas). */
    public final StringResource getName() {
        return getLabel();
    }

    /** Subtitle of the valve switch: "drain" with the tank's name. */
    public final FormattedResource getSubheading() {
        return getLevelWidget();
    }

    /** The kind's name in analytics events (the tank view event). */
    public final String getTrackingName() {
        // name() yields the constant's declared identifier, so renaming a constant changes the
        // value sent in analytics events.
        return name();
    }
}
