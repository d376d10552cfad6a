/*
 * Shared Function0 that does nothing and returns Unit; used as the default close action.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda representing an empty function.
 */
final class NoOpFunction extends Lambda implements Function0 {
    /**
     * Stateless, so one instance serves every caller.
     */
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    NoOpFunction() {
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
