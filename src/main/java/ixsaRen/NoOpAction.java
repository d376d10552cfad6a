package ixsaRen;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Default close action that does nothing
final class NoOpAction extends Lambda implements Function0 {
    /**
     * Shared instance used when no onClose is given; invoking it has no effect.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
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
