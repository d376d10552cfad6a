/*
 * Holds a toggle button's settings: a title plus separate action and parameter lists for its on
 * and off states. Its only constructor is mask-driven. Unlike the other configs here, its bits run
 * configId, sequence, ignoredBy.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource;

import widgetconfig.IfTrueFalseBindingCompanion2;
import widgetconfig.IfTrueFalseBindingSerializer2;

import java.util.List;

import rc.c_2;
import rc.f0_2;

import schedule.DayMaskSerializer;

import ua.q_2;

import oc.b_2;

public final class SchedulerToggleButtonConfig extends DetailsWidgetConfig {
    /**
     * Slots 4 to 7 match onActions, offActions, onParameters and offParameters. The action lists
     * use f0_2.a and the parameter lists use DayMaskSerializer.INSTANCE, each inside c_2.
     */
    public static final b_2[] childSerializers = {null, null, null, null, new c_2(f0_2.a, 0), new c_2(f0_2.a, 0), new c_2(DayMaskSerializer.INSTANCE, 0), new c_2(DayMaskSerializer.INSTANCE, 0), null};
    public static final IfTrueFalseBindingCompanion2 Companion = new IfTrueFalseBindingCompanion2();
    public final String configId;
    public final Integer sequence;
    public final String ignoredBy;
    public final TextResource title;
    public final List onActions;
    public final List offActions;

    public final List onParameters;
    public final List offParameters;

    @Override
    public final String getIgnoredBy() {
        return this.ignoredBy;
    }

    /**
     * Bits of i: 1 configId, 2 sequence, 4 ignoredBy, 8 title, 16 onActions, 32 offActions, 64
     * onParameters, 128 offParameters. 249 is 1+8+16+32+64+128, so only sequence and ignoredBy may
     * be absent; for example, i = 251 keeps sequence and nulls ignoredBy.
     */
    public SchedulerToggleButtonConfig(int i, String str, Integer num, String str2, TextResource title2, List list, List list2, List list3, List list4) {
        // every required property must be flagged as present in the mask
        if (249 == (i & 249)) {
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
            this.title = title2;
            this.onActions = list;
            this.offActions = list2;
            this.onParameters = list3;
            this.offParameters = list4;
            // Returns early on success, so the code below runs only when a required bit is
            // missing. There q_2.y1 gets the masks and the descriptor, and throw null stops
            // construction.
            return;
        }
        q_2.y1(i, 249, IfTrueFalseBindingSerializer2.descriptor);
        throw null;
    }

    @Override
    public final String getConfigId() {
        return this.configId;
    }

    @Override
    public final Integer getSequence() {
        return this.sequence;
    }
}
