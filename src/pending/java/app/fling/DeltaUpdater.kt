/*
 * A per-frame callback that sends the scope the gap between the frame value and the consumed
 * total, then adds whatever the scope consumed.
 */
package app.fling

import kotlin.jvm.internal.Ref

class DeltaUpdater(
    private val consumed: Ref.FloatRef,
    private val scope: DeltaFunction,
) : (Float, Float) -> Unit {
    fun applyDelta(value: Float, velocity: Float) {
        consumed.element += scope.consume(value - consumed.element)
    }

    override fun invoke(p1: Float, p2: Float) {
        applyDelta(p1, p2)
    }
}
