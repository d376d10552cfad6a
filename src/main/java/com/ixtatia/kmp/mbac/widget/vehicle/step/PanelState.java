/*
 * Three panel states, each mapped to its display string through ResourceKeys; getEntries returns
 * the cached constants in declaration order.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.step;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources.ResourceKeys;
import app.resources.StringResource;

public enum PanelState {
    Extended,
    Retracted,
    Active;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public final StringResource resolveLink() {
        switch (this) {
            case Extended:
                return ResourceKeys.INSTANCE.getExtended();
            case Retracted:
                return ResourceKeys.INSTANCE.getRetracted();
            case Active:
                return ResourceKeys.INSTANCE.getActive();
            default:
                // Unreachable with these three constants; a constant added without its own case
                // would throw here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
