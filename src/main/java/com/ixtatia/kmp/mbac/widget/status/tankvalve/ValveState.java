/*
 * Lists four valve states and gives each one its display string from ResourceKeys.
 */
package com.ixtatia.kmp.mbac.widget.status.tankvalve;

import app.resources.ResourceKeys;
import app.resources.StringResource;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValveState {
    Open,
    Close,
    Active,
    Interference;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Exhaustive switch: the throwing default is reached only if a constant is added without a
     * case here.
     */
    public final StringResource getDescription() {
        switch (this) {
            case Open:
                return ResourceKeys.instance.getOpened();
            case Close:
                return ResourceKeys.instance.getClosed();
            case Active:
                return ResourceKeys.instance.getActive();
            case Interference:
                return ResourceKeys.instance.getInterference();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
