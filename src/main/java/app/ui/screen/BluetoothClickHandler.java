/*
 * Wraps a no-argument action so BluetoothScreen can remember one click callback, which forwards
 * each click to the action it was built with.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BluetoothClickHandler extends Lambda implements Function0 {
    final Function0 $action;

    BluetoothClickHandler(Function0 action) {
        super(0);
        this.$action = action;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        this.$action.invoke();
    }
}
