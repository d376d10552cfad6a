package rennevik.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default action that does nothing.
final class NoOpAction extends Lambda implements Function0 {
    /**
     * Shared instance used when RenneVikDetailScreen is called without an onClose action.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
