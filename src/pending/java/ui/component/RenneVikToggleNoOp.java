package ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One shared instance serves as the onClick default. Invoking it does nothing and returns the
 * Unit.INSTANCE value.
 */
final class RenneVikToggleNoOp extends Lambda implements Function0 {
    public static final RenneVikToggleNoOp instance = new RenneVikToggleNoOp();

    RenneVikToggleNoOp() {
        super(0);
    }

    public final void invoke() {
    }

    @Override
    public Object invoke() {
        invoke();
        return Unit.INSTANCE;
    }
}
