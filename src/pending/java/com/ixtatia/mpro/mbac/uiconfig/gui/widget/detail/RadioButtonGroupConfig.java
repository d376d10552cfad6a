/*
 * Describes a group of radio buttons in a details view as an immutable value: a title, a list of
 * children, and optional ordering, index and enable values. The mask-driven constructor fills the
 * seven fields and keeps each optional one only when its bit is set. equals, hashCode and toString
 * all walk the fields in the same order: ignoredBy, configId, sequence, index, title, children,
 * widgetEnabled.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import widgetconfig.RadioButtonGroupConfigCompanion;
import widgetconfig.RadioButtonGroupConfigSerializer;

import java.util.List;

import ua.q_2;

import va.i_2;

import oc.b_2;

import rc.c_2;

import children.ChildSerializer;

import hashing.HashCombiner;

import unnamed.ResourceHashCombiner;

import listhashing.ListHashCombiner;

public final class RadioButtonGroupConfig extends DetailsWidgetConfig {
    /**
     * Seven slots, one per property in constructor order. Slot 5, children, is the only non-null
     * one, and it wraps a new ChildSerializer in c_2.
     */
    public static final b_2[] childSerializers = {null, null, null, null, null, new c_2(new ChildSerializer(), 0), null};
    public static final RadioButtonGroupConfigCompanion Companion = new RadioButtonGroupConfigCompanion();
    public final List children;
    public final String configId;
    public final Integer index;
    public final String ignoredBy;
    public final Integer sequence;
    public final TextResource title;
    public final BooleanResource widgetEnabled;

    @Override
    public final String getIgnoredBy() {
        return this.ignoredBy;
    }

    /**
     * Bits of i: 1 ignoredBy, 2 configId, 4 sequence, 8 index, 16 title, 32 children, 64
     * widgetEnabled.
     */
    public RadioButtonGroupConfig(int i, String str, String str2, Integer num, Integer num2, TextResource title2, List list, BooleanResource booleanResource) {
        // every required property must be flagged as present in the mask
        if (50 == (i & 50)) {
            // 50 is 2+16+32, so configId, title and children are required. For example, i = 58
            // also keeps num2 as index, while ignoredBy, sequence and widgetEnabled become null.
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
            if ((i & 8) == 0) {
                this.index = null;
            } else {
                this.index = num2;
            }
            this.title = title2;
            this.children = list;
            if ((i & 64) == 0) {
                this.widgetEnabled = null;
            } else {
                this.widgetEnabled = booleanResource;
            }
        } else {
            // Any missing required bit ends here; for example, i = 34 lacks title's bit 16. q_2.y1
            // receives the masks and the descriptor, and throw null stops construction.
            q_2.y1(i, 50, RadioButtonGroupConfigSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioButtonGroupConfig)) {
            return false;
        }
        RadioButtonGroupConfig radioButtonGroupConfig = (RadioButtonGroupConfig) other;
        // Every field, including index, is compared through i_2.q, so two groups that differ only
        // in index are unequal.
        if (!i_2.q(this.ignoredBy, radioButtonGroupConfig.ignoredBy) || !i_2.q(this.configId, radioButtonGroupConfig.configId) || !i_2.q(this.sequence, radioButtonGroupConfig.sequence) || !i_2.q(this.index, radioButtonGroupConfig.index) || !i_2.q(this.title, radioButtonGroupConfig.title) || !i_2.q(this.children, radioButtonGroupConfig.children) || !i_2.q(this.widgetEnabled, radioButtonGroupConfig.widgetEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode()) * 31;
        int iCombine = HashCombiner.combineString(this.configId, iHashCode, 31);
        int iHashCode2 = (iCombine + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31;
        int iHashCode3 = (iHashCode2 + (this.index == null ? 0 : this.index.hashCode())) * 31;
        // title and children skip the null-to-0 guard used for the optional fields. Their values
        // go, with the running hash and 31, into ResourceHashCombiner.combine and
        // ListHashCombiner.combine.
        int iCombine2 = ResourceHashCombiner.combine(this.title, iHashCode3, 31);
        int iCombine3 = ListHashCombiner.combine(this.children, iCombine2, 31);
        // widgetEnabled is added last, as 0 when null, with no further multiply by 31.
        return iCombine3 + (this.widgetEnabled != null ? this.widgetEnabled.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RadioButtonGroupConfig(ignoredBy=");
        sb.append(this.ignoredBy);
        sb.append(", configId=");
        sb.append(this.configId);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", widgetEnabled=");
        sb.append(this.widgetEnabled);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final String getConfigId() {
        return this.configId;
    }

    @Override
    public final Integer getSequence() {
        return this.sequence;
    }
}
