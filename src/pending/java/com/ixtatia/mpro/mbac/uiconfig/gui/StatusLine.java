/*
 * Holds an optional list of status icons; childSerializers supplies a ListSerializer over
 * StatusIconElementSerializer for that list property. No field is required: the no-argument
 * constructor, and deserialization without bit 0, both leave statusIcons null. hashCode maps that
 * null to 0.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui;

import guiserialization.StatusLineCompanion;
import guiserialization.StatusLineSerializer;

import java.util.List;

import elementserialization.StatusIconElementSerializer;

import collectionserialization.ListSerializer;

import serialization.KSerializer;

import helpers.SerializationHelper;

import intrinsics.KotlinIntrinsics;

public final class StatusLine {

    public static final StatusLineCompanion Companion = new StatusLineCompanion();
    public final List statusIcons;
    /**
     * One entry, for the single statusIcons property.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new ListSerializer(new StatusIconElementSerializer(), 0)};

    public StatusLine() {
        this.statusIcons = null;
    }

    /**
     * Deserialization constructor; {@code seen0} has a bit set for each field that was read.
     * No field is required here.
     */
    public StatusLine(int seen0, List statusIcons) {
        // With mask 0 the expression seen0 & 0 is always 0, so this test is always false and no
        // seen0 value can reach the throw.
        if (0 != (seen0 & 0)) {
            SerializationHelper.throwMissingFieldException(seen0, 0, StatusLineSerializer.descriptor);
            throw null;
        } else {
            // Bit 0 marks the list as present, e.g. seen0 = 0 yields null and seen0 = 1 keeps the
            // passed list.
            if ((seen0 & 1) == 0) {
                this.statusIcons = null;
            } else {
                this.statusIcons = statusIcons;
            }

        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StatusLine)) {
            return false;
        } else {
            StatusLine other = (StatusLine) o;
            if (!KotlinIntrinsics.areEqual(this.statusIcons, other.statusIcons)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        List icons = this.statusIcons;
        // A null list hashes to 0, so a StatusLine built with the no-argument constructor has hash
        // 0.
        return icons == null ? 0 : icons.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StatusLine(statusIcons=");
        // Appending a null list prints StatusLine(statusIcons=null).
        builder.append(this.statusIcons);
        builder.append(")");
        return builder.toString();
    }
}
