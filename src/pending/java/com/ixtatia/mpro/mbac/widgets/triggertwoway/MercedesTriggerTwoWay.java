/*
 * A two-button control that hands touches on its up and down buttons to TriggerTouchListener
 * instances. Each listener gets this view, the supplied value and a direction code: 0 for up, 1
 * for down. The click properties can only be written, and setEnabled carries the enabled state to
 * both buttons.
 */
package com.ixtatia.mpro.mbac.widgets.triggertwoway;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.ConstantCompanion;

import com.ixtatia.mbac.ece.android.R;

import listeners.TriggerTouchListener;

public final class MercedesTriggerTwoWay extends ConstraintLayout {

    /**
     * Assigned 0 in the static initializer, the same code passed to the up button's listener.
     */
    public static final int DEFAULT_DIRECTION;
    public boolean held;

    public MercedesTriggerTwoWay(Context context) {
        this(context, null);
    }

    public MercedesTriggerTwoWay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MercedesTriggerTwoWay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reading either click property always throws, so both can only be assigned.
     */
    public final ConstantCompanion getUpClicks() {
        throw new UnsupportedOperationException("Property does not have a getter");
    }

    /**
     * Assigning again replaces the earlier touch listener on the up button, because a view holds a
     * single touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setUpClicks(ConstantCompanion value) {
        ((ImageView) findViewById(R.id.upButton)).setOnTouchListener(new TriggerTouchListener(this, value, 0));
    }

    public final ConstantCompanion getDownClicks() {
        throw new UnsupportedOperationException("Property does not have a getter");
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setDownClicks(ConstantCompanion value) {
        ((ImageView) findViewById(R.id.downButton)).setOnTouchListener(new TriggerTouchListener(this, value, 1));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // The container's own enabled flag does not reach its children, so both buttons are
        // switched explicitly.
        ImageView upButton = findViewById(R.id.upButton);
        upButton.setEnabled(enabled);

        ImageView downButton = findViewById(R.id.downButton);
        downButton.setEnabled(enabled);
    }

    static {
        DEFAULT_DIRECTION = 0;
    }
}
