/*
 * Wraps a view model as a zero-argument callback that toggles the water pump; the tank detail
 * screen hands it to the charger-state switch card, and invoke returns Unit.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TankActionInvoker extends Lambda implements Function0 {
    TankActionInvoker(TankStatusViewModel widget) {
        super(0);
        this.widget = widget;
    }

    final TankStatusViewModel widget;

    public final void invokeTankAction() {
        widget.toggleWaterPumpOnOff();
    }

    @Override
    public Object invoke() {
        invokeTankAction();
        return Unit.INSTANCE;
    }
}
