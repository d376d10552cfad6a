/*
 * Gives the detail screen a single stateless Function0 to use as the close callback when none is
 * supplied, so invoking it does nothing and returns Unit.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default close action of the detail screen.
final class ClimateControlOptionsDetailScreenKt$NoOpAction extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final ClimateControlOptionsDetailScreenKt$NoOpAction INSTANCE = new ClimateControlOptionsDetailScreenKt$NoOpAction();

    ClimateControlOptionsDetailScreenKt$NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override // Function0
    public Object invoke() {
        // Runs an empty method; Unit is still returned to satisfy Function0.
        doNothing();
        return Unit.INSTANCE;
    }
}
