/*
 * Describes one animation segment: a start and end value over a frame range, eased either by one
 * interpolator or by separate x and y interpolators. Frame numbers are turned into progress
 * fractions of the composition's length. Both the progress values and the unboxed float or int
 * values are computed on first request and cached in fields. Without a composition the keyframe
 * covers the whole range from progress 0 to 1, which the single-value constructor and withValues
 * rely on.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import render.Composition;

public class Keyframe {
    public final Object  startValue;
    public Object        endValue;
    public final float   startFrame;
    public Float endFrame;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public PointF startPoint;
    public PointF endPoint;
    private final Composition composition;
    /**
     * Float.MIN_VALUE marks progress that is not yet computed; getStartProgress and getEndProgress
     * fill these fields once and then reuse them.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;
    // Sentinel values mark cached values that have not been read yet.
    private float startValueFloat = -3.9876458E06F;
    private float endValueFloat = -3.9876458E06F;
    private int startValueInt = 784923401;
    private int endValueInt;

    public Keyframe(Composition paramComposition, Object paramObject1, Object paramObject2, Interpolator paramInterpolator, float paramFloat1, Float paramFloat) {
        startPoint = null;
        endPoint = null;
        this.endValueInt = 784923401;
        this.composition = paramComposition;
        this.startValue = paramObject1;
        this.endValue = paramObject2;
        this.interpolator = paramInterpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.endFrame = paramFloat;
        this.startFrame = paramFloat1;
    }

    public Keyframe(Composition paramComposition, Object paramObject1, Object paramObject2, Interpolator paramInterpolator1, Interpolator paramInterpolator2, float paramFloat1, Float paramFloat) {
        startPoint = null;
        endPoint = null;
        this.endValueInt = 784923401;
        this.composition = paramComposition;
        this.startValue = paramObject1;
        this.endValue = paramObject2;
        this.interpolator = null;
        this.xInterpolator = paramInterpolator1;
        this.yInterpolator = paramInterpolator2;
        this.startFrame = paramFloat1;
        this.endFrame = paramFloat;
    }

    protected Keyframe(Composition paramComposition, Object paramObject1, Object paramObject2, Interpolator paramInterpolator1, Interpolator paramInterpolator2, Interpolator paramInterpolator3, float paramFloat1, Float paramFloat) {
        startPoint = null;
        endPoint = null;
        this.endValueInt = 784923401;
        this.composition = paramComposition;
        this.startValue = paramObject1;
        this.endValue = paramObject2;
        this.interpolator = paramInterpolator1;
        this.xInterpolator = paramInterpolator2;
        this.yInterpolator = paramInterpolator3;
        this.startFrame = paramFloat1;
        this.endFrame = paramFloat;
    }

    /**
     * Constant keyframe: start and end share one value and there are no interpolators, so isStatic
     * is true, and with no composition it spans progress 0 to 1.
     */
    public Keyframe(Object paramObject) {
        startPoint = null;
        endPoint = null;
        this.endValueInt = 784923401;
        this.composition = null;
        this.startValue = paramObject;
        this.endValue = paramObject;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    private Keyframe(Object paramObject1, Object paramObject2) {
        startPoint = null;
        endPoint = null;
        this.endValueInt = 784923401;
        this.composition = null;
        this.startValue = paramObject1;
        this.endValue = paramObject2;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean contains(float paramFloat) {
        // The range is half-open, so a progress equal to the end belongs to the next keyframe.
        return paramFloat >= getStartProgress() && paramFloat < getEndProgress();
    }

    public Keyframe withValues(Object paramObject1, Object paramObject2) {
        // The copy keeps no composition, frames or interpolators, so it is static and covers
        // progress 0 to 1 whatever this keyframe's range was.
        return new Keyframe(paramObject1, paramObject2);
    }

    public float getEndProgress() {
        if (this.composition == null) return 1.0F;
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) endProgress = 1.0F;
            else endProgress = getStartProgress() + (endFrame - startFrame) / composition.getDurationFrames();
        }
        return endProgress;
    }

    public float getEndValueFloat() {
        // endValue must be a Float here or the cast throws ClassCastException; the int getters
        // likewise require Integer values.
        if (this.endValueFloat == -3.9876458E06F) endValueFloat = ((Float)endValue).floatValue();
        return endValueFloat;
    }

    public int getEndValueInt() {
        if (this.endValueInt == 784923401) endValueInt = ((Integer)this.endValue).intValue();
        return endValueInt;
    }

    public float getStartProgress() {
        if (composition == null) return 0.0F;
        // Frames are counted from the composition's start frame, so startFrame 20 in a composition
        // starting at 10 with 100 frames gives 0.1.
        if (startProgress == Float.MIN_VALUE) startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        return startProgress;
    }

    public float getStartValueFloat() {
        if (this.startValueFloat == -3.9876458E06F) startValueFloat = ((Float)startValue).floatValue();
        return startValueFloat;
    }

    public int getStartValueInt() {
        if (this.startValueInt == 784923401) startValueInt = ((Integer)this.startValue).intValue();
        return startValueInt;
    }

    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
