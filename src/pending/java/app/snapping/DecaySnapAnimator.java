/*
 * Runs a snap as a decay animation using the stored decay spec. It unboxes the two generic values
 * to floats and hands them, with the state built by l_2.c, to SnapAnimations.animateDecay.
 */
package app.snapping;

import X.l_2;
import X.x_2;

import Z.F_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

final class DecaySnapAnimator implements SnapAnimator {
    private final x_2 decaySpec;

    public DecaySnapAnimator(x_2 decaySpec) {
        this.decaySpec = decaySpec;
    }

    @Override
    public Object animateSnap(F_2 scope, Object obj, Object obj2, Function1 onStep, Continuation continuation) {
        return animateFloat(scope, ((Number) obj).floatValue(), ((Number) obj2).floatValue(), onStep, continuation);
    }

    public Object animateFloat(F_2 scope, float f, float f2, Function1 onStep, Continuation continuation) {
        Object result = SnapAnimations.animateDecay(scope, f, l_2.c(0.0f, f2, 0L, 0L, false, 28, null), this.decaySpec, onStep, continuation);
        // The coroutine suspension marker passes through unchanged so the caller suspends; any
        // other result is cast to AnimationResult.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : (AnimationResult) result;
    }
}
