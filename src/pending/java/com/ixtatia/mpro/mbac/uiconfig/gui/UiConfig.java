/*
 * GUI component wrapping one Gui object, created only through a deserialization constructor that
 * requires bit 0 of seen0. equals, hashCode and toString all delegate to that Gui, so two configs
 * match when their Gui values do.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui;

import uiconfigmodel.GuiComponent;

import guiserialization.UiConfigCompanion;
import guiserialization.UiConfigSerializer;

import helpers.SerializationHelper;

import intrinsics.KotlinIntrinsics;

public final class UiConfig extends GuiComponent {

    public static final UiConfigCompanion Companion = new UiConfigCompanion();
    public final Gui gui;

    /**
     * Deserialization constructor; {@code seen0} has a bit set for each field that was read.
     */
    public UiConfig(int seen0, Gui gui) {
        super();
        // seen0 = 0 takes the missing-field path; any mask with bit 0 set, such as 1 or 3, reaches
        // the assignment.
        if (1 != (seen0 & 1)) {
            SerializationHelper.throwMissingFieldException(seen0, 1, UiConfigSerializer.descriptor);
            throw null;
        }
        this.gui = gui;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UiConfig)) {
            return false;
        } else {
            UiConfig other = (UiConfig) o;
            if (!KotlinIntrinsics.areEqual(this.gui, other.gui)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Reads gui directly, relying on the constructor having assigned it.
        return this.gui.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiConfig(gui=");
        builder.append(this.gui);
        builder.append(")");
        return builder.toString();
    }
}
