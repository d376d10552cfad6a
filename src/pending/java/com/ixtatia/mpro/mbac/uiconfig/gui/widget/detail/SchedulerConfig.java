/*
 * Holds the settings of a schedule editor in a details view. These are default entry and exit
 * times, a default day mask, the action and parameter lists for entry and exit, and which schedule
 * slots exist and how many. The mask-driven constructor stores required values directly, nulls
 * absent optional ones, and derives scheduleCount when no count was supplied. The action lists and
 * available slots are also exposed through the TimedActionConfig getters. equals, hashCode and
 * toString cover every field except scheduleCount.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource;
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import widgetconfig.IfConditionsBindingCompanion2;
import widgetconfig.SchedulerConfigSerializer;
import widgetconfig.TimedActionConfig;

import java.util.List;
import java.util.Set;

import rc.c_2;
import rc.f0_2;
import rc.f_2;

import parameters.GenericParameterSerializer;

import ua.q_2;

import va.i_2;

import oc.b_2;

import hashing.HashCombiner;

import unnamed.ResourceHashCombiner;

import listhashing.ListHashCombiner;

public final class SchedulerConfig extends DetailsWidgetConfig implements TimedActionConfig {
    /**
     * Seventeen slots in constructor order. Slot 9, defaultDayMask, uses f_2.a; slots 10 and 12,
     * the entry and exit action lists, use f0_2.a; slots 11 and 13, the parameter lists, use
     * GenericParameterSerializer.INSTANCE. Slot 15, availableScheduleIdx, uses f0_2.a with c_2's
     * second argument 1, where the list slots pass 0.
     */
    public static final b_2[] childSerializers = {null, null, null, null, null, null, null, null, null, new c_2(f_2.a, 0), new c_2(f0_2.a, 0), new c_2(GenericParameterSerializer.INSTANCE, 0), new c_2(f0_2.a, 0), new c_2(GenericParameterSerializer.INSTANCE, 0), null, new c_2(f0_2.a, 1), null};
    public static final IfConditionsBindingCompanion2 Companion = new IfConditionsBindingCompanion2();
    /**
     * Optional. When present and no explicit count was supplied, its size becomes scheduleCount.
     */
    public final Set availableScheduleIdx;
    public final List defaultDayMask;
    /**
     * The four time parts are plain ints taken as given; the constructor checks no range on hours
     * or minutes.
     */
    public final int defaultEntryTimeHours;
    public final int defaultEntryTimeMinutes;
    public final int defaultExitTimeHours;
    public final int defaultExitTimeMinutes;
    public final List entryActionList;
    public final List entryParameters;
    public final List exitActionList;
    public final List exitParameters;
    public final String configId;
    public final Integer index;
    public final String ignoredBy;
    /**
     * Derived in the constructor and left out of equals, hashCode and toString, so configs that
     * differ only here compare equal.
     */
    public final int scheduleCount;
    public final Integer sequence;
    public final TextResource title;
    public final BooleanResource widgetEnabled;

    @Override
    public final String getIgnoredBy() {
        return this.ignoredBy;
    }

    /**
     * Bits of i: 1 ignoredBy, 2 configId, 4 sequence, 8 index, 16 title, 32 to 256 the four time
     * parts i2 to i5, 512 defaultDayMask, 1024 to 8192 the four action and parameter lists, 16384
     * widgetEnabled, 32768 availableScheduleIdx, 65536 scheduleCount.
     */
    public SchedulerConfig(int i, String str, String str2, Integer num, Integer num2, TextResource title2, int i2, int i3, int i4, int i5, List list, List list2, List list3, List list4, List list5, BooleanResource booleanResource, Set set, int i6) {
        int size;
        // every required property must be flagged as present in the mask
        if (16370 == (i & 16370)) {
            // 16370 sets bit 2 and every bit from 16 to 8192, so only ignoredBy, sequence, index
            // and the three values after exitParameters are optional. For example, i = 16370 alone
            // nulls ignoredBy, sequence, index, widgetEnabled and availableScheduleIdx.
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
            if ((i & 8) == 0) {
                this.index = null;
            } else {
                this.index = num2;
            }
            this.title = title2;
            // Stored without mask tests because their bits all lie within 16370.
            this.defaultEntryTimeHours = i2;
            this.defaultEntryTimeMinutes = i3;
            this.defaultExitTimeHours = i4;
            this.defaultExitTimeMinutes = i5;
            this.defaultDayMask = list;
            this.entryActionList = list2;
            this.entryParameters = list3;
            this.exitActionList = list4;
            this.exitParameters = list5;
            if ((i & 16384) == 0) {
                this.widgetEnabled = null;
            } else {
                this.widgetEnabled = booleanResource;
            }
            // This assignment must run before the count fallback below, which reads the field just
            // set.
            if ((32768 & i) == 0) {
                this.availableScheduleIdx = null;
            } else {
                this.availableScheduleIdx = set;
            }
            // without an explicit count, fall back to the number of available schedules, or 4
            if ((65536 & i) == 0) {
                // For example, with bit 65536 clear and a set of three slot ids, scheduleCount is
                // 3. With that set also absent it is 4, and i6 is ignored unless bit 65536 is set.
                Set set2 = this.availableScheduleIdx;
                size = set2 != null ? set2.size() : 4;
            } else {
                // An explicit count is used even if it differs from the set's size.
                size = i6;
            }
            this.scheduleCount = size;
        } else {
            // Any missing required bit ends here; for example, i = 16368 lacks configId's bit 2.
            // The masks and the descriptor go to q_2.y1, and throw null ends construction.
            q_2.y1(i, 16370, SchedulerConfigSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) other;
        // Sixteen fields are compared, ints by == and the rest through i_2.q. scheduleCount is not
        // among them.
        if (!i_2.q(this.ignoredBy, schedulerConfig.ignoredBy) || !i_2.q(this.configId, schedulerConfig.configId) || !i_2.q(this.sequence, schedulerConfig.sequence) || !i_2.q(this.index, schedulerConfig.index) || !i_2.q(this.title, schedulerConfig.title) || this.defaultEntryTimeHours != schedulerConfig.defaultEntryTimeHours || this.defaultEntryTimeMinutes != schedulerConfig.defaultEntryTimeMinutes || this.defaultExitTimeHours != schedulerConfig.defaultExitTimeHours || this.defaultExitTimeMinutes != schedulerConfig.defaultExitTimeMinutes || !i_2.q(this.defaultDayMask, schedulerConfig.defaultDayMask) || !i_2.q(this.entryActionList, schedulerConfig.entryActionList) || !i_2.q(this.entryParameters, schedulerConfig.entryParameters) || !i_2.q(this.exitActionList, schedulerConfig.exitActionList) || !i_2.q(this.exitParameters, schedulerConfig.exitParameters) || !i_2.q(this.widgetEnabled, schedulerConfig.widgetEnabled) || !i_2.q(this.availableScheduleIdx, schedulerConfig.availableScheduleIdx)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = (this.ignoredBy == null ? 0 : this.ignoredBy.hashCode()) * 31;
        int iCombine = HashCombiner.combineString(this.configId, iHashCode, 31);
        int iHashCode2 = (iCombine + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31;
        int iHashCode3 = (iHashCode2 + (this.index == null ? 0 : this.index.hashCode())) * 31;
        int iCombine2 = ResourceHashCombiner.combine(this.title, iHashCode3, 31);
        // Each int time part is passed with the running hash and 31 to HashCombiner.combineInt, in
        // the same order equals uses.
        int iCombine3 = HashCombiner.combineInt(this.defaultEntryTimeHours, iCombine2, 31);
        int iCombine4 = HashCombiner.combineInt(this.defaultEntryTimeMinutes, iCombine3, 31);
        int iCombine5 = HashCombiner.combineInt(this.defaultExitTimeHours, iCombine4, 31);
        int iCombine6 = HashCombiner.combineInt(this.defaultExitTimeMinutes, iCombine5, 31);
        int iCombine7 = ListHashCombiner.combine(this.defaultDayMask, iCombine6, 31);
        int iCombine8 = ListHashCombiner.combine(this.entryActionList, iCombine7, 31);
        int iCombine9 = ListHashCombiner.combine(this.entryParameters, iCombine8, 31);
        int iCombine10 = ListHashCombiner.combine(this.exitActionList, iCombine9, 31);
        int iCombine11 = ListHashCombiner.combine(this.exitParameters, iCombine10, 31);
        int iHashCode4 = (iCombine11 + (this.widgetEnabled == null ? 0 : this.widgetEnabled.hashCode())) * 31;
        // availableScheduleIdx is added last, as 0 when null, with no trailing multiply.
        Set set = this.availableScheduleIdx;
        return iHashCode4 + (set != null ? set.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SchedulerConfig(ignoredBy=");
        sb.append(this.ignoredBy);
        sb.append(", configId=");
        sb.append(this.configId);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", defaultEntryTimeHours=");
        sb.append(this.defaultEntryTimeHours);
        sb.append(", defaultEntryTimeMinutes=");
        sb.append(this.defaultEntryTimeMinutes);
        sb.append(", defaultExitTimeHours=");
        sb.append(this.defaultExitTimeHours);
        sb.append(", defaultExitTimeMinutes=");
        sb.append(this.defaultExitTimeMinutes);
        sb.append(", defaultDayMask=");
        sb.append(this.defaultDayMask);
        sb.append(", entryActionList=");
        sb.append(this.entryActionList);
        sb.append(", entryParameters=");
        sb.append(this.entryParameters);
        sb.append(", exitActionList=");
        sb.append(this.exitActionList);
        sb.append(", exitParameters=");
        sb.append(this.exitParameters);
        sb.append(", widgetEnabled=");
        sb.append(this.widgetEnabled);
        sb.append(", availableScheduleIdx=");
        sb.append(this.availableScheduleIdx);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final String getConfigId() {
        return this.configId;
    }

    @Override
    public final Integer getSequence() {
        return this.sequence;
    }

    /**
     * This getter and the two below implement TimedActionConfig and return the stored objects
     * themselves, not copies.
     */
    @Override
    public final Set getAvailableScheduleIdx() {
        return this.availableScheduleIdx;
    }

    @Override
    public final List getExitActionList() {
        return this.exitActionList;
    }

    @Override
    public final List getEntryActionList() {
        return this.entryActionList;
    }
}
