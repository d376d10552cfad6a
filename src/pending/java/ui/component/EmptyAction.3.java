/*
 * Provides one shared zero-argument function whose invoke runs the empty noOp and returns Unit,
 * for any place that needs a callback that does nothing.
 */
package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Default primary action of HintCardWithButtons: does nothing. */
final class EmptyAction extends Lambda implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
