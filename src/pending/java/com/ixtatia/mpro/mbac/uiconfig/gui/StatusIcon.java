/*
 * GUI component that holds a single image resource. It is built either from deserialized data,
 * where seen0 must have bit 0 set, or directly from a SimpleImage. Equality, hashing and text form
 * all depend on the icon alone.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui;

import uiconfigmodel.GuiComponent;

import guiserialization.StatusIconCompanion;
import guiserialization.StatusIconSerializer;

import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.SimpleImage;

import helpers.SerializationHelper;

import intrinsics.KotlinIntrinsics;

public final class StatusIcon extends GuiComponent {

    public static final StatusIconCompanion Companion = new StatusIconCompanion();
    public final ImageResource icon;

    /**
     * Deserialization constructor; {@code seen0} has a bit set for each field that was read.
     */
    public StatusIcon(int seen0, ImageResource icon) {
        super();
        // seen0 = 0 takes the missing-field path; any odd seen0 has bit 0 set and passes.
        if (1 != (seen0 & 1)) {
            SerializationHelper.throwMissingFieldException(seen0, 1, StatusIconSerializer.descriptor);
            throw null;
        }
        this.icon = icon;
    }

    /**
     * Direct constructor with no mask check; the SimpleImage is stored in the wider ImageResource
     * field.
     */
    public StatusIcon(SimpleImage icon) {
        super();
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StatusIcon)) {
            return false;
        } else {
            StatusIcon other = (StatusIcon) o;
            if (!KotlinIntrinsics.areEqual(this.icon, other.icon)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Same hash as the icon itself, matching equals, which compares only the icon.
        return this.icon.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StatusIcon(icon=");
        builder.append(this.icon);
        builder.append(")");
        return builder.toString();
    }
}
