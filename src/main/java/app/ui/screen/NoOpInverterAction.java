/*
 * Provides one shared zero-argument callback that does nothing and returns Unit.
 * InverterDetailScreen uses it as onClose when bit 2 of defaults is set.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpInverterAction extends Lambda implements Function0 {
    public static final NoOpInverterAction INSTANCE = new NoOpInverterAction();

    NoOpInverterAction() {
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
