/*
 * A radio-style row that drives three child views found by id: an icon, a title and a radio
 * button. Each accessor looks its child up on every call instead of caching it, so the layout
 * holding those ids must be in place before any setter or setEnabled runs. The icon property can
 * only be written, and setEnabled keeps the children's enabled state and the icon tint in step
 * with the row.
 */
package com.ixtatia.mpro.mbac.widgets.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtatia.mbac.ece.android.R;

import utils.CoroutineUtils;

public final class MercedesRadioGroupItem extends ConstraintLayout {

    public MercedesRadioGroupItem(Context context) {
        this(context, null);
    }

    public MercedesRadioGroupItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MercedesRadioGroupItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reading this property always throws, so callers can only assign the icon.
     */
    public final Integer getIconResId$widgets_release() {
        throw new UnsupportedOperationException("Property does not have a getter");
    }

    public final void setIconResId$widgets_release(Integer value) {
        ImageView icon = findViewById(R.id.icon);
        // A null resource id hides the icon with GONE so it takes no space, and any non-null id
        // makes it visible.
        icon.setVisibility(value == null ? View.GONE : View.VISIBLE);

        if (value != null) {
            icon.setImageResource(value);
        } else {
            // Clearing the drawable on null keeps an earlier image from reappearing if the icon is
            // made visible again by other code.
            icon.setImageDrawable(null);
        }
    }

    public final CharSequence getTitleText$widgets_release() {
        return ((TextView) findViewById(R.id.title)).getText();
    }

    public final void setTitleText$widgets_release(CharSequence value) {
        ((TextView) findViewById(R.id.title)).setText(value);
    }

    public final Boolean getTitleTextSingleLine$widgets_release() {
        return ((TextView) findViewById(R.id.title)).isSingleLine();
    }

    /**
     * A null argument is ignored and leaves the title's current single-line setting unchanged.
     */
    public final void setTitleTextSingleLine$widgets_release(Boolean value) {
        if (value != null) {
            ((TextView) findViewById(R.id.title)).setSingleLine(value.booleanValue());
        }
    }

    public final boolean getChecked$widgets_release() {
        return ((RadioButton) findViewById(R.id.radioButton)).isChecked();
    }

    public final void setChecked$widgets_release(boolean value) {
        ((RadioButton) findViewById(R.id.radioButton)).setChecked(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling the container alone does not reach its children, so the radio button, title and
        // icon are each switched explicitly.
        RadioButton radioButton = findViewById(R.id.radioButton);
        radioButton.setEnabled(enabled);

        TextView titleTextView = findViewById(R.id.title);
        titleTextView.setEnabled(enabled);

        ImageView iconImageView = findViewById(R.id.icon);

        // Enabled rows tint the icon with the primary color and disabled rows with the
        // very-low-emphasis color. The tint is reapplied on every call, replacing any tint set
        // elsewhere.
        int iconTintColor = enabled
            ? R.color.colorPrimary
            : R.color.internal_color_primary_emphasis_very_low;
        iconImageView.setEnabled(enabled);
        Context iconContext = iconImageView.getContext();
        iconImageView.setImageTintList(CoroutineUtils.getColorStateListCompat(iconContext, iconTintColor));
    }
}
