/*
 * A single shared close action that returns Unit and has no effect.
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

    @Override
    public Object d() {
        doNothing();
        return Unit.a;
    }

    public final void doNothing() {
    }
}
