/*
 * A singleton zero-argument action: its d method runs an empty body and returns Unit.a. It holds
 * no state, so one instance serves all callers.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction INSTANCE = new NoopAction();

    NoopAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object d() {
        doNothing();
        return Unit.a;
    }
}
