/*
 * Holds one immutable detail-widget config built from a seen-fields bit mask. The constructor
 * rejects masks missing any required bit, turns ignoredBy and sequence into null when their bits
 * are clear, and stores the other nine values as passed. equals, hashCode and toString each cover
 * all eleven properties, so, unlike LevelingConfig, no stored value is left out of equality.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling;

import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DetailsWidgetConfig;
import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.SetBinding;

import action.DayMaskSerializer;

import leveling.StatusCompanion;
import leveling.StatusContinuation;

import java.util.List;

import oc.b_2;

import rc.c_2;

import ua.q_2;

import va.i_2;

import hashing.HashCombiner;
import support.ResourceHashCombiner;
import collection.ListHashCombiner;

/**
 * Shares most properties with LevelingConfig, but has no presets, manual setting or timeout, and
 * adds widgetEnabled.
 */
public final class WeighingConfig extends DetailsWidgetConfig {

    public static final StatusContinuation Companion = new StatusContinuation();
    /**
     * Slot 6 is offActions, the only list property, matching mask bit 64.
     */
    public static final b_2[] childSerializers = {null, null, null, null, null, null, new c_2(DayMaskSerializer.instance, 0), null, null, null, null};
    /**
     * Field declaration order is alphabetical; the constructor, equals and toString use bit order
     * instead.
     */
    public final SetBinding beforeOnActions;
    public final String configId;
    public final ConfirmationConfig confirmation;
    public final BooleanResource ignitionDisabled;
    public final String ignoredBy;
    public final BooleanResource isOn;
    public final List offActions;
    public final ImageResource primaryImage;
    public final TextResource primaryLabel;
    public final Integer sequence;
    public final BooleanResource widgetEnabled;

    /**
     * Bits: ignoredBy 1, configId 2, sequence 4, primaryLabel 8, primaryImage 16, beforeOnActions
     * 32, offActions 64, confirmation 128, widgetEnabled 256, ignitionDisabled 512, isOn 1024. The
     * last three arguments all share one type and go to widgetEnabled, ignitionDisabled and isOn
     * by position, so the compiler cannot catch a swap.
     */
    public WeighingConfig(int i, String str, String str2, Integer num, TextResource textResource, ImageResource imageResource, SetBinding setBinding, List list, ConfirmationConfig confirmationConfig, BooleanResource booleanResource, BooleanResource booleanResource2, BooleanResource booleanResource3) {
        super();
        // every property except ignoredBy and sequence is required
        if (2042 != (i & 2042)) {
            // Reached when any of the nine required bits is clear; i = 2040 lands here because bit
            // 2 (configId) is missing, while 2043 passes and also keeps ignoredBy.
            q_2.y1(i, 2042, StatusCompanion.descriptor);
            // Runs only if the call above returns, so construction can never finish with required
            // fields left unset.
            throw null;
        }
        // A clear bit 1 discards str even when it is non-null; a mask of exactly 2042 therefore
        // leaves ignoredBy null.
        if ((i & 1) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = str;
        }
        this.configId = str2;
        // Same rule under bit 4: 2046 keeps num as sequence, while 2042 drops it.
        if ((i & 4) == 0) {
            this.sequence = null;
        } else {
            this.sequence = num;
        }
        // Required values are stored with no null check here, although hashCode later dereferences
        // every one of them.
        this.primaryLabel = textResource;
        this.primaryImage = imageResource;
        this.beforeOnActions = setBinding;
        this.offActions = list;
        this.confirmation = confirmationConfig;
        this.widgetEnabled = booleanResource;
        this.ignitionDisabled = booleanResource2;
        this.isOn = booleanResource3;
    }

    @Override
    public final String getIgnoredBy() {
        // Returns null whenever bit 1 was clear at construction, whatever argument was passed.
        return this.ignoredBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null and any other DetailsWidgetConfig subclass, such as LevelingConfig,
        // even when their shared properties match.
        if (!(obj instanceof WeighingConfig)) {
            return false;
        }
        WeighingConfig weighingConfig = (WeighingConfig) obj;
        // Compares in bit order and stops at the first unequal pair because of the
        // short-circuiting &&.
        return i_2.q(this.ignoredBy, weighingConfig.ignoredBy) && i_2.q(this.configId, weighingConfig.configId) && i_2.q(this.sequence, weighingConfig.sequence) && i_2.q(this.primaryLabel, weighingConfig.primaryLabel) && i_2.q(this.primaryImage, weighingConfig.primaryImage) && i_2.q(this.beforeOnActions, weighingConfig.beforeOnActions) && i_2.q(this.offActions, weighingConfig.offActions) && i_2.q(this.confirmation, weighingConfig.confirmation) && i_2.q(this.widgetEnabled, weighingConfig.widgetEnabled) && i_2.q(this.ignitionDisabled, weighingConfig.ignitionDisabled) && i_2.q(this.isOn, weighingConfig.isOn);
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
        // A null ignoredBy seeds the chain with 0, which is multiplied by 31 before configId is
        // folded in; every later field goes through another multiply by 31.
        String str = this.ignoredBy;
        // sequence is added before the configId combine rather than after it; since addition
        // commutes, the result equals the order the sibling classes use. Only ignoredBy and
        // sequence are null-guarded.
        return this.isOn.hashCode() + ((this.ignitionDisabled.hashCode() + ((this.widgetEnabled.hashCode() + ((this.confirmation.hashCode() + ListHashCombiner.combine(this.offActions, (this.beforeOnActions.hashCode() + ((this.primaryImage.hashCode() + ResourceHashCombiner.combine(this.primaryLabel, ((this.sequence == null ? 0 : this.sequence.hashCode()) + HashCombiner.combine(this.configId, (str == null ? 0 : str.hashCode()) * 31, 31)) * 31, 31)) * 31)) * 31, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilderM0 = new StringBuilder("WeighingConfig(ignoredBy=");
        // StringBuilder appends a null ignoredBy or sequence as the text null, so the output still
        // names every property.
        stringBuilderM0.append(this.ignoredBy);
        stringBuilderM0.append(", configId=");
        stringBuilderM0.append(this.configId);
        stringBuilderM0.append(", sequence=");
        stringBuilderM0.append(this.sequence);
        stringBuilderM0.append(", primaryLabel=");
        stringBuilderM0.append(this.primaryLabel);
        stringBuilderM0.append(", primaryImage=");
        stringBuilderM0.append(this.primaryImage);
        stringBuilderM0.append(", beforeOnActions=");
        stringBuilderM0.append(this.beforeOnActions);
        stringBuilderM0.append(", offActions=");
        stringBuilderM0.append(this.offActions);
        stringBuilderM0.append(", confirmation=");
        stringBuilderM0.append(this.confirmation);
        stringBuilderM0.append(", widgetEnabled=");
        stringBuilderM0.append(this.widgetEnabled);
        stringBuilderM0.append(", ignitionDisabled=");
        stringBuilderM0.append(this.ignitionDisabled);
        stringBuilderM0.append(", isOn=");
        stringBuilderM0.append(this.isOn);
        stringBuilderM0.append(")");
        // Yields WeighingConfig(ignoredBy=..., ..., isOn=...) with properties in bit order,
        // matching the order of the constructor arguments.
        return stringBuilderM0.toString();
    }
}
