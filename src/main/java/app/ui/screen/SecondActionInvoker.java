/*
 * Wraps a view model as a zero-argument callback that toggles heating on or off; the tank detail
 * screen hands it to the heating switch card, and invoke returns Unit.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SecondActionInvoker extends Lambda implements Function0 {
    SecondActionInvoker(TankStatusViewModel widget) {
        super(0);
        this.widget = widget;
    }

    final TankStatusViewModel widget;

    public final void invokeSecondAction() {
        widget.toggleHeatingOnOff();
    }

    @Override
    public Object invoke() {
        invokeSecondAction();
        return Unit.INSTANCE;
    }
}
