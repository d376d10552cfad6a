/*
 * Adapts the view model's triggerDataRefresh into a zero-argument callback, so the refresh view
 * can call it; invoke forwards to the bound receiver and returns Unit.
 */
package app.ui.screen;

import com.ixtatia.kmp.mbac.widget.status.tank.TankStatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to TankStatusViewModel.triggerDataRefresh
final class DataRefreshFunction extends FunctionReferenceImpl implements Function0 {
    DataRefreshFunction(Object receiver) {
        super(0, receiver, TankStatusViewModel.class, "triggerDataRefresh", "triggerDataRefresh()V", 0);
    }

    @Override
    public Object invoke() {
        triggerDataRefresh2();
        return Unit.INSTANCE;
    }

    /**
     * Casts the stored receiver, so it must be the TankStatusViewModel given to the constructor.
     */
    public final void triggerDataRefresh2() {
        ((TankStatusViewModel) receiver).triggerDataRefresh();
    }
}
