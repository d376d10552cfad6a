/*
 * Describes a detail widget made of a text label, a BooleanResource selector, a list of actions
 * and a position string, plus the shared id fields. It is an immutable value decoded from a
 * seven-bit seen-fields mask in constructor order: ignoredBy, configId, sequence, primaryLabel,
 * selector, actions, position. The constructor checks the required bits, then copies the values,
 * setting ignoredBy and sequence to null when their bits are clear. equals, hashCode and toString
 * read the id fields through the overridden getters, which return those same fields, and cover all
 * seven properties.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling;

import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DetailsWidgetConfig;
import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import action.DayMaskSerializer;

import leveling.IfTrueFalseBindingCompanion;
import leveling.IfTrueFalseBindingSerializer;

import java.util.List;

import oc.b_2;

import rc.c_2;

import ua.q_2;

import va.i_2;

import hashing.HashCombiner;
import support.ResourceHashCombiner;
import collection.ListHashCombiner;

public final class PairButtonConfig extends DetailsWidgetConfig {

    public static final IfTrueFalseBindingCompanion Companion = new IfTrueFalseBindingCompanion();
    /**
     * Index 5 is the actions slot, whose elements use DayMaskSerializer.instance.
     */
    public static final b_2[] childSerializers = {null, null, null, null, null, new c_2(DayMaskSerializer.instance, 0), null};
    public final List actions;
    public final String configId;
    public final String ignoredBy;
    public final TextResource primaryLabel;
    public final String position;
    public final Integer sequence;
    public final BooleanResource selector;

    public PairButtonConfig(int i, String str, String str2, Integer num, TextResource textResource, BooleanResource booleanResource, List list, String str3) {
        super();
        // every property except ignoredBy and sequence is required
        if (122 != (i & 122)) {
            // 122 is bits 1, 3, 4, 5 and 6. A mask of 127 (which includes both optionals) passes,
            // while 120 (which lacks configId) fails and the constructor does not return normally.
            q_2.y1(i, 122, IfTrueFalseBindingSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = str;
        }
        this.configId = str2;
        if ((i & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = num;
        }
        this.primaryLabel = textResource;
        this.selector = booleanResource;
        this.actions = list;
        this.position = str3;
    }

    @Override
    public final String getIgnoredBy() {
        return this.ignoredBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairButtonConfig)) {
            return false;
        }
        PairButtonConfig pairButtonConfig = (PairButtonConfig) obj;
        return i_2.q(getIgnoredBy(), pairButtonConfig.getIgnoredBy()) && i_2.q(getConfigId(), pairButtonConfig.getConfigId()) && i_2.q(getSequence(), pairButtonConfig.getSequence()) && i_2.q(this.primaryLabel, pairButtonConfig.primaryLabel) && i_2.q(this.selector, pairButtonConfig.selector) && i_2.q(this.actions, pairButtonConfig.actions) && i_2.q(this.position, pairButtonConfig.position);
    }

    @Override
    public final String getConfigId() {
        return this.configId;
    }

    @Override
    public final Integer getSequence() {
        return this.sequence;
    }

    @Override
    public final int hashCode() {
        // Folds the fields from ignoredBy outward, multiplying by 31 at each step, and adds the
        // position hash last with no multiplier. position and selector are dereferenced and must
        // be non-null, while a null ignoredBy or sequence maps to 0.
        return this.position.hashCode() + ListHashCombiner.combine(this.actions, (this.selector.hashCode() + ResourceHashCombiner.combine(this.primaryLabel, (HashCombiner.combine(this.configId, (getIgnoredBy() == null ? 0 : getIgnoredBy().hashCode()) * 31, 31) + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "PairButtonConfig(ignoredBy=" + getIgnoredBy() + ", configId=" + getConfigId() + ", sequence=" + getSequence() + ", primaryLabel=" + this.primaryLabel + ", selector=" + this.selector + ", actions=" + this.actions + ", position=" + this.position + ")";
    }
}
