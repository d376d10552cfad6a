/*
 * A zero-argument callback that does nothing: invoke calls the empty doNothing and returns
 * Unit.INSTANCE, with one shared instance held in a static field.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpActionA extends Lambda implements Function0 {

    public static final NoOpActionA instance = new NoOpActionA();

    NoOpActionA() {
        super(0);
    }

    public final void doNothing(){

    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
