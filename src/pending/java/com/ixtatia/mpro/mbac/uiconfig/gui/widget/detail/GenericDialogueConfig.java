/*
 * Holds a generic dialogue's widget type, optional configId, header text, title flag, body text
 * and the two button labels. Unlike the mask-built configs, it has a plain constructor that takes
 * every field directly. Equals, hashCode and toString walk the fields in the same order, starting
 * with widgetType.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import e8.StatusSerializer;

import va.i_2;

public final class GenericDialogueConfig {
    public static final StatusSerializer Companion = new StatusSerializer();
    public final String configId;
    public final TextResource confirmButtonText;
    public final TextResource bodyText;
    public final TextResource declineButtonText;
    public final TextResource headerText;
    public final Boolean hasTitle;
    public final String widgetType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericDialogueConfig)) {
            return false;
        }
        GenericDialogueConfig genericDialogueConfig = (GenericDialogueConfig) obj;
        return i_2.q(this.widgetType, genericDialogueConfig.widgetType) && i_2.q(this.configId, genericDialogueConfig.configId) && i_2.q(this.headerText, genericDialogueConfig.headerText) && i_2.q(this.hasTitle, genericDialogueConfig.hasTitle) && i_2.q(this.bodyText, genericDialogueConfig.bodyText) && i_2.q(this.confirmButtonText, genericDialogueConfig.confirmButtonText) && i_2.q(this.declineButtonText, genericDialogueConfig.declineButtonText);
    }

    @Override
    public final int hashCode() {
        // widgetType is dereferenced directly. configId, headerText, hasTitle and both button
        // texts add 0 when null. bodyText joins the chain through
        // unnamed.ResourceHashCombiner.combine, between hasTitle and confirmButtonText.
        int hashCode = this.widgetType.hashCode() * 31;
        String str = this.configId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        TextResource textResource = this.headerText;
        int hashCode3 = (hashCode2 + (textResource == null ? 0 : textResource.hashCode())) * 31;
        Boolean bool = this.hasTitle;
        int bodyTextHash = unnamed.ResourceHashCombiner.combine(this.bodyText, (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31, 31);
        TextResource textResource2 = this.confirmButtonText;
        int hashCode4 = (bodyTextHash + (textResource2 == null ? 0 : textResource2.hashCode())) * 31;
        TextResource textResource3 = this.declineButtonText;
        // declineButtonText is added after the last multiply, so it is the only term not scaled by
        // 31.
        return hashCode4 + (textResource3 != null ? textResource3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GenericDialogueConfig(widgetType=" + this.widgetType + ", configId=" + this.configId + ", headerText=" + this.headerText + ", hasTitle=" + this.hasTitle + ", bodyText=" + this.bodyText + ", confirmButtonText=" + this.confirmButtonText + ", declineButtonText=" + this.declineButtonText + ")";
    }

    public GenericDialogueConfig(String widgetType, String configId, TextResource headerText, Boolean hasTitle, TextResource bodyText, TextResource confirmButtonText, TextResource declineButtonText) {
        // widgetType and bodyText are the only parameters passed to i_2.A, each with its name,
        // before assignment; every other parameter is stored as given, null included.
        i_2.A("widgetType", widgetType);
        i_2.A("bodyText", bodyText);
        this.widgetType = widgetType;
        this.configId = configId;
        this.headerText = headerText;
        this.hasTitle = hasTitle;
        this.bodyText = bodyText;
        this.confirmButtonText = confirmButtonText;
        this.declineButtonText = declineButtonText;
    }
}
