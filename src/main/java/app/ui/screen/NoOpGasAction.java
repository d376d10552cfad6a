/*
 * Provides one shared zero-argument callback that does nothing and returns Unit. GasDetailScreen
 * uses it as onClose when bit 2 of defaults is set.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpGasAction extends Lambda implements Function0 {
    public static final NoOpGasAction INSTANCE = new NoOpGasAction();

    NoOpGasAction() {
        super(0);
    }

    public final void invokeNoOp() {
    }

    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }
}
