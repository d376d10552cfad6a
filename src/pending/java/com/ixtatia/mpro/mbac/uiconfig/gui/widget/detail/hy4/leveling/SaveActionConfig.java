/*
 * Describes one labelled action entry of a detail widget as an immutable value: a TextResource
 * label and a list of actions, plus the shared id, sequence and ignoredBy fields. The constructor
 * reads a five-bit seen-fields mask in constructor order (ignoredBy, configId, sequence,
 * primaryLabel, actions). It checks the required bits against IfTrueFalseSerializer.descriptor and
 * sets unset optional fields to null. SaveActionGroupConfig keeps a list of these as its children.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling;

import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DetailsWidgetConfig;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import action.DayMaskSerializer;

import leveling.IfTrueFalseCompanion;
import leveling.IfTrueFalseSerializer;

import java.util.List;

import oc.b_2;

import rc.c_2;

import ua.q_2;

import va.i_2;

import hashing.HashCombiner;
import support.ResourceHashCombiner;

public final class SaveActionConfig extends DetailsWidgetConfig {

    public static final IfTrueFalseCompanion Companion = new IfTrueFalseCompanion();
    /**
     * Index 4 is the actions slot, whose elements use DayMaskSerializer.instance.
     */
    public static final b_2[] childSerializers = {null, null, null, null, new c_2(DayMaskSerializer.instance, 0)};
    public final List actions;
    public final String configId;
    public final String ignoredBy;
    public final TextResource primaryLabel;
    public final Integer sequence;

    public SaveActionConfig(int i, String str, String str2, Integer num, TextResource textResource, List list) {
        super();
        // configId, primaryLabel and actions are required
        if (26 != (i & 26)) {
            // 26 is bits 1, 3 and 4. A mask of 30 (which adds sequence) passes, while 24 (which
            // lacks configId) fails and the constructor does not return normally.
            q_2.y1(i, 26, IfTrueFalseSerializer.descriptor);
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
        this.actions = list;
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
        if (!(obj instanceof SaveActionConfig)) {
            return false;
        }
        SaveActionConfig saveActionConfig = (SaveActionConfig) obj;
        return i_2.q(getIgnoredBy(), saveActionConfig.getIgnoredBy()) && i_2.q(getConfigId(), saveActionConfig.getConfigId()) && i_2.q(getSequence(), saveActionConfig.getSequence()) && i_2.q(this.primaryLabel, saveActionConfig.primaryLabel) && i_2.q(this.actions, saveActionConfig.actions);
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
        // The actions hash is added last with no multiplier. actions is dereferenced and must be
        // non-null, while a null ignoredBy or sequence contributes 0.
        return this.actions.hashCode() + ResourceHashCombiner.combine(this.primaryLabel, (HashCombiner.combine(this.configId, (getIgnoredBy() == null ? 0 : getIgnoredBy().hashCode()) * 31, 31) + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SaveActionConfig(ignoredBy=" + getIgnoredBy() + ", configId=" + getConfigId() + ", sequence=" + getSequence() + ", primaryLabel=" + this.primaryLabel + ", actions=" + this.actions + ")";
    }
}
