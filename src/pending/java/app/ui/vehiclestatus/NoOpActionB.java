/*
 * Shared stateless callback: INSTANCE is built once at class load, and invoke does nothing before
 * returning Unit.INSTANCE, as Function0 requires.
 */
package app.ui.vehiclestatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default stop callback of a capacity item; does nothing.
final class NoOpActionB extends Lambda implements Function0 {
    public static final NoOpActionB INSTANCE = new NoOpActionB();

    NoOpActionB() {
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
