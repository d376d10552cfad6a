package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.inverter.InverterStatusViewModel;
import functions.Function0;
import internal.FunctionReferenceImpl;
import stdlib.Unit;

/**
 * Bound reference to InverterStatusViewModel.toggleOnOff. The obj argument must be that view
 * model, or invoke fails on the cast.
 */
final class ToggleOnOffFunction extends FunctionReferenceImpl implements Function0 {
    ToggleOnOffFunction(Object obj) {
        super(0, obj, InverterStatusViewModel.class, "toggleOnOff", "toggleOnOff()V", 0);
    }

    @Override
    public Object invoke() {
        invokeToggleOnOff();
        return Unit.INSTANCE;
    }

    public final void invokeToggleOnOff() {
        ((InverterStatusViewModel) receiver).toggleOnOff();
    }
}
