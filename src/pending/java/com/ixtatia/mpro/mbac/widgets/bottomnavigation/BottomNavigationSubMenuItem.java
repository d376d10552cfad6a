/*
 * Wraps a ConstraintLayout that holds an icon ImageView and a title TextView, and exposes the
 * icon's tint and image resource and the title's text and text colour. The accessors that touch a
 * child look it up by id on every call instead of caching it, so children with ids icon and title,
 * of those exact types, must already be present when any accessor runs; otherwise the lookup
 * yields null or the cast fails. Construction follows the usual chain through the mask constructor
 * into ConstraintLayout.
 */
package com.ixtatia.mpro.mbac.widgets.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatia.mbac.ece.android.R;

import intrinsics.KotlinIntrinsics;

import markers.DefaultConstructorMarker;

public final class BottomNavigationSubMenuItem extends ConstraintLayout {
    public BottomNavigationSubMenuItem(Context context) {
        // Mask 6 sets bits 2 and 4, giving null attrs and defStyleAttr 0.
        this(context, null, 0, 6, null);
        KotlinIntrinsics.checkNotNullParameter("context", context);
    }

    public BottomNavigationSubMenuItem(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr to 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
        KotlinIntrinsics.checkNotNullParameter("context", context);
    }

    public BottomNavigationSubMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        KotlinIntrinsics.checkNotNullParameter("context", context);
    }

    // Default-argument constructor: bits in mask select which arguments take their defaults
    public BottomNavigationSubMenuItem(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final ColorStateList getIconColor$widgets_release() {
        return ((ImageView) findViewById(R.id.icon)).getImageTintList();
    }

    /**
     * The icon resource is write-only: this getter always throws UnsupportedOperationException, so
     * callers must keep track of the id they set themselves.
     */
    public final int getIconResId$widgets_release() {
        throw new UnsupportedOperationException("Property does not have a getter");
    }

    public final CharSequence getTitleText$widgets_release() {
        CharSequence text = ((TextView) findViewById(R.id.title)).getText();
        // Throws if the TextView reports null text, so callers always receive a non-null value.
        KotlinIntrinsics.checkNotNullExpressionValue("findViewById<TextView>(R.id.title).text", text);
        return text;
    }

    public final ColorStateList getTitleTextColor$widgets_release() {
        return ((TextView) findViewById(R.id.title)).getTextColors();
    }

    public final void setIconColor$widgets_release(ColorStateList list) {
        ((ImageView) findViewById(R.id.icon)).setImageTintList(list);
    }

    public final void setIconResId$widgets_release(int resId) {
        ((ImageView) findViewById(R.id.icon)).setImageResource(resId);
    }

    public final void setTitleText$widgets_release(CharSequence text) {
        // A null title is rejected here, before the TextView is looked up.
        KotlinIntrinsics.checkNotNullParameter("value", text);
        ((TextView) findViewById(R.id.title)).setText(text);
    }

    public final void setTitleTextColor$widgets_release(ColorStateList list) {
        ((TextView) findViewById(R.id.title)).setTextColor(list);
    }
}
