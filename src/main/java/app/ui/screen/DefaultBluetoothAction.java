/*
 * Shared do-nothing click action that BluetoothScreen substitutes when its click argument is
 * defaulted; invoking it has no effect and returns Unit.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultBluetoothAction extends Lambda implements Function0 {
    public static final DefaultBluetoothAction instance = new DefaultBluetoothAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    DefaultBluetoothAction() {
        super(0);
    }

    public final void doNothing() {
    }
}
