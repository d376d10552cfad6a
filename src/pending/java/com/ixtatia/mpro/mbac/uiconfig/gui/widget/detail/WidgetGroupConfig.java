/*
 * Holds a group of detail-widget configs as an immutable value, built from a seen-fields bitmask
 * plus the decoded values. Bit 0 is configId, bit 1 sequence, bit 2 ignoredBy and bit 3 children,
 * which is the order childSerializers uses. The constructor rejects input without configId or
 * children and sets any optional field whose bit is clear to null. The getters serve
 * DetailsWidgetConfig and WidgetGroupHolder callers, and equals, hashCode and toString cover all
 * four fields.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import widgetgroup.WidgetGroupConfigCompanion;
import widgetgroup.WidgetGroupConfigDescriptor;
import widgetgroup.WidgetGroupHolder;

import oc.b_2;

import rc.c_2;

import ua.q_2;

import va.i_2;

import java.util.List;

public final class WidgetGroupConfig extends DetailsWidgetConfig implements WidgetGroupHolder {

    public static final WidgetGroupConfigCompanion Companion = new WidgetGroupConfigCompanion();
    /**
     * Only index 3, the children slot, has an entry, built from
     * DetailsWidgetConfig.Companion.serializer().
     */
    public static final b_2[] childSerializers = {null, null, null, new c_2(DetailsWidgetConfig.Companion.serializer(), 0)};
    public final List<DetailsWidgetConfig> children;
    public final String configId;
    public final Integer sequence;
    public final String ignoredBy;

    public WidgetGroupConfig(int i, String str, Integer num, String str2, List list) {
        super();
        // configId and children must both be present in the seen-fields mask
        if (9 != (i & 9)) {
            // Mask 9 is bits 0 and 3. For example, a mask of 1 (configId only) fails because 1 & 9
            // is 1, and the throw null that follows means the constructor never returns normally.
            q_2.y1(i, 9, WidgetGroupConfigDescriptor.descriptor);
            throw null;
        }
        this.configId = str;
        if ((i & 2) == 0) {
            this.sequence = null;
        } else {
            this.sequence = num;
        }
        if ((i & 4) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = str2;
        }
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
        if (!(obj instanceof WidgetGroupConfig)) {
            return false;
        }
        WidgetGroupConfig widgetGroupConfig = (WidgetGroupConfig) obj;
        return i_2.q(this.configId, widgetGroupConfig.configId) && i_2.q(this.sequence, widgetGroupConfig.sequence) && i_2.q(this.ignoredBy, widgetGroupConfig.ignoredBy) && i_2.q(this.children, widgetGroupConfig.children);
    }

    @Override
    public final List<DetailsWidgetConfig> getChildren() {
        return this.children;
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
        // configId and children are dereferenced, so they must be non-null, while a null sequence
        // or ignoredBy counts as 0. With a configId hash of 1, both optionals null and a children
        // hash of 0, the result is ((1*31+0)*31+0)*31 = 29791.
        return this.children.hashCode() + ((this.configId.hashCode() * 31 + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31 + (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "WidgetGroupConfig(configId=" + this.configId + ", sequence=" + this.sequence + ", ignoredBy=" + this.ignoredBy + ", children=" + this.children + ")";
    }
}
