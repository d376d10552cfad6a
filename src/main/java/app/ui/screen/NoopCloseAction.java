/*
 * A shared zero-argument callback, the default close action: invoke runs an empty body and returns
 * Unit, so calling it has no effect.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopCloseAction extends Lambda implements Function0 {
    public static final NoopCloseAction INSTANCE = new NoopCloseAction();

    NoopCloseAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
