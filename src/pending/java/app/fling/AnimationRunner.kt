/*
 * Drives the animation inside mutate, where the receiver serves as the DeltaFunction a
 * DeltaUpdater consumes through.
 */
package app.fling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import kotlin.jvm.internal.Ref

// Animates from 0 to value and returns the total amount consumed
suspend fun MutatorMutex.runAnimation(
    value: Float,
    animationSpec: AnimationSpec<Float> = spring(),
): Float {
    // A mutable box lets each frame add to the total, which is read after mutate returns.
    val consumed = Ref.FloatRef()
    mutate {
        animate(
            initialValue = 0.0f,
            targetValue = value,
            animationSpec = animationSpec,
            block = DeltaUpdater(consumed, this)
        )
    }
    return consumed.element
}
