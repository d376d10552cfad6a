/*
 * Holds the settings of one radio button in a details view as an immutable value of ten public
 * final fields. The fields are filled either from a presence bitmask by the mask-driven
 * constructor or with fixed defaults by the two-argument constructor. Bits of the mask mark which
 * values were supplied: every required one must be present, and absent optional ones become null.
 * The getters, equals, hashCode and toString read the same fields in one fixed order, from
 * ignoredBy through widgetEnabled.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.SimpleBoolean;
import com.ixtatia.mpro.mbac.uiconfig.resource.SimpleText;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import widgetconfig.RadioButtonConfigCompanion;
import widgetconfig.RadioButtonConfigSerializer;

import java.util.List;

import kb.n_2;

import ua.q_2;

import va.i_2;

import oc.b_2;

import rc.c_2;

import schedule.DayMaskSerializer;

import hashing.HashCombiner;

import unnamed.ResourceHashCombiner;

import listhashing.ListHashCombiner;

public final class RadioButtonConfig extends DetailsWidgetConfig {
    /**
     * One slot per property, in constructor order. Only slot 6, the actions list, is non-null, and
     * it wraps DayMaskSerializer.INSTANCE in c_2.
     */
    public static final b_2[] childSerializers = {null, null, null, null, null, null, new c_2(DayMaskSerializer.INSTANCE, 0), null, null, null};
    public static final RadioButtonConfigCompanion Companion = new RadioButtonConfigCompanion();
    public final List actions;
    public final String configId;
    public final ImageResource icon;
    public final String ignoredBy;

    public final Boolean isDefault;
    /**
     * Primitive, so it can never be null. The two-argument constructor sets it to -1, and equals
     * compares it with ==.
     */
    public final int evalIndex;
    public final TextResource primaryLabel;
    public final Integer sequence;
    public final BooleanResource widgetEnabled;

    public final BooleanResource selector;

    @Override
    public final String getIgnoredBy() {
        return this.ignoredBy;
    }

    @Override
    public final String getConfigId() {
        return this.configId;
    }

    @Override
    public final Integer getSequence() {
        return this.sequence;
    }

    /**
     * Bit n of i tells whether the matching parameter was supplied: 1 ignoredBy, 2 configId, 4
     * sequence, 8 primaryLabel, 16 isDefault, 32 selector, 64 actions, 128 icon, 256 evalIndex,
     * 512 widgetEnabled.
     */
    public RadioButtonConfig(int i, String str, String str2, Integer num, TextResource primaryLabel, Boolean bool, BooleanResource booleanResource, List list, ImageResource imageResource, int i2, BooleanResource booleanResource2) {
        // every required property must be flagged as present in the mask
        if (362 == (i & 362)) {
            // 362 is 2+8+32+64+256, so configId, primaryLabel, selector, actions and evalIndex are
            // required. For example, i = 366 adds bit 4, so num is kept as sequence while
            // ignoredBy, isDefault, icon and widgetEnabled stay null.
            if ((i & 1) == 0) {
                this.ignoredBy = null;
            } else {
                this.ignoredBy = str;
            }
            // Required values are stored as passed, with no mask test, because reaching this
            // branch already proves their bits are set.
            this.configId = str2;
            if ((i & 4) == 0) {
                this.sequence = null;
            } else {
                this.sequence = num;
            }
            this.primaryLabel = primaryLabel;
            if ((i & 16) == 0) {
                this.isDefault = null;
            } else {
                this.isDefault = bool;
            }
            this.selector = booleanResource;
            this.actions = list;
            if ((i & 128) == 0) {
                this.icon = null;
            } else {
                this.icon = imageResource;
            }
            this.evalIndex = i2;
            if ((i & 512) == 0) {
                this.widgetEnabled = null;
            } else {
                this.widgetEnabled = booleanResource2;
            }
        } else {
            // Reached when any required bit is clear; for example, i = 360 lacks configId's bit 2.
            // The mask, the required mask and the descriptor go to q_2.y1, and the throw null
            // after it means construction never returns normally here.
            q_2.y1(i, 362, RadioButtonConfigSerializer.descriptor);
            throw null;
        }
    }

    /**
     * Builds a button from only a label and a selector. configId becomes the empty string,
     * evalIndex -1 and actions n_2.d, and every optional field is null, as with absent mask bits.
     */
    public RadioButtonConfig(SimpleText primaryLabel2, SimpleBoolean booleanResource) {
        this.ignoredBy = null;
        this.configId = "";
        this.sequence = null;
        this.primaryLabel = primaryLabel2;
        this.isDefault = null;
        this.selector = booleanResource;
        this.actions = n_2.d;
        this.icon = null;
        this.evalIndex = -1;
        this.widgetEnabled = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioButtonConfig)) {
            return false;
        }
        RadioButtonConfig radioButtonConfig = (RadioButtonConfig) other;
        // Fields are compared in the same order toString prints them: reference fields through
        // i_2.q and evalIndex by ==. The first mismatch ends the check.
        if (!i_2.q(this.ignoredBy, radioButtonConfig.ignoredBy) || !i_2.q(this.configId, radioButtonConfig.configId) || !i_2.q(this.sequence, radioButtonConfig.sequence) || !i_2.q(this.primaryLabel, radioButtonConfig.primaryLabel) || !i_2.q(this.isDefault, radioButtonConfig.isDefault) || !i_2.q(this.selector, radioButtonConfig.selector) || !i_2.q(this.actions, radioButtonConfig.actions) || !i_2.q(this.icon, radioButtonConfig.icon) || this.evalIndex != radioButtonConfig.evalIndex || !i_2.q(this.widgetEnabled, radioButtonConfig.widgetEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field, with a null
        // optional field adding 0. A null ignoredBy starts the chain at 0 * 31 = 0.
        int iHashCode = (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode()) * 31;
        int iCombine = HashCombiner.combineString(this.configId, iHashCode, 31);
        int iHashCode2 = (iCombine + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31;
        int iCombine2 = ResourceHashCombiner.combine(this.primaryLabel, iHashCode2, 31);
        int iHashCode3 = (iCombine2 + (this.isDefault == null ? 0 : this.isDefault.hashCode())) * 31;
        // selector is dereferenced without a null check, so hashCode expects a non-null selector.
        int iHashCode4 = (this.selector.hashCode() + iHashCode3) * 31;
        int iCombine3 = ListHashCombiner.combine(this.actions, iHashCode4, 31);
        int iHashCode5 = (iCombine3 + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        int iCombine4 = HashCombiner.combineInt(this.evalIndex, iHashCode5, 31);
        // widgetEnabled is added last with no final multiply by 31, closing the chain.
        return iCombine4 + (this.widgetEnabled != null ? this.widgetEnabled.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RadioButtonConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", primaryLabel=" + this.primaryLabel + ", isDefault=" + this.isDefault + ", selector=" + this.selector + ", actions=" + this.actions + ", icon=" + this.icon + ", evalIndex=" + this.evalIndex + ", widgetEnabled=" + this.widgetEnabled + ")";
    }
}
