/*
 * Value type for one message kind in the GUI config: a type string, a type number, two text
 * labels, an icon and an optional link target. It is built either by deserialization or directly
 * from SimpleText and SimpleImage resources. In deserialization, mask 31 requires the five leading
 * fields, and bit 5 decides whether linkTarget is kept. equals, hashCode and toString walk all six
 * fields in constructor order.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui;

import uiconfigmodel.GuiComponent;

import guiserialization.MessageTypeCompanion;
import guiserialization.MessageTypeSerializer;

import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.SimpleImage;
import com.ixtatia.mpro.mbac.uiconfig.resource.SimpleText;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import helpers.SerializationHelper;

import intrinsics.KotlinIntrinsics;

public final class MessageType extends GuiComponent {

    public static final MessageTypeCompanion Companion = new MessageTypeCompanion();
    public final TextResource secondaryLabel;
    public final TextResource primaryLabel;
    public final int typeNumber;
    public final String messageType;
    public final ImageResource icon;
    public final String linkTarget;

    /**
     * Deserialization constructor; {@code seen0} has a bit set for each field that was read.
     */
    public MessageType(int seen0, String messageType, int typeNumber, TextResource primaryLabel, TextResource secondaryLabel, ImageResource icon, String linkTarget) {
        super();
        // 31 is binary 11111, one bit per required field: seen0 = 31 or 63 passes, while seen0 =
        // 15 (bit 4, the icon, missing) gives 15 != 31 and throws.
        if (31 != (seen0 & 31)) {
            SerializationHelper.throwMissingFieldException(seen0, 31, MessageTypeSerializer.descriptor);
            throw null;
        }
        this.messageType = messageType;
        this.typeNumber = typeNumber;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.icon = icon;
        // Bit 5 (value 32) marks linkTarget as present; without it the passed argument is dropped,
        // e.g. seen0 = 31 stores null and seen0 = 63 keeps the value.
        if ((seen0 & 32) == 0) {
            this.linkTarget = null;
        } else {
            this.linkTarget = linkTarget;
        }
    }

    /**
     * Direct constructor with no mask check: the empty type string, the -1 type number and the
     * null link are fixed here, and the SimpleText/SimpleImage arguments are stored in the wider
     * TextResource/ImageResource fields.
     */
    public MessageType(SimpleText primaryLabel, SimpleText secondaryLabel, SimpleImage icon) {
        super();
        this.messageType = "";
        this.typeNumber = -1;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.icon = icon;
        this.linkTarget = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageType)) {
            return false;
        } else {
            MessageType other = (MessageType) o;
            if (!KotlinIntrinsics.areEqual(this.messageType, other.messageType)) {
                return false;
            } else if (this.typeNumber != other.typeNumber) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.primaryLabel, other.primaryLabel)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.secondaryLabel, other.secondaryLabel)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.icon, other.icon)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.linkTarget, other.linkTarget)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines fields with the 31 multiplier in the same order equals compares them, so equal
        // objects give equal hashes; int overflow simply wraps.
        int labelsHash = ((this.messageType.hashCode() * 31 + this.typeNumber) * 31 + this.primaryLabel.hashCode()) * 31 + this.secondaryLabel.hashCode();
        int iconHash = (labelsHash * 31 + this.icon.hashCode()) * 31;
        String target = this.linkTarget;
        int targetHash;
        // linkTarget is the only field null-checked here; a missing link contributes 0.
        if (target == null) {
            targetHash = 0;
        } else {
            targetHash = target.hashCode();
        }

        return iconHash + targetHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageType(messageType=");
        builder.append(this.messageType);
        builder.append(", typeNumber=");
        builder.append(this.typeNumber);
        builder.append(", primaryLabel=");
        builder.append(this.primaryLabel);
        builder.append(", secondaryLabel=");
        builder.append(this.secondaryLabel);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", linkTarget=");
        builder.append(this.linkTarget);
        builder.append(")");
        return builder.toString();
    }

}
