/*
 * Wraps a Material Slider and a background view inside a LinearLayout, and forwards enabled state
 * to both children. A state-change listener can only be set, never read. Setting it builds a fresh
 * state holder that starts at ActivityState.IDLE and is shared with a SliderChangeListener. It
 * also installs a TouchBlocker on the slider and attaches an AnimatorHolder around a value
 * animation.
 */
package com.ixtatia.mpro.mbac.widgets.activitytwoway;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixtatia.mbac.ece.android.R;
import com.google.android.material.slider.Slider;

import twowayslider.ActivityCompanion;
import twowayslider.ActivityState;
import twowayslider.AnimatorHolder;
import twowayslider.SliderChangeListener;
import twowayslider.TouchBlocker;

import callbacks.ConstantCompanion;

import runtime.DefaultConstructorMarker;
import runtime.StatusSerializer;

public final class MercedesActivityTwoWay extends LinearLayout {

    public static final int DEFAULT_STATE = 0;

    static {
        new ActivityCompanion(null);
    }

    public MercedesActivityTwoWay(Context context) {
        // Mask 6 nulls attrs and zeroes the style, reaching the three-argument constructor.
        this(context, null, 0, 6, null);
    }

    public MercedesActivityTwoWay(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bit 2 of i2 drops attrs, bit 4 resets i to 0.
    public MercedesActivityTwoWay(Context context, AttributeSet attrs, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attrs, (i2 & 4) != 0 ? 0 : i);
    }

    public MercedesActivityTwoWay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final ConstantCompanion getOnStateChanges() {
        // Write-only property: any read throws, so callers cannot retrieve the listener once it is
        // set.
        throw new UnsupportedOperationException("Property does not have a getter");
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Does not call super, so the layout's own enabled flag never changes; both child ids must
        // exist, or findViewById returns null and the call throws.
        findViewById(R.id.Mercedes_TwoWayActivity_Background_Image).setEnabled(enabled);
        ((Slider) findViewById(R.id.activityTwoWaySlider)).setEnabled(enabled);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setOnStateChanges(ConstantCompanion listener) {
        Slider slider = (Slider) findViewById(R.id.activityTwoWaySlider);
        // Animates the slider's value property by name, with both endpoints starting at 0.0f.
        ObjectAnimator bounceAnimation = ObjectAnimator.ofFloat(slider, "value", 0.0f, 0.0f);
        StatusSerializer currentState = new StatusSerializer();
        // A new holder is made on each call, so installing a new listener restarts tracking from
        // IDLE.
        currentState.value = ActivityState.IDLE;
        SliderChangeListener changeListener = new SliderChangeListener(0, currentState, listener);
        slider.setOnTouchListener(new TouchBlocker(0));
        AnimatorHolder animatorHolder = new AnimatorHolder(bounceAnimation);
        // Replaces any listeners registered on the slider before.
        slider.o.clear();
        slider.p.clear();
        slider.o.add(changeListener);
        slider.p.add(animatorHolder);
    }
}
