/*
 * Holds a detail container: its configId, an optional sequence and ignoredBy, and a list of child
 * detail widget configs that getChildren exposes for WidgetContainer. Instances come from the mask
 * constructor, whose bits mark the supplied fields. Equality, hashing and toString cover all four
 * fields.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import e8.IfTrueFalseBindingSerializer;
import e8.IfTrueFalseBindingCompanion;
import e8.WidgetContainer;

import java.util.List;

import ua.q_2;

import va.i_2;

public final class ContainerConfig extends DetailsWidgetConfig implements WidgetContainer {
    public static final IfTrueFalseBindingCompanion Companion = new IfTrueFalseBindingCompanion();
    /**
     * Only slot 3, the children list, has a serializer: rc.c_2 wrapped around
     * DetailsWidgetConfig's own serializer, so each child is read with that serializer.
     */
    public static final oc.b_2[] childSerializers = {null, null, null, new rc.c_2(DetailsWidgetConfig.Companion.serializer(), 0)};
    public final String configId;
    public final Integer sequence;
    public final String ignoredBy;
    public final List children;

    @Override
    public final String getIgnoredBy() {
        return this.ignoredBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainerConfig)) {
            return false;
        }
        ContainerConfig containerConfig = (ContainerConfig) obj;
        return i_2.q(this.configId, containerConfig.configId) && i_2.q(this.sequence, containerConfig.sequence) && i_2.q(this.ignoredBy, containerConfig.ignoredBy) && i_2.q(this.children, containerConfig.children);
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final int hashCode() {
        // configId and children are hashed without null checks, since the constructor requires
        // both; sequence and ignoredBy add 0 when null.
        int hashCode = this.configId.hashCode() * 31;
        Integer num = this.sequence;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.ignoredBy;
        return this.children.hashCode() + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31);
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
    public final String toString() {
        return "ContainerConfig(configId=" + this.configId + ", sequence=" + this.sequence + ", ignoredBy=" + this.ignoredBy + ", children=" + this.children + ")";
    }

    public ContainerConfig(int mask, String configId, Integer sequence, String ignoredBy, List children) {
        // 9 is bits 0 and 3 (1 + 8), which are configId and children. A mask of exactly 9 builds a
        // container with null sequence and ignoredBy. A missing required bit sends the mask to
        // q_2.y1, and construction goes no further.
        if (9 != (mask & 9)) {
            q_2.y1(mask, 9, IfTrueFalseBindingSerializer.descriptor);
            throw null;
        }
        this.configId = configId;
        if ((mask & 2) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        if ((mask & 4) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        this.children = children;
    }
}
