/*
 * Defines a ConstraintLayout subclass whose only state-facing member is a text property mapped
 * onto the child TextView with id title. Both the getter and the setter look that view up on every
 * call, so it must already be present by then. Construction follows the usual chain through the
 * mask constructor into ConstraintLayout.
 */
package com.ixtatia.mpro.mbac.widgets.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatia.mbac.ece.android.R;

import intrinsics.KotlinIntrinsics;

import markers.DefaultConstructorMarker;

public final class ColorPickerSlider extends ConstraintLayout {
    public ColorPickerSlider(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
        KotlinIntrinsics.checkNotNullParameter("context", context);
    }

    public ColorPickerSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        KotlinIntrinsics.checkNotNullParameter("context", context);
    }

    public ColorPickerSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        KotlinIntrinsics.checkNotNullParameter("context", context);
    }

    // Default-argument constructor: bits in mask select which arguments take their defaults
    public ColorPickerSlider(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final CharSequence getText$widgets_release() {
        CharSequence text = ((TextView) findViewById(R.id.title)).getText();
        // A null text from the TextView fails here rather than reaching the caller.
        KotlinIntrinsics.checkNotNullExpressionValue("findViewById<TextView>(R.id.title).text", text);
        return text;
    }

    public final void setText$widgets_release(CharSequence text) {
        // Null is rejected before the view lookup.
        KotlinIntrinsics.checkNotNullParameter("value", text);
        ((TextView) findViewById(R.id.title)).setText(text);
    }
}
