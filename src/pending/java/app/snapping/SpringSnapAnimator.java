/*
 * Runs a snap as a spring animation using the stored spring spec. It unboxes the two generic
 * values to floats and hands them to SnapAnimations.animateSpring.
 */
package app.snapping;

import X.i_2;
import X.k_2;
import X.l_2;

import Z.F_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

final class SpringSnapAnimator implements SnapAnimator {
    private final i_2 springSpec;

    public SpringSnapAnimator(i_2 springSpec) {
        this.springSpec = springSpec;
    }

    @Override
    public Object animateSnap(F_2 scope, Object obj, Object obj2, Function1 onStep, Continuation continuation) {
        return animateFloat(scope, ((Number) obj).floatValue(), ((Number) obj2).floatValue(), onStep, continuation);
    }

    public Object animateFloat(F_2 scope, float f, float f2, Function1 onStep, Continuation continuation) {
        k_2 animationState = l_2.c(0.0f, f2, 0L, 0L, false, 28, null);

        // The first float passed keeps f's size but takes f2's sign. For example, f = -30 with f2
        // = 5 gives 30, and any f with f2 = 0 gives 0.
        Object result = SnapAnimations.animateSpring(scope, Math.abs(f) * Math.signum(f2), f, animationState, this.springSpec, onStep, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : (AnimationResult) result;
    }
}
