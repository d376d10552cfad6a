/*
 * An always-invisible view that measures to 0 by 0 and reports a fixed baseline of 1.
 */
package com.ixtatia.mpro.mbac.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.e1_2;

import runtime.DefaultConstructorMarker;

public final class Baseline extends e1_2 {

    public Baseline(Context context) {
        // Mask 6 sets both bits, so this reaches the three-argument constructor with null attrs
        // and defStyle 0.
        this(context, null, 0, 6, null);
    }

    public Baseline(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs but forces defStyle to 0.
        this(context, attrs, 0, 4, null);
    }

    public Baseline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Goes to the superclass directly because the override below is empty; 4 is
        // View.INVISIBLE.
        super.setVisibility(4);
    }

    // Bit 2 of i drops attrs, bit 4 resets defStyle to 0.
    public Baseline(Context ctx, AttributeSet attrs, int defStyle, int i, DefaultConstructorMarker m) {
        this(ctx, ((i & 2) != 0) ? null : attrs, ((i & 4) != 0) ? 0 : defStyle);
    }

    @Override
    public int getBaseline() {
        // Fixed at 1 whatever the content, since the view measures to zero size.
        return 1;
    }

    // Takes no space in the layout.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    // Stays invisible; visibility changes are ignored.
    @Override
    public void setVisibility(int visibility) {
    }
}
