/*
 * A ConstraintLayout subclass that adds no behaviour of its own; its three constructors only chain
 * down to the framework constructor.
 */
package com.ixtatia.mpro.mbac.widgets.messageheadline;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * MessageHeadline component.
 */
public final class MercedesMessageHeadline extends ConstraintLayout {

    public MercedesMessageHeadline(Context context) {
        this(context, null);
    }

    public MercedesMessageHeadline(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass a null attribute set and a zero default style attribute, so
     * every path ends here.
     */
    public MercedesMessageHeadline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
