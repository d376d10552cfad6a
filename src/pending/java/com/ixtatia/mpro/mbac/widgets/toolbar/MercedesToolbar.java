/*
 * A ConstraintLayout subclass that adds nothing but constructors, each chaining to the
 * three-argument form and then to the framework constructor with the same arguments.
 */
package com.ixtatia.mpro.mbac.widgets.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MercedesToolbar extends ConstraintLayout {

    public MercedesToolbar(Context context) {
        this(context, null);
    }

    public MercedesToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MercedesToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
