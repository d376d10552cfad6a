/*
 * Gives spring and decay snaps one suspending call, whatever spec backs them.
 */
package app.snapping;

import Z.F_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

interface SnapAnimator {
    Object animateSnap(F_2 scope, Object obj, Object obj2, Function1 onStep, Continuation continuation);
}
