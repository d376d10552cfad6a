/*
 * Wraps a view model as a zero-argument callback that opens or closes the valve; the tank detail
 * screen hands it to the valve switch card, and invoke returns Unit.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThirdActionInvoker extends Lambda implements Function0 {
    ThirdActionInvoker(TankStatusViewModel widget) {
        super(0);
        this.widget = widget;
    }

    final TankStatusViewModel widget;

    public final void invokeThirdAction() {
        widget.toggleValveOpenClose();
    }

    @Override
    public Object invoke() {
        invokeThirdAction();
        return Unit.INSTANCE;
    }
}
