package com.ixtatia.mpro.mbac.widgets.tile

import androidx.annotation.Keep
import bubble.BubbleDirection
import bubble.ProgressListener
import com.ixtatia.mbac.ece.android.R
import common.ProgressColors
import kotlin.math.pow

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors used by code and
 * layout inflation.
 */
class MercedesBubble @kotlin.jvm.JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyleAttr: kotlin.Int = 0) : android.view.View(context, attrs, defStyleAttr) {

    /**
     * `true` once the view has been given a size
     */
    private var sized = false

    /**
     * `true` if the corner radius should be effectively unlimited
     */
    var round: Boolean = false

    /**
     * The corner radius last set by the user
     */
    private var cornerRadius = 0

    /*
     * Starting and ending colors of the progress. starting point is [0,0]
     * or [width, height] depending on the direction
     */
    private var colorStart = 0

    private var colorEnd = 0
    /**
     * Expected range is 0..1; values outside it are treated as full or empty by updateRects.
     */
    var progress = 0f
    var onProgressChangeListener: ProgressListener? = null
    var direction: BubbleDirection = BubbleDirection.BOTTOM_TO_TOP
        set(direction) {
            field = direction
            // Before the first onSizeChanged, width and height are 0, so only the field is stored;
            // onSizeChanged applies it later.
            if (sized) {
                updateRects(width, height, direction, progress)
                updateGradient(width, height, colorStart, colorEnd, direction)
                invalidate()
            }
        }
    private val bubbleRect = android.graphics.Rect()
    val progressRect = android.graphics.Rect()
    val clipPath = android.graphics.Path()
    /**
     * Drawn first as the destination shape; its red shows only where neither rectangle covers it.
     */
    private val clipPaint = android.graphics.Paint().apply {
        isAntiAlias = true
        color = android.graphics.Color.RED
    }
    private val bubblePaint = android.graphics.Paint().apply {
        // SRC_IN keeps only pixels over the already drawn clip path, so the rectangles take its
        // rounded outline.
        isAntiAlias = true
        xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)
    }
    private val progressPaint = android.graphics.Paint().apply {
        isAntiAlias = true
        xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)
    }

    companion object {
        private val argbEvaluator = android.animation.ArgbEvaluator()
        /**
         * Shared by every instance and bounded to 10 shaders.
         */
        private val shaderCache = android.util.LruCache<kotlin.Int, android.graphics.Shader>(10)
    }

    /**
     * Sets the shown progress any updates progress bounds for the
     * inner circle. Only to be called through animation
     *
     * @param progress [0..1] floating point with 0 being min and 1 being max
     */
    @Keep
    private fun setInternalProgress(progress: kotlin.Float) {
        this.progress = progress
        if (sized) {
            updateRects(width, height, direction, progress)
            invalidate()
        }
        // Fires on every animation frame, even before the view is sized.
        onProgressChangeListener?.onProgressChanged()
    }


    /**
     * Sets the shown progress and updates progress bounds for the
     * inner circle. Will be animated if [isUser] is true
     *
     * @param progress [0..1] floating point with 0 being min and 1 being max
     */
    @Keep
    fun setProgress(progress: kotlin.Float, isUser: kotlin.Boolean) {
        if (isUser) {
            // The animator passes each frame's value to the private setInternalProgress through
            // an update listener. It animates from the current to the
            // target progress.
            val anim = android.animation.ValueAnimator.ofFloat(0f, 0f)
            anim.addUpdateListener { setInternalProgress(it.animatedValue as kotlin.Float) }
            anim.setFloatValues(this.progress, progress)
            anim.duration = this@MercedesBubble.context.resources.getInteger(R.integer.Mercedes_AnimAppearance_valueChangeAnimDuration).toLong()
            anim.interpolator = android.view.animation.AccelerateDecelerateInterpolator()
            anim.start()
            clearAnimation()
        } else {
            this.setInternalProgress(progress)
        }
    }

    /**
     * Sets the radius of the corners if [.round] was previously disabled
     *
     * @param cornerRadius the radius
     */
    fun setCornerRadius(cornerRadius: kotlin.Int) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius
        }
        if (sized) {
            updateClipPath(width, height)
            invalidate()
        }
    }

    /**
     *
     * Creates the rounded path that shapes the bubble.
     *
     * @param width width of the view
     * @param height height of the view
     */
    fun updateClipPath(width: kotlin.Int, height: kotlin.Int) {
        var cr = this.cornerRadius
        // if the drawable is fully rounded use the largest possible radius
        if (round) {
            // Coerced below to width / 2, so a width of 100 gives a radius of 50.
            cr = Int.MAX_VALUE
        }
        clipPath.reset()

        // Both radii are bounded by half the width, not the height. A negative radius becomes 0.
        clipPath.addRoundRect(android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cr.toFloat().coerceAtMost(width / 2f).coerceAtLeast(0f),
                cr.toFloat().coerceAtMost(width / 2f).coerceAtLeast(0f), android.graphics.Path.Direction.CW)
    }

    /**
     * updates the positions of the respective rectangles adjusting the width/height of the rectangles based on
     * the progress, while keeping one side at its original size.
     *
     * @param width width of the view
     * @param height height of the view
     * @param direction the direction of the [MercedesBubble]
     * @param percent the progress in percent with 0 being min value and 1 being max value
     */
    fun updateRects(width: kotlin.Int, height: kotlin.Int, direction: BubbleDirection?, percent: kotlin.Float) {
        var bt: kotlin.Int = 0
        var br: kotlin.Int = 0
        var bb: kotlin.Int = 0
        var pt: kotlin.Int = 0
        var pl: kotlin.Int = 0
        var bl: kotlin.Int = 0
        var pb: kotlin.Int = 0
        var pr: kotlin.Int = 0

        // At 1 or above, progress covers the whole view and bubbleRect stays 0,0,0,0. At 0 or
        // below, it is the reverse.
        if (percent >= 1.0f) {
            pr = width
            pb = height
        } else if (percent <= 0f) {
            br = width
            bb = height
        } else {
            when (direction) {
                BubbleDirection.LEFT_TO_RIGHT -> {
                    pt = 0
                    pl = 0
                    pb = height
                    // Width 200 and percent 0.25 give progress 0..50 and bubble 50..200, so the
                    // two rectangles share an edge.
                    pr = (width * percent).toInt()

                    bt = 0
                    bl = pr
                    br = width
                    bb = height
                }
                BubbleDirection.RIGHT_TO_LEFT -> {
                    pt = 0
                    pl = width - (width * percent).toInt()
                    pb = height
                    pr = width

                    bt = 0
                    bl = 0
                    br = pl
                    bb = height
                }
                BubbleDirection.TOP_TO_BOTTOM -> {
                    pt = 0
                    pl = 0
                    pb = (height * percent).toInt()
                    pr = width

                    bt = pb
                    bl = 0
                    br = width
                    bb = height
                }
                BubbleDirection.BOTTOM_TO_TOP -> {
                    // Height 100 and percent 0.3 give pt 70, so progress spans 70..100 and bubble
                    // spans 0..70.
                    pt = height - (height * percent).toInt()
                    pl = 0
                    pb = height
                    pr = width

                    bt = 0
                    bl = 0
                    br = width
                    bb = pt
                }
                else -> {
                    // With a null direction, both rectangles cover the full view.
                    pr = width
                    pb = height
                    br = width
                    bb = height
                }
            }
        }

        progressRect.set(pl, pt, pr, pb)
        bubbleRect.set(bl, bt, br, bb)
    }

    /**
     * Update the gradient of the progress bar,
     *
     * @param width width of the view
     * @param height height of the view
     * @param colorStart The starting color of the gradient
     * @param colorEnd The ending color of the gradient
     * @param direction the direction of the [MercedesBubble]
     */
    fun updateGradient(width: kotlin.Int, height: kotlin.Int, colorStart: kotlin.Int, colorEnd: kotlin.Int, direction: BubbleDirection) {
        // The direction ordinal is added after this hash so the same colors and size in another
        // direction get another key.
        val key = (((colorStart * 31 + width) * 31 + height) * 31 + colorEnd) * 31

        val shader = shaderCache.get(direction.ordinal + key)
        if (shader != null) {
            progressPaint.shader = shader
        }

        // Eight colors with null positions are spaced evenly along the gradient.
        val steps = 8
        val interpolationCurveBooster = 0.9

        val color = IntArray(steps)
        for (i in 0 until steps) {
            // Gives (i / 7)^0.9. For i = 1 that is about 0.17 instead of 0.14, which moves the
            // stops slightly toward colorEnd.
            val decimal = (i * 1f / (steps - 1).toDouble().toFloat()).toDouble().pow(interpolationCurveBooster).toFloat().coerceAtMost(1f).coerceAtLeast(0f)
            color[i] = argbEvaluator.evaluate(decimal, colorStart, colorEnd) as kotlin.Int
        }

        var x1 = 0f
        var y1 = 0f
        var x2 = 0f
        var y2 = 0f
        // Unit coordinates scaled below put the gradient start on the side the progress grows
        // from. For example, BOTTOM_TO_TOP runs from y = height to y = 0.
        when (direction) {
            BubbleDirection.LEFT_TO_RIGHT -> x2 = 1f
            BubbleDirection.RIGHT_TO_LEFT -> x1 = 1f
            BubbleDirection.TOP_TO_BOTTOM -> y2 = 1f
            BubbleDirection.BOTTOM_TO_TOP -> y1 = 1f
        }
        // CLAMP repeats the end colors beyond the gradient line.
        val shader1 = android.graphics.LinearGradient(x1 * width, y1 * height, x2 * width, y2 * height, color, null, android.graphics.Shader.TileMode.CLAMP)

        shaderCache.put(direction.ordinal + key, shader1)
        progressPaint.shader = shader1
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        // Must come before the rectangles because their SRC_IN paints need this path as the
        // destination.
        canvas.drawPath(clipPath, clipPaint)
        if (!bubbleRect.isEmpty) {
            canvas.drawRect(bubbleRect, bubblePaint)
        }

        if (!progressRect.isEmpty) {
            canvas.drawRect(progressRect, progressPaint)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: kotlin.Int, h: kotlin.Int, oldw: kotlin.Int, oldh: kotlin.Int) {
        updateRects(w, h, direction, progress)
        updateGradient(w, h, colorStart, colorEnd, direction)
        updateClipPath(w, h)

        // Set only after the geometry exists. Setters called earlier just store their values.
        sized = true
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     *Sets the color of the bubble itself (represents the "missing" part for the progress)
     *
     * @param color the new color
     */
    fun setBubbleColor(color: kotlin.Int) {
        bubblePaint.color = color
        invalidate()
    }

    /**
     * Sets the colors of this progress bar
     *
     * @param colors the start and end color for the gradient
     */
    fun setProgressColors(colors: ProgressColors<kotlin.Int, kotlin.Int>) {
        val startColor = colors.first
        val endColor = colors.second
        this.colorStart = startColor
        this.colorEnd = endColor

        // While unsized, the colors are only stored, and onSizeChanged builds the gradient.
        if (sized) {
            updateGradient(width, height, startColor, endColor, direction)
            invalidate()
        }
    }

    init {
        // A software layer gives the view its own bitmap, so SRC_IN combines only with what this
        // view drew.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
}
