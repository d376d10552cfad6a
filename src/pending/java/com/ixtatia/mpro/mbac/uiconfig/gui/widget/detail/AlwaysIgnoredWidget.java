/*
 * A detail widget whose isIgnored answer comes from its alwaysIgnored field rather than the
 * inherited computation. Both constructors leave that field true, unless a caller sets bit 0 of
 * the mask and passes false.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail;

import ua.q_2;

public final class AlwaysIgnoredWidget extends DetailsWidgetConfig {
    public static final e8.AlwaysIgnoredWidgetCompanion Companion = new e8.AlwaysIgnoredWidgetCompanion();
    public final boolean alwaysIgnored;

    public AlwaysIgnoredWidget() {
        alwaysIgnored = true;
    }

    @Override
    public final boolean isIgnored() {
        return alwaysIgnored;
    }

    public AlwaysIgnoredWidget(int mask, boolean alwaysIgnored) {
        if ((mask & 0) != 0) {
            q_2.y1(mask, 0, e8.AlwaysIgnoredWidgetSerializer.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.alwaysIgnored = true;
        } else {
            this.alwaysIgnored = alwaysIgnored;
        }
    }
}
