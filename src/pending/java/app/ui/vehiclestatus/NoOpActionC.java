/*
 * One shared instance, created at class load, serves as an inert Function0. Calling invoke runs
 * the empty invokeAction and yields Unit.INSTANCE.
 */
package app.ui.vehiclestatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default click callback of a capacity item; does nothing.
final class NoOpActionC extends Lambda implements Function0 {
    public static final NoOpActionC INSTANCE = new NoOpActionC();

    NoOpActionC() {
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
