/*
 * Pairs a BooleanResource trigger with a list of actions as an immutable value built from a
 * seen-fields bitmask, where bit 0 is trigger and bit 1 is actions. equals and hashCode compare
 * both fields, and toString prints the list under the label action.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;

import action.DayMaskSerializer;

import leveling.ConfirmationConfigCompanion;
import leveling.ConfirmationConfigSerializer;

import java.util.List;

import oc.b_2;

import rc.c_2;

import ua.q_2;

import va.i_2;

public final class ConfirmationConfig {

    public static final ConfirmationConfigCompanion Companion = new ConfirmationConfigCompanion();
    /**
     * Index 1 lines up with the actions property, whose elements go through
     * DayMaskSerializer.instance.
     */
    public static final b_2[] childSerializers = {null, new c_2(DayMaskSerializer.instance, 0)};
    public final List actions;
    public final BooleanResource trigger;

    public ConfirmationConfig(int i, BooleanResource booleanResource, List list) {
        // trigger and action are both required
        if (3 != (i & 3)) {
            q_2.y1(i, 3, ConfirmationConfigSerializer.descriptor);
            throw null;
        }
        this.trigger = booleanResource;
        this.actions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationConfig)) {
            return false;
        }
        ConfirmationConfig confirmationConfig = (ConfirmationConfig) obj;
        return i_2.q(this.trigger, confirmationConfig.trigger) && i_2.q(this.actions, confirmationConfig.actions);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so neither may be null.
        return this.actions.hashCode() + (this.trigger.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ConfirmationConfig(trigger=" + this.trigger + ", action=" + this.actions + ")";
    }
}
