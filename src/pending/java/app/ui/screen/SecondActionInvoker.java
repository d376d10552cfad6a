package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel;
import i9.Unit;
import w9.Function0;
import x9.Lambda;

/**
 * Switch callback for the heating card. Each call toggles heating on or off through the widget.
 */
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
