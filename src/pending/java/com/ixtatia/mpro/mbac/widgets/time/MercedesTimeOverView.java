/*
 * A time row that shows a title and an hours:minutes value, and reports taps on a click area to a
 * callback. The time setter stores hours and minutes in public fields and renders them as
 * zero-padded text. The getter rebuilds a ProgressColors object from those fields rather than
 * parsing the text. observeClicks wires the click area into a flow that a collector consumes in
 * the default scope.
 */
package com.ixtatia.mpro.mbac.widgets.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t0_2;

import callbacks.ClickObserver;

import clickflows.ClickAreaFlow;

import collectors.TimeOverViewClickCollector;

import com.ixtatia.mbac.ece.android.R;

import flows.EventFlow;

import helpers.SerializationHelper;

import java.text.DecimalFormat;
import java.text.Format;

import models.ProgressColors;

import timing.TimeModel;

import utils.CoroutineUtils;

public final class MercedesTimeOverView extends ConstraintLayout {

    /**
     * Last hours value given to the time setter; the getter reads it back.
     */
    public int hours;
    /**
     * Last minutes value given to the time setter; the getter reads it back.
     */
    public int minutes;
    public TimeModel timeHolder;

    public MercedesTimeOverView(Context context) {
        this(context, null);
    }

    public MercedesTimeOverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MercedesTimeOverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final CharSequence getTitleText$widgets_release() {
        return ((TextView) findViewById(R.id.title)).getText();
    }

    public final void setTitleText$widgets_release(CharSequence value) {
        ((TextView) findViewById(R.id.title)).setText(value);
    }

    /**
     * A new object is built on each call, so changing it does not update the view; only the setter
     * does that.
     */
    public final ProgressColors getTime$widgets_release() {
        return new ProgressColors(
            Integer.valueOf(this.hours),
            Integer.valueOf(this.minutes));
    }

    public final void setTime$widgets_release(ProgressColors value) {
        // The "00" pattern pads to at least two digits: hours 7 and minutes 5 become "07:05",
        // while 123 stays "123".
        Format decimalFormat = new DecimalFormat("00");
        // Both parts are unboxed through Number. A null value throws before any field changes, and
        // a null minutes part throws after hours is stored but before the text changes.
        this.hours = ((Number) value.hours).intValue();
        this.minutes = ((Number) value.minutes).intValue();

        final StringBuilder sb = new StringBuilder()
            .append(decimalFormat.format(Integer.valueOf(this.hours)))
            .append(":")
            .append(decimalFormat.format(Integer.valueOf(this.minutes)));

        final TextView timeText = findViewById(R.id.timeText);
        timeText.setText(sb.toString());
    }

    /**
     * Each call builds and launches a new pipeline, so calling it again adds another collector on
     * the same click area rather than replacing the first.
     */
    public final void observeClicks(
        t0_2 lifecycleOwner,
        ClickObserver callback) {
        // Click events of the click area, conflated
        EventFlow bufferedClicks = SerializationHelper.buffer(
            SerializationHelper.flow(
                new ClickAreaFlow(
                    findViewById(R.id.clickArea),
                    null)),
            -1);

        TimeOverViewClickCollector collector = new TimeOverViewClickCollector(
            this,
            lifecycleOwner,
            callback,
            null);

        // The collector, built with this view, the lifecycle owner and the callback, is applied to
        // the buffered clicks with mapLatest and launched in the default scope from
        // CoroutineUtils.
        SerializationHelper.launchIn(
            SerializationHelper.mapLatest(
                collector,
                bufferedClicks),
            CoroutineUtils.getDefaultScope());
    }
}
