/*
 * Singleton zero-argument callback whose invoke runs an empty body and returns Unit.INSTANCE.
 * INSTANCE is created when the class loads, so callers share one object.
 */
package app.ui.vehiclestatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default start callback of a capacity item; does nothing.
final class NoOpActionA extends Lambda implements Function0 {
    public static final NoOpActionA INSTANCE = new NoOpActionA();

    NoOpActionA() {
        super(0);
    }

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
