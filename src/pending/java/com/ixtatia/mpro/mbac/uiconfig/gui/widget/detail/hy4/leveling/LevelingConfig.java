/*
 * Describes a leveling detail widget as an immutable value decoded from a 14-bit seen-fields mask.
 * The bit order follows the constructor parameters, from ignoredBy at bit 0 to noProgressTimeout
 * at bit 13. The constructor validates the required bits first, then assigns each field, setting
 * optional fields with clear bits to null. It derives noProgressTimeout last because that step
 * reads rawNoProgressTimeout. The nested ConfirmationConfig and ManualConfig values and both
 * action lists arrive already decoded. equals, hashCode and toString leave out noProgressTimeout,
 * so two instances that differ only in that value are equal.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling;

import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DetailsWidgetConfig;
import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.SetBinding;

import action.DayMaskSerializer;

import leveling.ConstantSerializer;
import leveling.LevelingConfigCompanion;
import leveling.LevelingConfigSerializer;

import java.util.List;

import oc.b_2;

import rc.c_2;

import ua.q_2;

import va.i_2;

import hashing.HashCombiner;
import support.ResourceHashCombiner;
import collection.ListHashCombiner;

public final class LevelingConfig extends DetailsWidgetConfig {

    public static final LevelingConfigCompanion Companion = new LevelingConfigCompanion();
    /**
     * Entries 5 and 8 line up with presets and offActions, the two list properties, and every
     * other slot is null.
     */
    public static final b_2[] childSerializers = {null, null, null, null, null, new c_2(ConstantSerializer.INSTANCE, 0), null, null, new c_2(DayMaskSerializer.instance, 0), null, null, null, null, null};
    public final String configId;
    public final ConfirmationConfig confirmation;
    public final SetBinding beforeOnActions;
    public final BooleanResource ignitionDisabled;
    public final String ignoredBy;
    public final BooleanResource isOn;
    public final ManualConfig manual;
    /**
     * The effective timeout. Unlike rawNoProgressTimeout it is a primitive that both constructor
     * branches assign, so it always has a value.
     */
    public final long noProgressTimeout;
    public final List offActions;
    public final ImageResource primaryImage;
    public final TextResource primaryLabel;
    public final List presets;
    public final Long rawNoProgressTimeout;
    public final Integer sequence;

    public LevelingConfig(int i, String str, String str2, Integer num, TextResource textResource, ImageResource imageResource, List list, ConfirmationConfig confirmationConfig, SetBinding setBinding, List list2, ManualConfig manualConfig, BooleanResource booleanResource, Long l10, BooleanResource booleanResource2, long j10) {
        super();
        // every property except ignoredBy, sequence, rawNoProgressTimeout and noProgressTimeout is required
        if (6138 != (i & 6138)) {
            // 6138 sets bits 1, 3 to 10, and 12. A mask of 6139 (which adds ignoredBy) passes,
            // while 6136 (which lacks configId) fails and the constructor does not return
            // normally.
            q_2.y1(i, 6138, LevelingConfigSerializer.descriptor);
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
        this.primaryImage = imageResource;
        this.presets = list;
        this.confirmation = confirmationConfig;
        this.beforeOnActions = setBinding;
        this.offActions = list2;
        this.manual = manualConfig;
        this.isOn = booleanResource;
        // Bit 11 marks an explicit raw timeout. When it is clear, rawNoProgressTimeout becomes
        // null, which feeds the fallback below.
        if ((i & 2048) == 0) {
            this.rawNoProgressTimeout = null;
        } else {
            this.rawNoProgressTimeout = l10;
        }
        this.ignitionDisabled = booleanResource2;
        // falls back to the raw timeout, or 5000 when that is absent too
        if ((i & 8192) == 0) {
            // With bit 13 clear and a raw value of 3000, the timeout is 3000. With bits 11 and 13
            // both clear it is 5000. This step must stay after the raw assignment because it reads
            // that field.
            Long l11 = this.rawNoProgressTimeout;
            this.noProgressTimeout = l11 != null ? l11.longValue() : 5000L;
        } else {
            this.noProgressTimeout = j10;
        }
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
        if (!(obj instanceof LevelingConfig)) {
            return false;
        }
        LevelingConfig levelingConfig = (LevelingConfig) obj;
        return i_2.q(this.ignoredBy, levelingConfig.ignoredBy) && i_2.q(this.configId, levelingConfig.configId) && i_2.q(this.sequence, levelingConfig.sequence) && i_2.q(this.primaryLabel, levelingConfig.primaryLabel) && i_2.q(this.primaryImage, levelingConfig.primaryImage) && i_2.q(this.presets, levelingConfig.presets) && i_2.q(this.confirmation, levelingConfig.confirmation) && i_2.q(this.beforeOnActions, levelingConfig.beforeOnActions) && i_2.q(this.offActions, levelingConfig.offActions) && i_2.q(this.manual, levelingConfig.manual) && i_2.q(this.isOn, levelingConfig.isOn) && i_2.q(this.rawNoProgressTimeout, levelingConfig.rawNoProgressTimeout) && i_2.q(this.ignitionDisabled, levelingConfig.ignitionDisabled);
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
        // Folds the fields from ignoredBy outward in constructor order, multiplying by 31 at each
        // level. Required fields are dereferenced and must be non-null, while a null ignoredBy,
        // sequence or rawNoProgressTimeout contributes 0.
        int hashCode = this.ignitionDisabled.hashCode() + ((this.isOn.hashCode() + (this.manual.hashCode() + ListHashCombiner.combine(this.offActions, (this.beforeOnActions.hashCode() + (this.confirmation.hashCode() + ListHashCombiner.combine(this.presets, (this.primaryImage.hashCode() + ResourceHashCombiner.combine(this.primaryLabel, (HashCombiner.combine(this.configId, (str == null ? 0 : str.hashCode()) * 31, 31) + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31, 31)) * 31, 31)) * 31) * 31, 31)) * 31) * 31 + (this.rawNoProgressTimeout == null ? 0 : this.rawNoProgressTimeout.hashCode())) * 31;
        return hashCode;
    }

    @Override
    public final String toString() {
        return "LevelingConfig(ignoredBy=" + this.ignoredBy + ", configId=" + this.configId + ", sequence=" + this.sequence + ", primaryLabel=" + this.primaryLabel + ", primaryImage=" + this.primaryImage + ", presets=" + this.presets + ", confirmation=" + this.confirmation + ", beforeOnActions=" + this.beforeOnActions + ", offActions=" + this.offActions + ", manual=" + this.manual + ", isOn=" + this.isOn + ", rawNoProgressTimeout=" + this.rawNoProgressTimeout + ", ignitionDisabled=" + this.ignitionDisabled + ")";
    }
}
