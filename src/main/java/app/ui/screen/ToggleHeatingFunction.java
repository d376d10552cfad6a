/*
 * Adapts a GasStatusViewModel into a zero-argument callback: invoke calls toggleHeatingOnOff on
 * the receiver given to the constructor and returns Unit.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.gas.GasStatusViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class ToggleHeatingFunction extends FunctionReferenceImpl implements Function0 {
    ToggleHeatingFunction(Object obj) {
        // The receiver is stored untyped and cast on each call, so a wrong type surfaces only when
        // the callback runs.
        super(0, obj, GasStatusViewModel.class, "toggleHeatingOnOff", "toggleHeatingOnOff()V", 0);
    }

    @Override
    public Object invoke() {
        invokeToggleHeatingOnOff();
        return Unit.INSTANCE;
    }

    public final void invokeToggleHeatingOnOff() {
        ((GasStatusViewModel) receiver).toggleHeatingOnOff();
    }
}
