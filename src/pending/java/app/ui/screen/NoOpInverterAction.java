package app.ui.screen;

import functions.Function0;
import x9.Lambda;
import stdlib.Unit;

/**
 * Shared no-op close action for InverterDetailScreen when onClose is omitted.
 */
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
