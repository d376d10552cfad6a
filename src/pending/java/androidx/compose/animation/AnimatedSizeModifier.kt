/*
 * Animates a layout's size toward the size found in the lookahead pass. The lookahead measure
 * records its constraints and measured size. The main measure reuses those constraints, feeds the
 * recorded size to animateToSize and lays out at the animated size clamped to its own constraints.
 * animateToSize keeps one Animatable in animData, launches a new animation whenever the target
 * changes and reports completed animations through onFinished.
 */
package androidx.compose.animation

import W.p_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import kotlinx.coroutines.launch

internal class m(
    sizeSpec: AnimationSpec<IntSize>,
    onFinished: ((initial: IntSize, target: IntSize) -> Unit)?
) : p_2() {

    var sizeSpec: AnimationSpec<IntSize> = sizeSpec
    var onFinished: ((initial: IntSize, target: IntSize) -> Unit)? = onFinished

    /**
     * Clears the recorded start size and stored constraints, so main passes use their own
     * constraints until a lookahead pass records new ones.
     */
    override fun N1() {
        super.N1()
        startSize = f_2.c()
        sizeOverridden = false
    }

    /**
     * Dropping animData makes the next animateToSize start a new Animatable at its target, with no
     * animation.
     */
    override fun P1() {
        super.P1()
        animData = null
    }

    override fun MeasureScope.b(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The lookahead pass records its constraints; the main pass reuses them once recorded.
        val placeable =
            if (isLookingAhead) {
                setMeasuredSize(constraints)
                measurable.measure(constraints)
            } else {
                measurable.measure(resolveMeasuredSize(constraints))
            }
        val measuredSize = IntSize(placeable.width, placeable.height)

        val currentSize: IntSize
        if (isLookingAhead) {
            currentSize = measuredSize
            startSize = currentSize
        } else {
            // Prefer the size recorded in the lookahead pass when it is valid.
            val start = if (f_2.d(startSize)) startSize else measuredSize
            val animSize = animateToSize(start)
            // The animated value may exceed the current constraints; for example, 300x50 under a
            // maximum width of 250 is laid out at 250x50.
            currentSize = constraints.constrain(animSize)
        }
        return layout(currentSize.width, currentSize.height) { placeable.place(0, 0) }
    }

    /**
     * The first call returns targetSize at once, and later calls return the current animated
     * value. For example, with the animation resting at 100x50, a target of 200x50 records 100x50
     * as startSize, launches the animation and returns 100x50, and later passes return the values
     * in between.
     */
    fun animateToSize(targetSize: IntSize): IntSize {
        var data = animData
        if (data == null) {
            data = AnimData(Animatable(targetSize, IntSize.VectorConverter, IntSize(1, 1)), targetSize)
        } else {
            // Comparing with the running target keeps repeated measure passes from restarting the
            // same animation.
            if (targetSize != data.anim.targetValue) {
                data.startSize = data.anim.value
                D1().launch {
                    val result = data.anim.animateTo(targetSize, sizeSpec)
                    // An interrupted animation does not report; only one that reaches its target
                    // calls onFinished with its start and end size.
                    if (result.endReason == AnimationEndReason.Finished) {
                        onFinished?.invoke(data.startSize, result.endState.value)
                    }
                }
            }
        }
        animData = data
        return data.anim.value
    }

    private var startSize: IntSize = f_2.c()
    private var lastMeasuredSize = Constraints()
    var animData by mutableStateOf<AnimData?>(null)
    private var sizeOverridden = false

    /**
     * Stores the lookahead constraints so the main layout pass can measure with them.
     */
    private fun setMeasuredSize(constraints: Constraints) {
        lastMeasuredSize = constraints
        sizeOverridden = true
    }

    /**
     * Returns the stored lookahead constraints if present, otherwise the incoming ones.
     */
    private fun resolveMeasuredSize(constraints: Constraints): Constraints =
        if (sizeOverridden) lastMeasuredSize else constraints

    data class AnimData(val anim: Animatable<IntSize, *>, var startSize: IntSize)
}
