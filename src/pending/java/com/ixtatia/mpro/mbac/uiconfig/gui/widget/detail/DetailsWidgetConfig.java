/*
 * Base type for detail widget configs. It answers null for ignoredBy and sequence and decides
 * isIgnored through y4.ValueInterpolator.computeIgnored, while subclasses override those getters
 * and getConfigId with their own fields.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import e8.ConstantSerializer;

public abstract class DetailsWidgetConfig extends b8.BaseWidgetConfig implements d8.IgnorableConfig {
    public static final ConstantSerializer Companion = new ConstantSerializer();
    public final String configId;

    @Override
    public String getIgnoredBy() {
        return null;
    }

    public Integer getSequence() {
        return null;
    }

    public String getConfigId() {
        return this.configId;
    }

    public boolean isIgnored() {
        return y4.ValueInterpolator.computeIgnored(this);
    }

    public DetailsWidgetConfig() {
        this.configId = "";
    }
}
