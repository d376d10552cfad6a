/*
 * Defines a FrameLayout subclass that adds nothing beyond construction; the short constructors
 * delegate through the mask constructor, which substitutes defaults and calls the three-argument
 * one that passes everything to FrameLayout.
 */
package com.ixtatia.mpro.mbac.widgets.banner.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import intrinsics.KotlinIntrinsics;

import markers.DefaultConstructorMarker;

public final class MercedesHintBanner extends FrameLayout {
    public MercedesHintBanner(Context context) {
        // Mask 6 has bits 2 and 4 set, so attrs is forced to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
        KotlinIntrinsics.checkNotNullParameter("context", context);
    }

    public MercedesHintBanner(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr to 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
        KotlinIntrinsics.checkNotNullParameter("context", context);
    }

    public MercedesHintBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        KotlinIntrinsics.checkNotNullParameter("context", context);
    }

    // Default-argument constructor: bits in mask select which arguments take their defaults
    public MercedesHintBanner(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
