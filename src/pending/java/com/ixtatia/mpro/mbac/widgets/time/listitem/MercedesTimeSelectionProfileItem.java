/*
 * A ConstraintLayout subclass that keeps no state of its own and only forwards construction to the
 * framework.
 */
package com.ixtatia.mpro.mbac.widgets.time.listitem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MercedesTimeSelectionProfileItem extends ConstraintLayout {

    /**
     * Construction from code passes a null attribute set down the chain, so no XML attributes are
     * applied on this path.
     */
    public MercedesTimeSelectionProfileItem(Context context) {
        this(context, null);
    }

    public MercedesTimeSelectionProfileItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MercedesTimeSelectionProfileItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
