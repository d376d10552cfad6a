/*
 * A ConstraintLayout subclass with no added state or behaviour; each constructor chains to the
 * three-argument form, which defers to the framework constructor.
 */
package com.ixtatia.mpro.mbac.widgets.time;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MercedesTimeSummary extends ConstraintLayout {

    public MercedesTimeSummary(Context context) {
        this(context, null);
    }

    public MercedesTimeSummary(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MercedesTimeSummary(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
