/*
 * Zero-argument callback that does nothing and returns Unit; TankDetailScreen uses it as the
 * default action when none is supplied.
 */
package app.ui.screen;

import i9.Unit;
import w9.Function0;
import x9.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
