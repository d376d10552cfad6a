/*
 * Groups SaveActionConfig entries under a primary and a secondary TextResource label, together
 * with the shared id, sequence and ignoredBy fields, as an immutable value. The constructor takes
 * a six-bit seen-fields mask in constructor order (ignoredBy, configId, sequence, primaryLabel,
 * secondaryLabel, children). It validates the mask against IfTrueFalseContinuation.descriptor and
 * sets optional fields with clear bits to null. equals, hashCode and toString cover all six
 * fields, and toString builds its text in a single StringBuilder.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling;

import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DetailsWidgetConfig;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import leveling.IfTrueFalseContinuation;
import leveling.IfTrueFalseSerializer;
import leveling.StatusSerializer;

import java.util.List;

import oc.b_2;

import rc.c_2;

import ua.q_2;

import va.i_2;

import hashing.HashCombiner;
import support.ResourceHashCombiner;

public final class SaveActionGroupConfig extends DetailsWidgetConfig {

    public static final StatusSerializer Companion = new StatusSerializer();
    /**
     * Index 5 is the children slot. It uses IfTrueFalseSerializer.instance, the same serializer
     * object whose descriptor the SaveActionConfig constructor checks against.
     */
    public static final b_2[] childSerializers = {null, null, null, null, null, new c_2(IfTrueFalseSerializer.instance, 0)};
    public final List<SaveActionConfig> children;
    public final String configId;
    public final String ignoredBy;
    public final TextResource primaryLabel;
    public final Integer sequence;
    public final TextResource secondaryLabel;

    public SaveActionGroupConfig(int i, String str, String str2, Integer num, TextResource textResource, TextResource textResource2, List list) {
        super();
        // every property except ignoredBy and sequence is required
        if (58 != (i & 58)) {
            // 58 is bits 1, 3, 4 and 5. A mask of 59 (which adds ignoredBy) passes, while 56
            // (which lacks configId) fails and the constructor does not return normally.
            q_2.y1(i, 58, IfTrueFalseContinuation.descriptor);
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
        this.secondaryLabel = textResource2;
        this.children = list;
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
        if (!(obj instanceof SaveActionGroupConfig)) {
            return false;
        }
        SaveActionGroupConfig saveActionGroupConfig = (SaveActionGroupConfig) obj;
        return i_2.q(this.ignoredBy, saveActionGroupConfig.ignoredBy) && i_2.q(this.configId, saveActionGroupConfig.configId) && i_2.q(this.sequence, saveActionGroupConfig.sequence) && i_2.q(this.primaryLabel, saveActionGroupConfig.primaryLabel) && i_2.q(this.secondaryLabel, saveActionGroupConfig.secondaryLabel) && i_2.q(this.children, saveActionGroupConfig.children);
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
        String str = this.ignoredBy;
        // Folds ignoredBy, configId, sequence, primaryLabel and secondaryLabel in that order,
        // multiplying by 31 at each level, then adds the children hash with no multiplier.
        // children must be non-null, while a null ignoredBy or sequence counts as 0.
        return this.children.hashCode() + ResourceHashCombiner.combine(this.secondaryLabel, ResourceHashCombiner.combine(this.primaryLabel, (HashCombiner.combine(this.configId, (str == null ? 0 : str.hashCode()) * 31, 31) + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilderM0 = new StringBuilder("SaveActionGroupConfig(ignoredBy=");
        stringBuilderM0.append(this.ignoredBy);
        stringBuilderM0.append(", configId=");
        stringBuilderM0.append(this.configId);
        stringBuilderM0.append(", sequence=");
        stringBuilderM0.append(this.sequence);
        stringBuilderM0.append(", primaryLabel=");
        stringBuilderM0.append(this.primaryLabel);
        stringBuilderM0.append(", secondaryLabel=");
        stringBuilderM0.append(this.secondaryLabel);
        stringBuilderM0.append(", children=");
        stringBuilderM0.append(this.children);
        stringBuilderM0.append(")");
        return stringBuilderM0.toString();
    }
}
