/*
 * Holds a dialogue's configId, its title, body and confirmation text resources, and an optional
 * timeout in milliseconds. It is not a DetailsWidgetConfig and is built only through its mask
 * constructor. Equals, hashCode and toString all cover the five fields.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import e8.ConstantCompanion;
import e8.IfConditionsCompanion;

import ua.q_2;

import va.i_2;

public final class DialogueConfig {
    public static final IfConditionsCompanion Companion = new IfConditionsCompanion();
    public final String configId;
    public final TextResource confirmationText;
    public final Long timeoutMillis;
    public final TextResource text;
    public final TextResource titleText;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogueConfig)) {
            return false;
        }
        DialogueConfig dialogueConfig = (DialogueConfig) obj;
        return i_2.q(this.configId, dialogueConfig.configId) && i_2.q(this.titleText, dialogueConfig.titleText) && i_2.q(this.text, dialogueConfig.text) && i_2.q(this.confirmationText, dialogueConfig.confirmationText) && i_2.q(this.timeoutMillis, dialogueConfig.timeoutMillis);
    }

    @Override
    public final int hashCode() {
        // Chains configId, titleText, text and confirmationText through
        // unnamed.ResourceHashCombiner.combine with 31, in the same order that equals uses.
        // timeoutMillis is added last with no further multiply and contributes 0 when null.
        int confirmationHash = unnamed.ResourceHashCombiner.combine(this.confirmationText, unnamed.ResourceHashCombiner.combine(this.text, unnamed.ResourceHashCombiner.combine(this.titleText, this.configId.hashCode() * 31, 31), 31), 31);
        Long timeout = this.timeoutMillis;
        return confirmationHash + (timeout == null ? 0 : timeout.hashCode());
    }

    @Override
    public final String toString() {
        return "DialogueConfig(configId=" + this.configId + ", titleText=" + this.titleText + ", text=" + this.text + ", confirmationText=" + this.confirmationText + ", timeoutMillis=" + this.timeoutMillis + ")";
    }

    public DialogueConfig(int mask, String configId, TextResource titleText, TextResource text, TextResource confirmationText, Long timeoutMillis) {
        // 15 covers bits 0 to 3, the four required fields, while timeoutMillis is bit 4 (16). So
        // mask 15 gives a null timeout, and mask 31 keeps the value passed in.
        if (15 != (mask & 15)) {
            q_2.y1(mask, 15, ConstantCompanion.descriptor);
            throw null;
        }
        this.configId = configId;
        this.titleText = titleText;
        this.text = text;
        this.confirmationText = confirmationText;
        if ((mask & 16) == 0) {
            this.timeoutMillis = null;
        } else {
            this.timeoutMillis = timeoutMillis;
        }
    }
}
