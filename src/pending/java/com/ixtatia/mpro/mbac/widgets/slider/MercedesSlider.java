/*
 * A slider row whose container forwards value and enabled changes to a child Slider, two text
 * views and two icons, all looked up by id. Disabling greys the text and slider through their own
 * enabled state, while the icons are dimmed by alpha instead.
 */
package com.ixtatia.mpro.mbac.widgets.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatia.mbac.ece.android.R;
import com.google.android.material.slider.Slider;

import intrinsics.KotlinIntrinsics;

/**
 * Slider component
 */
public final class MercedesSlider extends ConstraintLayout {

    public MercedesSlider(Context context) {
        this(context, null);
    }

    public MercedesSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MercedesSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setValueInternal(float value) {
        Slider slider = findViewById(R.id.slider);
        // An equal value returns early, so an unchanged value is not pushed to the slider again. A
        // NaN never compares equal, so it always falls through to the set call.
        if (slider.getValue() == value) {
            return;
        }

        slider.setValue(KotlinIntrinsics.sanitizeFloat(value));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Opacity is 1.0 when enabled; otherwise it is the float read from the opacity_disabled
        // dimension resource.
        float opacity = enabled
            ? 1.0f
            : KotlinIntrinsics.getDimensionFloat(
                this,
                R.dimen.opacity_disabled);

        TextView titleTextView = findViewById(R.id.title);
        titleTextView.setEnabled(enabled);

        TextView detailTextView = findViewById(R.id.detail);
        detailTextView.setEnabled(enabled);

        Slider slider = findViewById(R.id.slider);
        // A missing slider is skipped, so a layout without one still updates its text and icons.
        if (slider != null) {
            slider.setEnabled(enabled);
        }

        ImageView leftIcon = findViewById(R.id.leftIcon);
        leftIcon.setAlpha(opacity);

        ImageView rightIcon = findViewById(R.id.rightIcon);
        rightIcon.setAlpha(opacity);
    }
}
