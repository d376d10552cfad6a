/*
 * Holds the settings of a bar-graph detail widget: value, range and tick number resources, text
 * labels, icons, and the lists and binding tied to frequent updates. The mask constructor fills
 * each field either from its argument or from a default, depending on which bits are set, and it
 * rejects masks that lack any required bit. Resolution of the whole object, and of its enable and
 * disable lists, goes to ResourceResolver with this instance. Equality and hashing cover every
 * final field but leave out the mutable frequentUpdateActivated flag.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import b8.BindingEvaluator;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.NumberResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.BooleanStatusBinding;

import e8.IfTrueFalseContinuation;

import fc.ResourceResolver;

import java.util.List;

import ua.q_2;

import va.i_2;

public final class BarGraphConfig extends DetailsWidgetConfig implements IfTrueFalseContinuation {
    public static final e8.BarGraphConfigCompanion Companion = new e8.BarGraphConfigCompanion();
    /**
     * One slot per constructor parameter, in parameter order (19 in all). Only three slots carry a
     * serializer: slots 2 and 3, the two frequent-update lists, wrap k8.DayMaskSerializer.INSTANCE
     * in rc.c_2, and slot 14 uses the StatusIconStyle enum serializer.
     */
    public static final oc.b_2[] childSerializers = {null, null, new rc.c_2(k8.DayMaskSerializer.INSTANCE, 0), new rc.c_2(k8.DayMaskSerializer.INSTANCE, 0), null, null, null, null, null, null, null, null, null, null, StatusIconStyle.Companion.serializer(), null, null, null, null};
    public final BooleanStatusBinding frequentUpdateBinding;
    public final String configId;
    public final List disableFrequentUpdate;
    public final List enableFrequentUpdate;
    public final String ignoredBy;
    public final Integer sequence;
    public final String barGraphType;
    public final ImageResource icon;
    public final Integer index;
    public final BooleanResource isMeasurementApplicable;
    public final NumberResource mainValue;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number maxValue;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number minValue;
    public final ImageResource statusIcon;
    public final StatusIconStyle statusIconStyle;
    public final com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number tickInterval;
    public final TextResource title;
    public final TextResource unitLabel;
    /**
     * The only mutable field; it is changed through setFrequentUpdateActivated and is false when
     * mask bit 18 (262144) is clear. It is left out of equals, hashCode and toString, so flipping
     * it never changes how two configs compare or hash.
     */
    public boolean frequentUpdateActivated;

    /**
     * Style for statusIcon; the constructor picks Default whenever mask bit 14 (16384) is clear.
     */
    public enum StatusIconStyle {
        Default,
        Warning;

        public static final StatusIconStyleCompanion Companion = new StatusIconStyleCompanion();

        public static final jb.c_2 lazySerializer = i_2.C1(2, StatusIconStyleSerializerFactory.INSTANCE);
    }

    @Override
    public final Object resolve(BindingEvaluator bindingEvaluator, pb.c_2 continuation) {
        // Passes this whole config, the evaluator and the caller's continuation straight to
        // ResourceResolver.resolve and returns its result unchanged.
        return ResourceResolver.resolve(this, bindingEvaluator, continuation);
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
        if (!(obj instanceof BarGraphConfig)) {
            return false;
        }
        BarGraphConfig barGraphConfig = (BarGraphConfig) obj;
        BooleanStatusBinding booleanStatusBinding = barGraphConfig.frequentUpdateBinding;
        // Compares the final fields pairwise through i_2.q, in declaration order. The exception is
        // statusIconStyle, which as an enum is compared by reference. frequentUpdateActivated is
        // not compared.
        return i_2.q(this.frequentUpdateBinding, booleanStatusBinding) && i_2.q(this.configId, barGraphConfig.configId) && i_2.q(this.disableFrequentUpdate, barGraphConfig.disableFrequentUpdate) && i_2.q(this.enableFrequentUpdate, barGraphConfig.enableFrequentUpdate) && i_2.q(this.ignoredBy, barGraphConfig.ignoredBy) && i_2.q(this.sequence, barGraphConfig.sequence) && i_2.q(this.barGraphType, barGraphConfig.barGraphType) && i_2.q(this.icon, barGraphConfig.icon) && i_2.q(this.index, barGraphConfig.index) && i_2.q(this.isMeasurementApplicable, barGraphConfig.isMeasurementApplicable) && i_2.q(this.mainValue, barGraphConfig.mainValue) && i_2.q(this.maxValue, barGraphConfig.maxValue) && i_2.q(this.minValue, barGraphConfig.minValue) && i_2.q(this.statusIcon, barGraphConfig.statusIcon) && this.statusIconStyle == barGraphConfig.statusIconStyle && i_2.q(this.tickInterval, barGraphConfig.tickInterval) && i_2.q(this.title, barGraphConfig.title) && i_2.q(this.unitLabel, barGraphConfig.unitLabel);
    }

    @Override
    public final BooleanStatusBinding getFrequentUpdateBinding() {
        return this.frequentUpdateBinding;
    }

    @Override
    public final List getDisableFrequentUpdate() {
        return this.disableFrequentUpdate;
    }

    @Override
    public final int hashCode() {
        BooleanStatusBinding booleanStatusBinding = this.frequentUpdateBinding;
        // Starts a 31-multiplier chain: the binding's hash (0 when null) times 31 is combined with
        // configId through g8.HashCombiner. Each later nullable field then adds 0 when null before
        // the running total is multiplied by 31 again.
        int configIdHash = g8.HashCombiner.combine(this.configId, (booleanStatusBinding == null ? 0 : booleanStatusBinding.hashCode()) * 31, 31);
        List list = this.disableFrequentUpdate;
        int disableHash = (configIdHash + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.enableFrequentUpdate;
        int enableHash = (disableHash + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str = this.ignoredBy;
        int hashCode = (enableHash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.sequence;
        int barGraphTypeHash = g8.HashCombiner.combine(this.barGraphType, (hashCode + (num == null ? 0 : num.hashCode())) * 31, 31);
        ImageResource imageResource = this.icon;
        int hashCode2 = (barGraphTypeHash + (imageResource == null ? 0 : imageResource.hashCode())) * 31;
        Integer num2 = this.index;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        BooleanResource booleanResource = this.isMeasurementApplicable;
        int hashCode4 = (hashCode3 + (booleanResource == null ? 0 : booleanResource.hashCode())) * 31;
        // mainValue, maxValue, minValue, statusIconStyle, tickInterval and unitLabel are hashed
        // without null checks. Every one except statusIconStyle is a field the constructor
        // requires, and statusIconStyle falls back to Default when its bit is clear.
        int hashCode5 = (this.mainValue.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.maxValue.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.minValue.hashCode() + hashCode6) * 31;
        ImageResource imageResource2 = this.statusIcon;
        int hashCode8 = (this.statusIconStyle.hashCode() + ((hashCode7 + (imageResource2 == null ? 0 : imageResource2.hashCode())) * 31)) * 31;
        int hashCode9 = (this.tickInterval.hashCode() + hashCode8) * 31;
        TextResource textResource = this.title;
        // title is the last nullable field; unitLabel's hash is added after the final multiply, so
        // it alone is not scaled by 31.
        return this.unitLabel.hashCode() + ((hashCode9 + (textResource != null ? textResource.hashCode() : 0)) * 31);
    }

    @Override
    public final List getEnableFrequentUpdate() {
        return this.enableFrequentUpdate;
    }

    @Override
    public final void setFrequentUpdateActivated(boolean frequentUpdateActivated) {
        this.frequentUpdateActivated = frequentUpdateActivated;
    }

    @Override
    public final Object resolveEnable(BindingEvaluator bindingEvaluator, nb.e_2 continuation) {
        // Like resolve, this passes this config, the evaluator and the continuation straight to
        // ResourceResolver, here through its resolveEnable entry point; resolveDisable below does
        // the same with resolveDisable.
        return ResourceResolver.resolveEnable(this, bindingEvaluator, continuation);
    }

    @Override
    public final boolean isFrequentUpdateActivated() {
        return this.frequentUpdateActivated;
    }

    @Override
    public final Object resolveDisable(BindingEvaluator bindingEvaluator, nb.e_2 continuation) {
        return ResourceResolver.resolveDisable(this, bindingEvaluator, continuation);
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
        return "BarGraphConfig(isFrequentUpdateActivated=" + this.frequentUpdateBinding + ", configId=" + this.configId + ", disableFrequentUpdate=" + this.disableFrequentUpdate + ", enableFrequentUpdate=" + this.enableFrequentUpdate + ", ignoredBy=" + this.ignoredBy + ", sequence=" + this.sequence + ", barGraphType=" + this.barGraphType + ", icon=" + this.icon + ", index=" + this.index + ", isMeasurementApplicable=" + this.isMeasurementApplicable + ", mainValue=" + this.mainValue + ", maxValue=" + this.maxValue + ", minValue=" + this.minValue + ", statusIcon=" + this.statusIcon + ", statusIconStyle=" + this.statusIconStyle + ", tickInterval=" + this.tickInterval + ", title=" + this.title + ", unitLabel=" + this.unitLabel + ")";
    }

    /**
     * Each bit of mask says whether the matching parameter was supplied: bit n stands for the nth
     * parameter, with frequentUpdateBinding as bit 0 and frequentUpdateActivated as bit 18.
     */
    public BarGraphConfig(int mask, BooleanStatusBinding frequentUpdateBinding, String configId, List disableFrequentUpdate, List enableFrequentUpdate, String ignoredBy, Integer sequence, String barGraphType, ImageResource icon, Integer index, BooleanResource isMeasurementApplicable, NumberResource mainValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number maxValue, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number minValue, ImageResource statusIcon, StatusIconStyle statusIconStyle, com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number tickInterval, TextResource title, TextResource unitLabel, boolean frequentUpdateActivated) {
        // 171074 is 2 + 64 + 1024 + 2048 + 4096 + 32768 + 131072, which are bits 1, 6, 10, 11, 12,
        // 15 and 17. Those bits are configId, barGraphType, mainValue, maxValue, minValue,
        // tickInterval and unitLabel, exactly the fields assigned below without a bit check. If
        // any of them is missing, q_2.y1 receives the mask, the required set and the descriptor,
        // and construction goes no further.
        if (171074 != (mask & 171074)) {
            q_2.y1(mask, 171074, BarGraphConfigSerializer.descriptor);
            throw null;
        }
        // Optional fields follow one pattern: a clear bit yields null (or Default and false for
        // the style and the flag), and a set bit takes the argument. For example, mask 171074 | 16
        // keeps ignoredBy but leaves sequence (bit 5, 32) null.
        if ((mask & 1) == 0) {
            this.frequentUpdateBinding = null;
        } else {
            this.frequentUpdateBinding = frequentUpdateBinding;
        }
        this.configId = configId;
        if ((mask & 4) == 0) {
            this.disableFrequentUpdate = null;
        } else {
            this.disableFrequentUpdate = disableFrequentUpdate;
        }
        if ((mask & 8) == 0) {
            this.enableFrequentUpdate = null;
        } else {
            this.enableFrequentUpdate = enableFrequentUpdate;
        }
        if ((mask & 16) == 0) {
            this.ignoredBy = null;
        } else {
            this.ignoredBy = ignoredBy;
        }
        if ((mask & 32) == 0) {
            this.sequence = null;
        } else {
            this.sequence = sequence;
        }
        this.barGraphType = barGraphType;
        if ((mask & 128) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((mask & 256) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
        if ((mask & 512) == 0) {
            this.isMeasurementApplicable = null;
        } else {
            this.isMeasurementApplicable = isMeasurementApplicable;
        }
        this.mainValue = mainValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        if ((mask & 8192) == 0) {
            this.statusIcon = null;
        } else {
            this.statusIcon = statusIcon;
        }
        if ((mask & 16384) == 0) {
            this.statusIconStyle = StatusIconStyle.Default;
        } else {
            this.statusIconStyle = statusIconStyle;
        }
        this.tickInterval = tickInterval;
        if ((65536 & mask) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.unitLabel = unitLabel;
        this.frequentUpdateActivated = (mask & 262144) == 0 ? false : frequentUpdateActivated;
    }
}
