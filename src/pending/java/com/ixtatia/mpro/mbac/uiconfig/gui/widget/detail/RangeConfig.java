/*
 * Carries the settings of a numeric range control in a details view. It holds a bound value, a
 * minimum, a maximum, a step and a title, plus an optional description, end icons, unit label and
 * enable flag. The mask-driven constructor stores required values directly and keeps each optional
 * value only when its bit is set. equals, hashCode and toString read all thirteen fields in one
 * order, from ignoredBy to unitLabel, so a new field must go through all three to keep equal
 * objects hashing alike.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.NumberResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import widgetconfig.RangeConfigCompanion;
import widgetconfig.RangeConfigSerializer;

import ua.q_2;

import va.i_2;

import hashing.HashCombiner;

import unnamed.ResourceHashCombiner;

public final class RangeConfig extends DetailsWidgetConfig {
    public static final RangeConfigCompanion Companion = new RangeConfigCompanion();
    public final String configId;
    public final Integer sequence;
    public final TextResource description;
    public final String ignoredBy;
    /**
     * Typed NumberResource, while minValue, maxValue and stepSize are Number. All four are
     * required by the constructor mask.
     */
    public final NumberResource mainValue;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number maxValue;
    public final ImageResource maxIcon;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number minValue;
    public final ImageResource minIcon;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number stepSize;
    public final TextResource unitLabel;
    public final TextResource title;
    public final BooleanResource widgetEnabled;

    @Override
    public final String getConfigId() {
        return this.configId;
    }

    @Override
    public final String getIgnoredBy() {
        return this.ignoredBy;
    }

    @Override
    public final Integer getSequence() {
        return this.sequence;
    }

    /**
     * Bits of i: 1 ignoredBy, 2 configId, 4 sequence, 8 title, 16 description, 32 mainValue, 64
     * minValue, 128 maxValue, 256 stepSize, 512 minIcon, 1024 maxIcon, 2048 widgetEnabled, 4096
     * unitLabel.
     */
    public RangeConfig(int i, String str, String str2, Integer num, TextResource title2, TextResource description2, NumberResource numberResource, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number minValue2, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number maxValue2, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number stepSize2, ImageResource imageResource, ImageResource imageResource2, BooleanResource booleanResource, TextResource textResource) {
        // every required property must be flagged as present in the mask
        if (490 == (i & 490)) {
            // 490 is 2+8+32+64+128+256, covering configId, title, mainValue, minValue, maxValue
            // and stepSize. For example, i = 4586 adds only bit 4096, so unitLabel is kept and the
            // other five optional fields are null.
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
            this.title = title2;
            if ((i & 16) == 0) {
                this.description = null;
            } else {
                this.description = description2;
            }
            // The four numeric fields are stored unconditionally because their bits are all part
            // of 490.
            this.mainValue = numberResource;
            this.minValue = minValue2;
            this.maxValue = maxValue2;
            this.stepSize = stepSize2;
            // The first ImageResource argument feeds minIcon and the second feeds maxIcon, under
            // bits 512 and 1024.
            if ((i & 512) == 0) {
                this.minIcon = null;
            } else {
                this.minIcon = imageResource;
            }
            if ((i & 1024) == 0) {
                this.maxIcon = null;
            } else {
                this.maxIcon = imageResource2;
            }
            if ((i & 2048) == 0) {
                this.widgetEnabled = null;
            } else {
                this.widgetEnabled = booleanResource;
            }
            if ((i & 4096) == 0) {
                this.unitLabel = null;
            } else {
                this.unitLabel = textResource;
            }
        } else {
            // Reached with a required bit clear; for example, i = 234 lacks stepSize's bit 256.
            // The masks and the descriptor pass to q_2.y1, and throw null ends construction.
            q_2.y1(i, 490, RangeConfigSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeConfig)) {
            return false;
        }
        RangeConfig rangeConfig = (RangeConfig) other;
        // All thirteen fields are compared through i_2.q in constructor order, and the first
        // mismatch returns false.
        if (!i_2.q(this.ignoredBy, rangeConfig.ignoredBy) || !i_2.q(this.configId, rangeConfig.configId) || !i_2.q(this.sequence, rangeConfig.sequence) || !i_2.q(this.title, rangeConfig.title) || !i_2.q(this.description, rangeConfig.description) || !i_2.q(this.mainValue, rangeConfig.mainValue) || !i_2.q(this.minValue, rangeConfig.minValue) || !i_2.q(this.maxValue, rangeConfig.maxValue) || !i_2.q(this.stepSize, rangeConfig.stepSize) || !i_2.q(this.minIcon, rangeConfig.minIcon) || !i_2.q(this.maxIcon, rangeConfig.maxIcon) || !i_2.q(this.widgetEnabled, rangeConfig.widgetEnabled) || !i_2.q(this.unitLabel, rangeConfig.unitLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first two steps are nested. ignoredBy's hash (0 when null) times 31 seeds the
        // configId combine, and that result plus sequence's hash, times 31, seeds the title
        // combine.
        int iCombine = HashCombiner.combineString(this.configId, (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode()) * 31, 31);
        int iCombine2 = ResourceHashCombiner.combine(this.title, (iCombine + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31, 31);
        int iHashCode = (iCombine2 + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // mainValue, minValue, maxValue and stepSize are dereferenced directly, so hashCode
        // expects all four to be non-null.
        int iHashCode2 = (this.mainValue.hashCode() + iHashCode) * 31;
        int iHashCode3 = (this.minValue.hashCode() + iHashCode2) * 31;
        int iHashCode4 = (this.maxValue.hashCode() + iHashCode3) * 31;
        int iHashCode5 = (this.stepSize.hashCode() + iHashCode4) * 31;
        // The four optional fields close the chain, each adding 0 when null. Only unitLabel is
        // added without a trailing multiply by 31.
        return ((((((iHashCode5 + (this.minIcon == null ? 0 : this.minIcon.hashCode())) * 31) + (this.maxIcon == null ? 0 : this.maxIcon.hashCode())) * 31) + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode())) * 31) + (this.unitLabel == null ? 0 : this.unitLabel.hashCode());
    }

    @Override
    public final String toString() {
        return "RangeConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", title=" + this.title + ", description=" + this.description + ", mainValue=" + this.mainValue + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue + ", stepSize=" + this.stepSize + ", minIcon=" + this.minIcon + ", maxIcon=" + this.maxIcon + ", widgetEnabled=" + this.widgetEnabled + ", unitLabel=" + this.unitLabel + ')';
    }
}
